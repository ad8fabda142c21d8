/*
 * Maps LevelTwoCategory objects to the LEVEL_TWO_CATEGORY table (0 ID, 1 NAME, 2
 * LEVEL_ONE_CATEGORY_ID) and links the entities to a session. attachEntity passes the DAO's
 * DaoSession to each entity, whose __setDaoSession stores it and looks up this DAO; that lets the
 * entity's delete, update and refresh call back here and its getKinds query KindDao.
 * _queryLevelOneCategory_LevelTwoCategories returns the rows whose LEVEL_ONE_CATEGORY_ID equals a
 * given value, using one lazily built query shared by all threads.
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
 * DAO for table "LEVEL_TWO_CATEGORY".
*/
public class LevelTwoCategoryDao extends AbstractDao<LevelTwoCategory, String> {

    public static final String TABLENAME = "LEVEL_TWO_CATEGORY";

    /**
     * Properties of entity LevelTwoCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property LevelOneCategoryId = new Property(2, String.class, "levelOneCategoryId", false, "LEVEL_ONE_CATEGORY_ID");
    }

    /**
     * Null when the single-argument constructor was used; then attached entities get a null
     * session and their getKinds, delete, update and refresh throw DaoException.
     */
    private DaoSession daoSession;

    /**
     * Compiled once under this DAO's monitor and reused for every lookup by level-one id.
     */
    private Query<LevelTwoCategory> levelOneCategory_LevelTwoCategoriesQuery;

    public LevelTwoCategoryDao(DaoConfig config) {
        super(config);
    }
    
    public LevelTwoCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LEVEL_TWO_CATEGORY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"LEVEL_ONE_CATEGORY_ID\" TEXT);"); // 2: levelOneCategoryId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LEVEL_TWO_CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, LevelTwoCategory entity) {
        // Clearing first means a null name or levelOneCategoryId, which is not bound below, is
        // written as NULL instead of a value left on the reused statement.
        stmt.clearBindings();
        stmt.bindString(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String levelOneCategoryId = entity.getLevelOneCategoryId();
        if (levelOneCategoryId != null) {
            stmt.bindString(3, levelOneCategoryId);
        }
    }

    @Override
    protected void attachEntity(LevelTwoCategory entity) {
        super.attachEntity(entity);
        // Must follow super.attachEntity; it sets both the entity's session and its myDao, which
        // its active methods check before running.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    @Override
    public LevelTwoCategory readEntity(Cursor cursor, int offset) {
        // Reads three columns starting at offset; with offset 2 these are columns 2, 3 and 4, and
        // NULL in the nullable ones becomes null.
        LevelTwoCategory entity = new LevelTwoCategory( //
            cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // levelOneCategoryId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LevelTwoCategory entity, int offset) {
        entity.setId(cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLevelOneCategoryId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected String updateKeyAfterInsert(LevelTwoCategory entity, long rowId) {
        // The key is the entity's text ID, so the SQLite rowId from the insert is discarded.
        return entity.getId();
    }
    
    @Override
    public String getKey(LevelTwoCategory entity) {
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
    
    /** Internal query to resolve the "levelTwoCategories" to-many relationship of LevelOneCategory. */
    public List<LevelTwoCategory> _queryLevelOneCategory_LevelTwoCategories(String levelOneCategoryId) {
        // Lazy initialization is guarded so two threads cannot each build and assign the query.
        synchronized (this) {
            if (levelOneCategory_LevelTwoCategoriesQuery == null) {
                QueryBuilder<LevelTwoCategory> queryBuilder = queryBuilder();
                // eq(null) creates the parameter slot that setParameter(0, ...) fills below.
                queryBuilder.where(Properties.LevelOneCategoryId.eq(null));
                levelOneCategory_LevelTwoCategoriesQuery = queryBuilder.build();
            }
        }
        // The thread-local instance keeps this call's parameter apart from other threads using the
        // same query.
        Query<LevelTwoCategory> query = levelOneCategory_LevelTwoCategoriesQuery.forCurrentThread();
        query.setParameter(0, levelOneCategoryId);
        return query.list();
    }

}
