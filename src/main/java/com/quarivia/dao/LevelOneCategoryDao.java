/*
 * Maps LevelOneCategory objects to the two-column LEVEL_ONE_CATEGORY table (0 ID, 1 NAME) through
 * greenDAO's AbstractDao. bindValues writes an entity into a statement, readEntity builds or
 * refills one from a cursor, and the text ID is the key. When built with a DaoSession, the DAO
 * keeps it and passes it to each entity it attaches in attachEntity, so loaded entities hold the
 * session.
 */
package com.quarivia.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "LEVEL_ONE_CATEGORY".
*/
public class LevelOneCategoryDao extends AbstractDao<LevelOneCategory, String> {

    public static final String TABLENAME = "LEVEL_ONE_CATEGORY";

    /**
     * Properties of entity LevelOneCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    /**
     * Stays null when the single-argument constructor is used, in which case attachEntity hands a
     * null session to entities.
     */
    private DaoSession daoSession;


    public LevelOneCategoryDao(DaoConfig config) {
        super(config);
    }
    
    public LevelOneCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept so attachEntity can pass the session on to each entity this DAO attaches.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LEVEL_ONE_CATEGORY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LEVEL_ONE_CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, LevelOneCategory entity) {
        // Resets parameters so a null name leaves index 2 NULL rather than a previous entity's
        // value.
        stmt.clearBindings();
        // ID is bound without a check because the column is NOT NULL.
        stmt.bindString(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected void attachEntity(LevelOneCategory entity) {
        super.attachEntity(entity);
        // Runs after the base class attaches the entity, giving the loaded entity the session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    @Override
    public LevelOneCategory readEntity(Cursor cursor, int offset) {
        // Column offset + 0 is ID and offset + 1 is NAME; only NAME is checked for NULL.
        LevelOneCategory entity = new LevelOneCategory( //
            cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LevelOneCategory entity, int offset) {
        entity.setId(cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected String updateKeyAfterInsert(LevelOneCategory entity, long rowId) {
        // The string ID is the key, so the insert's rowId is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(LevelOneCategory entity) {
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
    
}
