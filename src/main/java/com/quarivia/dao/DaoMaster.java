/*
 * Builds and tears down the SQLite schema for seventeen entity tables and hands out sessions that
 * work on them. The static createAllTables and dropAllTables methods run each table's DDL helper
 * in a fixed sequence, and the nested open helpers call them from the SQLiteOpenHelper lifecycle
 * callbacks. The constructor records one DAO configuration per DAO class in the inherited
 * daoConfigMap. Each newSession call passes that map to a new DaoSession, so a table, its DAO
 * registration here and its entry in DaoSession have to be added together.
 */
package com.quarivia.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Handed to SQLiteOpenHelper through OpenHelper; raising it makes Android call onUpgrade on
     * devices whose stored version is lower, e.g. stored 1 against a new value of 2 gives
     * onUpgrade(db, 1, 2).
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        RegionDao.createTable(db, ifNotExists);
        ProvinceDao.createTable(db, ifNotExists);
        CityDao.createTable(db, ifNotExists);
        LevelOneCategoryDao.createTable(db, ifNotExists);
        LevelTwoCategoryDao.createTable(db, ifNotExists);
        KindDao.createTable(db, ifNotExists);
        PayTypeDao.createTable(db, ifNotExists);
        PriceTypeDao.createTable(db, ifNotExists);
        SupplyTypeDao.createTable(db, ifNotExists);
        LogisticsMajorBusinessDao.createTable(db, ifNotExists);
        LogisticsTransportTypeDao.createTable(db, ifNotExists);
        PurityRangeDao.createTable(db, ifNotExists);
        OriginAddressDao.createTable(db, ifNotExists);
        LiduRangeDao.createTable(db, ifNotExists);
        ProductGradeDao.createTable(db, ifNotExists);
        QualityGradeDao.createTable(db, ifNotExists);
        PackingMannerDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        RegionDao.dropTable(db, ifExists);
        ProvinceDao.dropTable(db, ifExists);
        CityDao.dropTable(db, ifExists);
        LevelOneCategoryDao.dropTable(db, ifExists);
        LevelTwoCategoryDao.dropTable(db, ifExists);
        KindDao.dropTable(db, ifExists);
        PayTypeDao.dropTable(db, ifExists);
        PriceTypeDao.dropTable(db, ifExists);
        SupplyTypeDao.dropTable(db, ifExists);
        LogisticsMajorBusinessDao.dropTable(db, ifExists);
        LogisticsTransportTypeDao.dropTable(db, ifExists);
        PurityRangeDao.dropTable(db, ifExists);
        OriginAddressDao.dropTable(db, ifExists);
        LiduRangeDao.dropTable(db, ifExists);
        ProductGradeDao.dropTable(db, ifExists);
        QualityGradeDao.dropTable(db, ifExists);
        PackingMannerDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because it supplies only onCreate; a subclass must provide onUpgrade, which
     * SQLiteOpenHelper declares abstract.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // onCreate runs only for a database with no stored version yet, so no table can exist
            // and createAllTables is called with false.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade and recreates them. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Each registration builds that DAO's configuration and stores it in daoConfigMap keyed by the
     * DAO class, the key DaoSession looks up; a class left out here makes that lookup in
     * DaoSession return null.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(RegionDao.class);
        registerDaoClass(ProvinceDao.class);
        registerDaoClass(CityDao.class);
        registerDaoClass(LevelOneCategoryDao.class);
        registerDaoClass(LevelTwoCategoryDao.class);
        registerDaoClass(KindDao.class);
        registerDaoClass(PayTypeDao.class);
        registerDaoClass(PriceTypeDao.class);
        registerDaoClass(SupplyTypeDao.class);
        registerDaoClass(LogisticsMajorBusinessDao.class);
        registerDaoClass(LogisticsTransportTypeDao.class);
        registerDaoClass(PurityRangeDao.class);
        registerDaoClass(OriginAddressDao.class);
        registerDaoClass(LiduRangeDao.class);
        registerDaoClass(ProductGradeDao.class);
        registerDaoClass(QualityGradeDao.class);
        registerDaoClass(PackingMannerDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
