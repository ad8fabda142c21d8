/*
 * Stores PayType pairs of KEY and VAL in the PAY_TYPE table through greenDAO's AbstractDao, with
 * KEY in column 0 and VAL in column 1 everywhere the columns are listed. No primary key is
 * declared, so the DAO uses Void as its key type and every key method returns null. bindValues
 * fills a statement for writes, and the two readEntity methods either create a new PayType or
 * refill a given one from a cursor row.
 */
package com.quarivia.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PAY_TYPE".
*/
public class PayTypeDao extends AbstractDao<PayType, Void> {

    public static final String TABLENAME = "PAY_TYPE";

    /**
     * Properties of entity PayType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Neither property is a primary key; the ordinals 0 and 1 are the cursor positions
         * relative to offset.
         */
        public final static Property Key = new Property(0, String.class, "key", false, "KEY");
        public final static Property Val = new Property(1, String.class, "val", false, "VAL");
    }


    public PayTypeDao(DaoConfig config) {
        super(config);
    }
    
    public PayTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // KEY and VAL are both required text columns with no primary key constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"PAY_TYPE\" (" + //
                "\"KEY\" TEXT NOT NULL ," + // 0: key
                "\"VAL\" TEXT NOT NULL );"); // 1: val
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAY_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, PayType entity) {
        // Resets earlier bindings before the two required values are bound.
        stmt.clearBindings();
        // Index 1 is KEY and 2 is VAL; a null getKey or getVal makes Android's bindString throw
        // IllegalArgumentException.
        stmt.bindString(1, entity.getKey());
        stmt.bindString(2, entity.getVal());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so nothing is read and null is returned.
        return null;
    }    

    @Override
    public PayType readEntity(Cursor cursor, int offset) {
        // Both values are read with getString directly because the columns are NOT NULL.
        PayType entity = new PayType( //
            cursor.getString(offset + 0), // key
            cursor.getString(offset + 1) // val
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PayType entity, int offset) {
        entity.setKey(cursor.getString(offset + 0));
        entity.setVal(cursor.getString(offset + 1));
     }
    
    /**
     * The rowId argument is dropped since a Void key cannot hold it.
     */
    @Override
    protected Void updateKeyAfterInsert(PayType entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * null for any entity, since PayType has no key property.
     */
    @Override
    public Void getKey(PayType entity) {
        return null;
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
