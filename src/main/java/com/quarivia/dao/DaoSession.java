/*
 * Creates one DAO per entity over a shared SQLiteDatabase and ties each DAO to a per-session copy
 * of its configuration. The constructor clones each configuration from the map built by DaoMaster
 * and gives the clone a fresh identity scope of the requested type. It then builds the DAO on that
 * clone with this session as owner and registers it under its entity class, so the inherited
 * generic entity operations can route by class. clear empties those identity scopes, and the
 * getters return the DAOs built in the constructor. DaoMaster.newSession constructs this class
 * with its database and configuration map.
 */
package com.quarivia.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session clones of the master configurations; each holds the identity scope its DAO
     * caches entities in, which is why clear works through these fields.
     */
    private final DaoConfig regionDaoConfig;
    private final DaoConfig provinceDaoConfig;
    private final DaoConfig cityDaoConfig;
    private final DaoConfig levelOneCategoryDaoConfig;
    private final DaoConfig levelTwoCategoryDaoConfig;
    private final DaoConfig kindDaoConfig;
    private final DaoConfig payTypeDaoConfig;
    private final DaoConfig priceTypeDaoConfig;
    private final DaoConfig supplyTypeDaoConfig;
    private final DaoConfig logisticsMajorBusinessDaoConfig;
    private final DaoConfig logisticsTransportTypeDaoConfig;

    /**
     * One DAO per entity table, fixed for the session's lifetime and returned unchanged by the
     * getters.
     */
    private final RegionDao regionDao;
    private final ProvinceDao provinceDao;
    private final CityDao cityDao;
    private final LevelOneCategoryDao levelOneCategoryDao;
    private final LevelTwoCategoryDao levelTwoCategoryDao;
    private final KindDao kindDao;
    private final PayTypeDao payTypeDao;
    private final PriceTypeDao priceTypeDao;
    private final SupplyTypeDao supplyTypeDao;
    private final LogisticsMajorBusinessDao logisticsMajorBusinessDao;
    private final LogisticsTransportTypeDao logisticsTransportTypeDao;
    private final PurityRangeDao purityRangeDao;
    private final OriginAddressDao originAddressDao;
    private final LiduRangeDao liduRangeDao;
    private final ProductGradeDao productGradeDao;
    private final QualityGradeDao qualityGradeDao;
    private final PackingMannerDao packingMannerDao;

    /**
     * The remaining six clones, set up and cleared in the same way as the configurations declared
     * above.
     */
    private final DaoConfig purityRangeDaoConfig;
    private final DaoConfig originAddressDaoConfig;
    private final DaoConfig liduRangeDaoConfig;
    private final DaoConfig productGradeDaoConfig;
    private final DaoConfig qualityGradeDaoConfig;
    private final DaoConfig packingMannerDaoConfig;

    /**
     * daoConfigMap must contain an entry for each of the seventeen DAO classes; a missing key
     * makes get return null and the following clone call throw NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // Stores the database that every DAO of this session reads and writes through.
        super(db);

        // Cloning leaves the master's template configuration untouched, so the identity scope set
        // up next belongs to this session alone and two sessions never share cached entities.
        regionDaoConfig = daoConfigMap.get(RegionDao.class).clone();
        regionDaoConfig.initIdentityScope(type);

        provinceDaoConfig = daoConfigMap.get(ProvinceDao.class).clone();
        provinceDaoConfig.initIdentityScope(type);

        cityDaoConfig = daoConfigMap.get(CityDao.class).clone();
        cityDaoConfig.initIdentityScope(type);

        levelOneCategoryDaoConfig = daoConfigMap.get(LevelOneCategoryDao.class).clone();
        levelOneCategoryDaoConfig.initIdentityScope(type);

        levelTwoCategoryDaoConfig = daoConfigMap.get(LevelTwoCategoryDao.class).clone();
        levelTwoCategoryDaoConfig.initIdentityScope(type);

        kindDaoConfig = daoConfigMap.get(KindDao.class).clone();
        kindDaoConfig.initIdentityScope(type);

        payTypeDaoConfig = daoConfigMap.get(PayTypeDao.class).clone();
        payTypeDaoConfig.initIdentityScope(type);

        priceTypeDaoConfig = daoConfigMap.get(PriceTypeDao.class).clone();
        priceTypeDaoConfig.initIdentityScope(type);

        supplyTypeDaoConfig = daoConfigMap.get(SupplyTypeDao.class).clone();
        supplyTypeDaoConfig.initIdentityScope(type);

        logisticsMajorBusinessDaoConfig = daoConfigMap.get(LogisticsMajorBusinessDao.class).clone();
        logisticsMajorBusinessDaoConfig.initIdentityScope(type);

        logisticsTransportTypeDaoConfig = daoConfigMap.get(LogisticsTransportTypeDao.class).clone();
        logisticsTransportTypeDaoConfig.initIdentityScope(type);

        purityRangeDaoConfig = daoConfigMap.get(PurityRangeDao.class).clone();
        purityRangeDaoConfig.initIdentityScope(type);

        originAddressDaoConfig = daoConfigMap.get(OriginAddressDao.class).clone();
        originAddressDaoConfig.initIdentityScope(type);

        liduRangeDaoConfig = daoConfigMap.get(LiduRangeDao.class).clone();
        liduRangeDaoConfig.initIdentityScope(type);

        productGradeDaoConfig = daoConfigMap.get(ProductGradeDao.class).clone();
        productGradeDaoConfig.initIdentityScope(type);

        qualityGradeDaoConfig = daoConfigMap.get(QualityGradeDao.class).clone();
        qualityGradeDaoConfig.initIdentityScope(type);

        packingMannerDaoConfig = daoConfigMap.get(PackingMannerDao.class).clone();
        packingMannerDaoConfig.initIdentityScope(type);

        // Built only after every configuration has its identity scope, because each DAO takes its
        // configuration at construction; passing this links the DAO back to its owning session.
        regionDao = new RegionDao(regionDaoConfig, this);
        provinceDao = new ProvinceDao(provinceDaoConfig, this);
        cityDao = new CityDao(cityDaoConfig, this);
        levelOneCategoryDao = new LevelOneCategoryDao(levelOneCategoryDaoConfig, this);
        levelTwoCategoryDao = new LevelTwoCategoryDao(levelTwoCategoryDaoConfig, this);
        kindDao = new KindDao(kindDaoConfig, this);
        payTypeDao = new PayTypeDao(payTypeDaoConfig, this);
        priceTypeDao = new PriceTypeDao(priceTypeDaoConfig, this);
        supplyTypeDao = new SupplyTypeDao(supplyTypeDaoConfig, this);
        logisticsMajorBusinessDao = new LogisticsMajorBusinessDao(logisticsMajorBusinessDaoConfig, this);
        logisticsTransportTypeDao = new LogisticsTransportTypeDao(logisticsTransportTypeDaoConfig, this);
        purityRangeDao = new PurityRangeDao(purityRangeDaoConfig, this);
        originAddressDao = new OriginAddressDao(originAddressDaoConfig, this);
        liduRangeDao = new LiduRangeDao(liduRangeDaoConfig, this);
        productGradeDao = new ProductGradeDao(productGradeDaoConfig, this);
        qualityGradeDao = new QualityGradeDao(qualityGradeDaoConfig, this);
        packingMannerDao = new PackingMannerDao(packingMannerDaoConfig, this);

        // Maps each entity class to its DAO, so inherited generic calls that take an entity reach
        // the right table; for example, inserting a City object goes through cityDao.
        registerDao(Region.class, regionDao);
        registerDao(Province.class, provinceDao);
        registerDao(City.class, cityDao);
        registerDao(LevelOneCategory.class, levelOneCategoryDao);
        registerDao(LevelTwoCategory.class, levelTwoCategoryDao);
        registerDao(Kind.class, kindDao);
        registerDao(PayType.class, payTypeDao);
        registerDao(PriceType.class, priceTypeDao);
        registerDao(SupplyType.class, supplyTypeDao);
        registerDao(LogisticsMajorBusiness.class, logisticsMajorBusinessDao);
        registerDao(LogisticsTransportType.class, logisticsTransportTypeDao);
        registerDao(PurityRange.class, purityRangeDao);
        registerDao(OriginAddress.class, originAddressDao);
        registerDao(LiduRange.class, liduRangeDao);
        registerDao(ProductGrade.class, productGradeDao);
        registerDao(QualityGrade.class, qualityGradeDao);
        registerDao(PackingManner.class, packingMannerDao);
    }
    
    /**
     * Empties every table's identity scope, so later loads read rows from the database and build
     * new objects instead of returning instances cached earlier in this session; the database
     * contents are not changed.
     */
    public void clear() {
        regionDaoConfig.getIdentityScope().clear();
        provinceDaoConfig.getIdentityScope().clear();
        cityDaoConfig.getIdentityScope().clear();
        levelOneCategoryDaoConfig.getIdentityScope().clear();
        levelTwoCategoryDaoConfig.getIdentityScope().clear();
        kindDaoConfig.getIdentityScope().clear();
        payTypeDaoConfig.getIdentityScope().clear();
        priceTypeDaoConfig.getIdentityScope().clear();
        supplyTypeDaoConfig.getIdentityScope().clear();
        logisticsMajorBusinessDaoConfig.getIdentityScope().clear();
        logisticsTransportTypeDaoConfig.getIdentityScope().clear();
        purityRangeDaoConfig.getIdentityScope().clear();
        originAddressDaoConfig.getIdentityScope().clear();
        liduRangeDaoConfig.getIdentityScope().clear();
        productGradeDaoConfig.getIdentityScope().clear();
        qualityGradeDaoConfig.getIdentityScope().clear();
        packingMannerDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the same DAO instance on every call, so entities loaded through it share
     * this session's identity scope.
     */
    public RegionDao getRegionDao() {
        return regionDao;
    }

    public ProvinceDao getProvinceDao() {
        return provinceDao;
    }

    public CityDao getCityDao() {
        return cityDao;
    }

    public LevelOneCategoryDao getLevelOneCategoryDao() {
        return levelOneCategoryDao;
    }

    public LevelTwoCategoryDao getLevelTwoCategoryDao() {
        return levelTwoCategoryDao;
    }

    public KindDao getKindDao() {
        return kindDao;
    }

    public PayTypeDao getPayTypeDao() {
        return payTypeDao;
    }

    public PriceTypeDao getPriceTypeDao() {
        return priceTypeDao;
    }

    public SupplyTypeDao getSupplyTypeDao() {
        return supplyTypeDao;
    }

    public LogisticsMajorBusinessDao getLogisticsMajorBusinessDao() {
        return logisticsMajorBusinessDao;
    }

    public LogisticsTransportTypeDao getLogisticsTransportTypeDao() {
        return logisticsTransportTypeDao;
    }

    public PurityRangeDao getPurityRangeDao() {
        return purityRangeDao;
    }

    public OriginAddressDao getOriginAddressDao() {
        return originAddressDao;
    }

    public LiduRangeDao getLiduRangeDao() {
        return liduRangeDao;
    }

    public ProductGradeDao getProductGradeDao() {
        return productGradeDao;
    }

    public QualityGradeDao getQualityGradeDao() {
        return qualityGradeDao;
    }

    /**
     * Last of the seventeen getters; adding an entity needs a config field, clone, DAO,
     * registration, clear call and getter here, plus matching create, drop and registration lines
     * in DaoMaster.
     */
    public PackingMannerDao getPackingMannerDao() {
        return packingMannerDao;
    }

}
