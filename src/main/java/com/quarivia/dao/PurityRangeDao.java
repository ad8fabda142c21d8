/*
 * Maps PurityRange objects to the PURITY_RANGE table, which has two required text columns, KEY and
 * VAL, and no primary key, so the DAO's key type is Void. Writes bind both columns in order. Reads
 * build a new entity or refill an existing one from a cursor offset. Every key method returns
 * null.
 */
package com.quarivia.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PURITY_RANGE".
*/
public class PurityRangeDao extends AbstractDao<PurityRange, Void> {

    public static final String TABLENAME = "PURITY_RANGE";

    /**
     * Properties of entity PurityRange.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Key is declared with the primary-key flag false, so it is an ordinary column in spite of
         * its name.
         */
        public final static Property Key = new Property(0, String.class, "key", false, "KEY");
        public final static Property Val = new Property(1, String.class, "val", false, "VAL");
    }


    public PurityRangeDao(DaoConfig config) {
        super(config);
    }
    
    public PurityRangeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Neither column is UNIQUE or PRIMARY KEY, so the same KEY value can be stored in several
        // rows.
        db.execSQL("CREATE TABLE " + constraint + "\"PURITY_RANGE\" (" + //
                "\"KEY\" TEXT NOT NULL ," + // 0: key
                "\"VAL\" TEXT NOT NULL );"); // 1: val
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PURITY_RANGE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, PurityRange entity) {
        stmt.clearBindings();
        // Both values are bound without checks, so a null key or val fails in bindString before
        // the NOT NULL constraint is ever reached.
        stmt.bindString(1, entity.getKey());
        stmt.bindString(2, entity.getVal());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public PurityRange readEntity(Cursor cursor, int offset) {
        // Reads key at offset and val at offset + 1, which is the same column order as in the
        // CREATE TABLE text.
        PurityRange entity = new PurityRange( //
            cursor.getString(offset + 0), // key
            cursor.getString(offset + 1) // val
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PurityRange entity, int offset) {
        entity.setKey(cursor.getString(offset + 0));
        entity.setVal(cursor.getString(offset + 1));
     }
    
    @Override
    protected Void updateKeyAfterInsert(PurityRange entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(PurityRange entity) {
        return null;
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
