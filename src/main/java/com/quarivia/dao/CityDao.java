/*
 * Maps City objects to rows of the CITY table through greenDAO's AbstractDao. createTable and
 * dropTable manage the schema, bindValues writes an entity into an insert or update statement, and
 * readKey and the two readEntity methods read rows back from a cursor. The column order 0 ID, 1
 * NAME, 2 PROVINCE_ID is shared by the DDL, the Properties ordinals, the 1-based statement indices
 * and the cursor offsets, so all four must change together. The string ID is the key, and
 * _queryProvince_Cities lists the cities whose PROVINCE_ID equals a given value.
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
 * DAO for table "CITY".
*/
public class CityDao extends AbstractDao<City, String> {

    public static final String TABLENAME = "CITY";

    /**
     * Properties of entity City.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position that cursor offsets are added to, and the fourth
         * argument marks ID as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ProvinceId = new Property(2, String.class, "provinceId", false, "PROVINCE_ID");
    }

    /**
     * Built on the first call to _queryProvince_Cities and reused afterwards; only assigned while
     * holding this DAO's monitor.
     */
    private Query<City> province_CitiesQuery;

    public CityDao(DaoConfig config) {
        super(config);
    }
    
    public CityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CITY" and does
        // nothing when the table exists; with false, creating an existing table makes execSQL
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CITY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PROVINCE_ID\" TEXT);"); // 2: provinceId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, City entity) {
        // Clearing resets every parameter to NULL, so a null field skipped below is stored as NULL
        // rather than the value left from the previous entity on this reused statement; for
        // example, name null and provinceId "P1" leave index 2 NULL and bind "P1" at 3.
        stmt.clearBindings();
        // Statement indices are 1-based, one above the Property ordinals; the ID has no null check
        // because its column is NOT NULL.
        stmt.bindString(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String provinceId = entity.getProvinceId();
        if (provinceId != null) {
            stmt.bindString(3, provinceId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    @Override
    public City readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so with offset 3 the ID, NAME
        // and PROVINCE_ID come from columns 3, 4 and 5; isNull turns SQL NULL into a Java null for
        // the nullable columns.
        City entity = new City( //
            cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // provinceId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, City entity, int offset) {
        entity.setId(cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProvinceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected String updateKeyAfterInsert(City entity, long rowId) {
        // The key is the entity's own string ID, so the SQLite rowId produced by the insert is
        // ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(City entity) {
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
    
    /** Internal query to resolve the "cities" to-many relationship of Province. */
    public List<City> _queryProvince_Cities(String provinceId) {
        // Synchronizing on the DAO lets concurrent first callers build the shared query only once.
        synchronized (this) {
            if (province_CitiesQuery == null) {
                QueryBuilder<City> queryBuilder = queryBuilder();
                // eq(null) only reserves a parameter slot; the value is set on each call as
                // parameter 0.
                queryBuilder.where(Properties.ProvinceId.eq(null));
                province_CitiesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter
        // cannot disturb a caller on another thread.
        Query<City> query = province_CitiesQuery.forCurrentThread();
        query.setParameter(0, provinceId);
        return query.list();
    }

}
