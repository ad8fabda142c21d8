/*
 * Persists ProductGrade KEY and VAL pairs in the PRODUCT_GRADE table through greenDAO's
 * AbstractDao, with KEY at position 0 and VAL at 1 in the DDL, the Properties, the statement
 * bindings and the cursor reads. Without a primary key the DAO's key type is Void, so readKey,
 * getKey and updateKeyAfterInsert return null. Writes go through bindValues, and reads through the
 * readEntity pair, which either builds a new entity or overwrites an existing one.
 */
package com.quarivia.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PRODUCT_GRADE".
*/
public class ProductGradeDao extends AbstractDao<ProductGrade, Void> {

    public static final String TABLENAME = "PRODUCT_GRADE";

    /**
     * Properties of entity ProductGrade.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Both properties are plain columns; false marks neither as the primary key.
         */
        public final static Property Key = new Property(0, String.class, "key", false, "KEY");
        public final static Property Val = new Property(1, String.class, "val", false, "VAL");
    }


    public ProductGradeDao(DaoConfig config) {
        super(config);
    }
    
    public ProductGradeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The two columns are NOT NULL text and no key column is declared.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_GRADE\" (" + //
                "\"KEY\" TEXT NOT NULL ," + // 0: key
                "\"VAL\" TEXT NOT NULL );"); // 1: val
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_GRADE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ProductGrade entity) {
        // Clearing first drops whatever the statement held from its previous use.
        stmt.clearBindings();
        // Bound without null checks; Android's bindString throws IllegalArgumentException on a
        // null value, consistent with the NOT NULL columns.
        stmt.bindString(1, entity.getKey());
        stmt.bindString(2, entity.getVal());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, hence null.
        return null;
    }    

    @Override
    public ProductGrade readEntity(Cursor cursor, int offset) {
        // With offset 4 the key comes from column 4 and the val from column 5; no NULL handling,
        // since both columns are NOT NULL.
        ProductGrade entity = new ProductGrade( //
            cursor.getString(offset + 0), // key
            cursor.getString(offset + 1) // val
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductGrade entity, int offset) {
        entity.setKey(cursor.getString(offset + 0));
        entity.setVal(cursor.getString(offset + 1));
     }
    
    /**
     * A Void key cannot take the insert's rowId, so it is ignored.
     */
    @Override
    protected Void updateKeyAfterInsert(ProductGrade entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Always null because ProductGrade has no key field.
     */
    @Override
    public Void getKey(ProductGrade entity) {
        return null;
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
