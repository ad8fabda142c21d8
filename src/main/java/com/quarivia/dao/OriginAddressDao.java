/*
 * Maps OriginAddress objects to the ORIGIN_ADDRESS table of KEY and VAL text pairs through
 * greenDAO's AbstractDao. The table has no primary key, so the key type is Void and readKey,
 * getKey and updateKeyAfterInsert all return null. bindValues writes both columns into a statement
 * and the readEntity methods read them back in the same order, KEY at position 0 and VAL at 1.
 */
package com.quarivia.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ORIGIN_ADDRESS".
*/
public class OriginAddressDao extends AbstractDao<OriginAddress, Void> {

    public static final String TABLENAME = "ORIGIN_ADDRESS";

    /**
     * Properties of entity OriginAddress.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * false means KEY is an ordinary column, not a primary key.
         */
        public final static Property Key = new Property(0, String.class, "key", false, "KEY");
        public final static Property Val = new Property(1, String.class, "val", false, "VAL");
    }


    public OriginAddressDao(DaoConfig config) {
        super(config);
    }
    
    public OriginAddressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both columns are NOT NULL and neither is declared PRIMARY KEY, so rows carry no identity
        // beyond SQLite's own rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"ORIGIN_ADDRESS\" (" + //
                "\"KEY\" TEXT NOT NULL ," + // 0: key
                "\"VAL\" TEXT NOT NULL );"); // 1: val
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORIGIN_ADDRESS\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, OriginAddress entity) {
        // Clears any values left from the previous entity on this reused statement.
        stmt.clearBindings();
        // Neither value is null-checked; Android's bindString rejects null with
        // IllegalArgumentException, matching the NOT NULL columns.
        stmt.bindString(1, entity.getKey());
        stmt.bindString(2, entity.getVal());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so no key is read from the row.
        return null;
    }    

    @Override
    public OriginAddress readEntity(Cursor cursor, int offset) {
        // No isNull checks are needed since both columns are NOT NULL; offset + 0 is KEY and
        // offset + 1 is VAL.
        OriginAddress entity = new OriginAddress( //
            cursor.getString(offset + 0), // key
            cursor.getString(offset + 1) // val
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OriginAddress entity, int offset) {
        entity.setKey(cursor.getString(offset + 0));
        entity.setVal(cursor.getString(offset + 1));
     }
    
    /**
     * Void key type: the rowId of the new row is not kept anywhere.
     */
    @Override
    protected Void updateKeyAfterInsert(OriginAddress entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Returns null for every entity, as there is no key field to report.
     */
    @Override
    public Void getKey(OriginAddress entity) {
        return null;
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
