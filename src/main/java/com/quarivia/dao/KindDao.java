/*
 * Maps Kind objects to the KIND table through greenDAO's AbstractDao, with columns 0 ID, 1 NAME, 2
 * CODE and 3 LEVEL_TWO_CATEGORY_ID kept in the same order in the DDL, the Properties, bindValues
 * and both readEntity methods. Writes go through bindValues, reads through readKey and readEntity,
 * and the string ID serves as the key. _queryLevelTwoCategory_Kinds is what
 * LevelTwoCategory.getKinds calls with its own id: it returns every Kind whose
 * LEVEL_TWO_CATEGORY_ID matches, and getKinds caches that list until resetKinds clears it.
 */
package com.quarivia.dao;

import java.util.List;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

/** 
 * DAO for table "KIND".
*/
public class KindDao extends AbstractDao<Kind, String> {

    public static final String TABLENAME = "KIND";

    /**
     * Properties of entity Kind.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is ID's position in every row read; true flags it as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        /**
         * The reference column that _queryLevelTwoCategory_Kinds filters on.
         */
        public final static Property LevelTwoCategoryId = new Property(3, String.class, "levelTwoCategoryId", false, "LEVEL_TWO_CATEGORY_ID");
    }

    /**
     * Shared compiled query, created lazily inside a synchronized block and then reused by every
     * thread.
     */
    private Query<Kind> levelTwoCategory_KindsQuery;

    public KindDao(DaoConfig config) {
        super(config);
    }
    
    public KindDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL; the other three TEXT columns accept NULL, which bindValues and
        // readEntity handle with null checks.
        db.execSQL("CREATE TABLE " + constraint + "\"KIND\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CODE\" TEXT," + // 2: code
                "\"LEVEL_TWO_CATEGORY_ID\" TEXT);"); // 3: levelTwoCategoryId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KIND\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Kind entity) {
        // Resets all four parameters to NULL first, so any of name, code or levelTwoCategoryId
        // that is null and skipped below ends up NULL instead of keeping an earlier entity's
        // value.
        stmt.clearBindings();
        // Index 1 corresponds to ordinal 0, since statement parameters start at 1.
        stmt.bindString(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String levelTwoCategoryId = entity.getLevelTwoCategoryId();
        if (levelTwoCategoryId != null) {
            stmt.bindString(4, levelTwoCategoryId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    @Override
    public Kind readEntity(Cursor cursor, int offset) {
        // Reads four consecutive columns from offset; with offset 0 and a NULL CODE column, code
        // becomes null while the other values are read as strings.
        Kind entity = new Kind( //
            cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // levelTwoCategoryId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Kind entity, int offset) {
        // Overwrites every field of an existing instance, including nulls, so no stale value
        // survives a reload.
        entity.setId(cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLevelTwoCategoryId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected String updateKeyAfterInsert(Kind entity, long rowId) {
        // The primary key is the text ID, not SQLite's rowId, so the entity's own ID is returned
        // unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(Kind entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "kinds" to-many relationship of LevelTwoCategory. */
    public List<Kind> _queryLevelTwoCategory_Kinds(String levelTwoCategoryId) {
        // Concurrent first calls would otherwise build the query more than once.
        synchronized (this) {
            if (levelTwoCategory_KindsQuery == null) {
                QueryBuilder<Kind> queryBuilder = queryBuilder();
                // The placeholder null is replaced on each call by setParameter(0, ...).
                queryBuilder.where(Properties.LevelTwoCategoryId.eq(null));
                levelTwoCategory_KindsQuery = queryBuilder.build();
            }
        }
        // Each thread works on its own copy, so parameters set here do not leak to another
        // thread's run.
        Query<Kind> query = levelTwoCategory_KindsQuery.forCurrentThread();
        query.setParameter(0, levelTwoCategoryId);
        return query.list();
    }

}
