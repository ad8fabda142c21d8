/*
 * Maps Province objects to and from the PROVINCE SQLite table for greenDAO's AbstractDao, keyed by
 * the string ID column. The static createTable and dropTable run the DDL. bindValues writes an
 * entity into a prepared statement by column position, and the two readEntity methods read a
 * cursor row, starting at a given offset, back into an entity. The column order 0 to 5 must agree
 * across Properties, the CREATE TABLE text, the bind indexes (1-based, so column 0 binds at 1) and
 * the cursor offsets. With the two-argument constructor, attachEntity gives each loaded Province
 * the session that its relation and active-entity calls need.
 */
package com.quarivia.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PROVINCE".
*/
public class ProvinceDao extends AbstractDao<Province, String> {

    public static final String TABLENAME = "PROVINCE";

    /**
     * Properties of entity Province.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * only Id has the flag set.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property HasJgd = new Property(2, Integer.class, "hasJgd", false, "HAS_JGD");
        public final static Property JgdSort = new Property(3, Integer.class, "jgdSort", false, "JGD_SORT");
        public final static Property IsProcoal = new Property(4, Integer.class, "isProcoal", false, "IS_PROCOAL");
        public final static Property ProcoalSort = new Property(5, Integer.class, "procoalSort", false, "PROCOAL_SORT");
    }

    /**
     * Stays null when the one-argument constructor is used, so entities attached by that DAO get a
     * null session and their getCities, delete, update and refresh throw DaoException.
     */
    private DaoSession daoSession;


    public ProvinceDao(DaoConfig config) {
        super(config);
    }
    
    public ProvinceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PROVINCE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"HAS_JGD\" INTEGER," + // 2: hasJgd
                "\"JGD_SORT\" INTEGER," + // 3: jgdSort
                "\"IS_PROCOAL\" INTEGER," + // 4: isProcoal
                "\"PROCOAL_SORT\" INTEGER);"); // 5: procoalSort
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROVINCE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Province entity) {
        // Clearing first stops a value bound for an earlier entity from leaking into a column this
        // entity leaves null, because an unbound parameter is written as NULL.
        stmt.clearBindings();
        // The id is bound with no null check, matching the NOT NULL primary key; on Android,
        // bindString with a null value throws IllegalArgumentException.
        stmt.bindString(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Integer hasJgd = entity.getHasJgd();
        if (hasJgd != null) {
            stmt.bindLong(3, hasJgd);
        }
 
        Integer jgdSort = entity.getJgdSort();
        if (jgdSort != null) {
            stmt.bindLong(4, jgdSort);
        }
 
        Integer isProcoal = entity.getIsProcoal();
        if (isProcoal != null) {
            stmt.bindLong(5, isProcoal);
        }
 
        Integer procoalSort = entity.getProcoalSort();
        if (procoalSort != null) {
            stmt.bindLong(6, procoalSort);
        }
    }

    @Override
    protected void attachEntity(Province entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    @Override
    public Province readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull first because getInt cannot return null. With
        // offset 0, name is read from index 1 and procoalSort from index 5.
        Province entity = new Province( //
            cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // hasJgd
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // jgdSort
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // isProcoal
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // procoalSort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Province entity, int offset) {
        // Overwrites every field of an existing instance in place, setting a field back to null
        // when its column is NULL.
        entity.setId(cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHasJgd(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setJgdSort(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIsProcoal(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setProcoalSort(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    @Override
    protected String updateKeyAfterInsert(Province entity, long rowId) {
        // The key is the caller-supplied string id, so the SQLite rowId from the insert is not
        // used.
        return entity.getId();
    }
    
    @Override
    public String getKey(Province entity) {
        // A null entity gives a null key instead of an exception.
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
