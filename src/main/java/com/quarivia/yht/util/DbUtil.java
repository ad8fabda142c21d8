/*
 * Caches one DAO session and one DAO per lookup table, then offers matching load, query,
 * insert-or-replace, batch-insert and delete helpers for each table. Every helper works through
 * the DAO cached for its table, so all callers share the objects built on the first getInstance
 * call. Most getAll methods put an unsaved "请选择" ("please select") entry at index 0 of the loaded
 * list, while getAllRegions and getAllLogisticsMajorBusinesss return rows as loaded. Batch adds
 * run inside one transaction on the DAO's session, and deleteAllData empties every table in turn.
 */
package com.quarivia.yht.util;

import com.quarivia.dao.City;
import com.quarivia.dao.CityDao;
import com.quarivia.dao.DaoSession;
import com.quarivia.dao.Kind;
import com.quarivia.dao.KindDao;
import com.quarivia.dao.LevelOneCategory;
import com.quarivia.dao.LevelOneCategoryDao;
import com.quarivia.dao.LevelTwoCategory;
import com.quarivia.dao.LevelTwoCategoryDao;
import com.quarivia.dao.LiduRange;
import com.quarivia.dao.LiduRangeDao;
import com.quarivia.dao.LogisticsMajorBusiness;
import com.quarivia.dao.LogisticsMajorBusinessDao;
import com.quarivia.dao.LogisticsTransportType;
import com.quarivia.dao.LogisticsTransportTypeDao;
import com.quarivia.dao.OriginAddress;
import com.quarivia.dao.OriginAddressDao;
import com.quarivia.dao.PackingManner;
import com.quarivia.dao.PackingMannerDao;
import com.quarivia.dao.PayType;
import com.quarivia.dao.PayTypeDao;
import com.quarivia.dao.PriceType;
import com.quarivia.dao.PriceTypeDao;
import com.quarivia.dao.ProductGrade;
import com.quarivia.dao.ProductGradeDao;
import com.quarivia.dao.Province;
import com.quarivia.dao.ProvinceDao;
import com.quarivia.dao.PurityRange;
import com.quarivia.dao.PurityRangeDao;
import com.quarivia.dao.QualityGrade;
import com.quarivia.dao.QualityGradeDao;
import com.quarivia.dao.Region;
import com.quarivia.dao.RegionDao;
import com.quarivia.dao.SupplyType;
import com.quarivia.dao.SupplyTypeDao;
import com.quarivia.yht.base.BaseApplication;

import java.util.List;

/**
 * Singleton: get it only through getInstance, since the constructor is private and the DAO fields
 * are filled there and nowhere else.
 */
public class DbUtil {

    private static final String TAG = DbUtil.class.getSimpleName();

    //得到数据库【城市地址】表操作的Dao
    private RegionDao regionDao;
    /**
     * Each DAO field here is set once, inside getInstance, from mDaoSession; every method below
     * assumes that has already happened.
     */
    private ProvinceDao provinceDao;
    private CityDao cityDao;
    private LevelOneCategoryDao levelOneCategoryDao;
    private LevelTwoCategoryDao levelTwoCategoryDao;
    private KindDao kindDao;
    private PayTypeDao payTypeDao;
    private PriceTypeDao priceTypeDao;
    private SupplyTypeDao supplyTypeDao;
    private LogisticsMajorBusinessDao logisticsMajorBusinessDao;
    private LogisticsTransportTypeDao logisticsTransportTypeDao;
    private PurityRangeDao purityRangeDao;
    private OriginAddressDao originAddressDao;
    private LiduRangeDao liduRangeDao;
    private ProductGradeDao productGradeDao;
    private QualityGradeDao qualityGradeDao;
    private PackingMannerDao packingMannerDao;
    /**
     * Session from which every DAO field is taken; the batch adds reach a session through each
     * DAO's getSession instead of reading this field.
     */
    private DaoSession mDaoSession;

    /**
     * Lazily created shared instance, read and written only inside the synchronized getInstance.
     */
    private static DbUtil instance;
    /**
     * Private so getInstance is the only way to build one; an instance made any other way would
     * have every DAO field null.
     */
    private DbUtil() {
    }

    /**
     * Synchronized so two threads calling at once cannot both see null and build two instances.
     * The first call fetches the session from BaseApplication, so BaseApplication must already be
     * able to supply its context and session by then. getDaoSession is not called again, so later
     * calls return the same object with the same DAOs.
     */
    public static synchronized DbUtil getInstance() {
        if (instance == null) {
            instance = new DbUtil();
            // The session is taken once here and every DAO below comes from it, so all tables are
            // handled through one session.
            instance.mDaoSession = BaseApplication.getDaoSession(BaseApplication.getContext());
            // All DAO fields are assigned before the method returns, and the method is
            // synchronized, so no caller gets a half-filled instance through getInstance.
            instance.regionDao = instance.mDaoSession.getRegionDao();
            instance.provinceDao = instance.mDaoSession.getProvinceDao();
            instance.cityDao = instance.mDaoSession.getCityDao();
            instance.levelOneCategoryDao = instance.mDaoSession.getLevelOneCategoryDao();
            instance.levelTwoCategoryDao = instance.mDaoSession.getLevelTwoCategoryDao();
            instance.kindDao = instance.mDaoSession.getKindDao();
            instance.payTypeDao = instance.mDaoSession.getPayTypeDao();
            instance.priceTypeDao = instance.mDaoSession.getPriceTypeDao();
            instance.supplyTypeDao = instance.mDaoSession.getSupplyTypeDao();
            instance.logisticsMajorBusinessDao = instance.mDaoSession.getLogisticsMajorBusinessDao();
            instance.logisticsTransportTypeDao = instance.mDaoSession.getLogisticsTransportTypeDao();
            instance.purityRangeDao = instance.mDaoSession.getPurityRangeDao();
            instance.originAddressDao = instance.mDaoSession.getOriginAddressDao();
            instance.liduRangeDao = instance.mDaoSession.getLiduRangeDao();
            instance.productGradeDao = instance.mDaoSession.getProductGradeDao();
            instance.qualityGradeDao = instance.mDaoSession.getQualityGradeDao();
            instance.packingMannerDao=instance.mDaoSession.getPackingMannerDao();
        }
        return instance;
    }

    /**
     * Loads one Region by its numeric primary key; region keys are long, while province and city
     * keys are String. Gives null when no row has that key.
     */
    public Region getRegion(long key) {
        return regionDao.load(key);
    }

    /**
     * Returns the rows exactly as the DAO loads them, with no placeholder entry, unlike
     * getAllProvinces and most other getAll methods.
     */
    public List<Region> getAllRegions() {
        return regionDao.loadAll();
    }

    /**
     * The where string goes to the DAO's raw query unchanged and params fill its ? placeholders in
     * order; every query method below follows this same pattern for its own table.
     */
    public List<Region> queryRegion(String where, String... params) {
        return regionDao.queryRaw(where, params);
    }

    /**
     * Inserts the row, or replaces the stored row with the same key, and returns the DAO's result
     * for that write.
     */
    public long addRegion(Region region) {
        return regionDao.insertOrReplace(region);
    }

    /**
     * Writes a whole list in one transaction; every add...Lists method below repeats this pattern
     * for its own table and DAO.
     */
    public void addRegionLists(final List<Region> list) {
        // A null or empty list returns before any transaction is opened, so the table is left as
        // it was.
        if (null == list || list.isEmpty()) {
            return;
        }
        // runInTx wraps the loop in a single transaction on the DAO's session, so the rows are
        // committed together, and an exception thrown part-way stops the loop without committing
        // the rows written before it.
        regionDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                // Elements are written in list order through insertOrReplace, so when two elements
                // share a key, or one matches a stored row, the later one is what stays stored.
                for (int i = 0; i < list.size(); i++) {
                    Region region = list.get(i);
                    regionDao.insertOrReplace(region);
                }
            }
        });
    }

    /**
     * Removes every Region row; deleteAllData calls this first.
     */
    public void deleteAllRegions() {
        regionDao.deleteAll();
    }

    /**
     * Deletes by numeric key; a key that matches no row deletes nothing.
     */
    public void deleteRegion(long key) {
        regionDao.deleteByKey(key);
    }

    /**
     * Deletes the stored row that matches this entity's key.
     */
    public void deleteRegion(Region region) {
        regionDao.delete(region);
    }


    /**
     * Province keys are String, unlike Region's long key; null comes back when no row matches.
     */
    public Province getProvince(String key) {
        return provinceDao.load(key);
    }

    /**
     * Builds the list for picking a province: all stored rows with one extra unsaved entry in
     * front. With 3 provinces stored the list has 4 items, the placeholder at index 0 and stored
     * rows at 1 to 3; an empty table still gives a one-item list.
     */
    public List<Province> getAllProvinces() {
        // The placeholder gets id "-1" and the label 请选择, and is not inserted here, so a caller
        // can test that id to tell it apart from stored rows.
        Province placeholder = new Province();
        placeholder.setId("-1");
        placeholder.setName("请选择");
        // The placeholder is added to the list that loadAll returns, so that list must accept an
        // insert at the front.
        List<Province> provinceList = provinceDao.loadAll();
        provinceList.add(0, placeholder);
        return provinceList;
    }

    public List<Province> queryProvince(String where, String... params) {
        return provinceDao.queryRaw(where, params);
    }

    public long addProvince(Province province) {
        return provinceDao.insertOrReplace(province);
    }

    /**
     * Same single-transaction batch as addRegionLists, with provinces keyed by their String id.
     */
    public void addProvinceLists(final List<Province> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        provinceDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    Province province = list.get(i);
                    provinceDao.insertOrReplace(province);
                }
            }
        });
    }

    public void deleteAllProvinces() {
        provinceDao.deleteAll();
    }

    /**
     * Deletes the province whose String id matches; an unknown id deletes nothing.
     */
    public void deleteProvince(String key) {
        provinceDao.deleteByKey(key);
    }

    public void deleteProvince(Province province) {
        provinceDao.delete(province);
    }

    /**
     * Loads a city by String id; null when no row matches.
     */
    public City getCity(String key) {
        return cityDao.load(key);
    }

    /**
     * Same shape as getAllProvinces: a placeholder with id "-1" and 请选择 at index 0, stored cities
     * from index 1 on.
     */
    public List<City> getAllCitys() {
        City placeholder = new City();
        placeholder.setId("-1");
        placeholder.setName("请选择");
        List<City> cityList = cityDao.loadAll();
        cityList.add(0, placeholder);
        return cityList;
    }

    public List<City> queryCity(String where, String... params) {
        return cityDao.queryRaw(where, params);
    }

    public long addCity(City city) {
        return cityDao.insertOrReplace(city);
    }

    public void addCityLists(final List<City> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        cityDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    City city = list.get(i);
                    cityDao.insertOrReplace(city);
                }
            }
        });
    }

    public void deleteAllCities() {
        cityDao.deleteAll();
    }

    public void deleteCity(String key) {
        cityDao.deleteByKey(key);
    }

    public void deleteCity(City city) {
        cityDao.delete(city);
    }


    /**
     * Same placeholder scheme as provinces: id "-1", label 请选择, at index 0. Level-one categories
     * have no single-row getter or delete-by-key here; deletion goes through the entity.
     */
    public List<LevelOneCategory> getAllLevelOneCategories() {
        LevelOneCategory placeholder = new LevelOneCategory();
        placeholder.setId("-1");
        placeholder.setName("请选择");
        List<LevelOneCategory> levelOneCategoryList = levelOneCategoryDao.loadAll();
        levelOneCategoryList.add(0, placeholder);
        return levelOneCategoryList;
    }

    public List<LevelOneCategory> queryLevelOneCategory(String where, String... params) {
        return levelOneCategoryDao.queryRaw(where, params);
    }

    public long addLevelOneCategory(LevelOneCategory levelOneCategory) {
        return levelOneCategoryDao.insertOrReplace(levelOneCategory);
    }

    /**
     * Same single-transaction batch as addRegionLists, for level-one categories.
     */
    public void addLevelOneCategoryLists(final List<LevelOneCategory> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        levelOneCategoryDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    LevelOneCategory levelOneCategory = list.get(i);
                    levelOneCategoryDao.insertOrReplace(levelOneCategory);
                }
            }
        });
    }

    public void deleteAllLevelOneCategories() {
        levelOneCategoryDao.deleteAll();
    }

    public void deleteLevelOneCategory(LevelOneCategory levelOneCategory) {
        levelOneCategoryDao.delete(levelOneCategory);
    }

    /**
     * loadAll returns every level-two row with no filtering by a level-one category;
     * queryLevelTwoCategory is the way to narrow it. The "-1" placeholder still sits at index 0.
     */
    public List<LevelTwoCategory> getAllLevelTwoCategories() {
        LevelTwoCategory placeholder = new LevelTwoCategory();
        placeholder.setId("-1");
        placeholder.setName("请选择");
        List<LevelTwoCategory> levelTwoCategoryList = levelTwoCategoryDao.loadAll();
        levelTwoCategoryList.add(0, placeholder);
        return levelTwoCategoryList;
    }

    public List<LevelTwoCategory> queryLevelTwoCategory(String where, String... params) {
        return levelTwoCategoryDao.queryRaw(where, params);
    }

    public long addLevelTwoCategory(LevelTwoCategory levelTwoCategory) {
        return levelTwoCategoryDao.insertOrReplace(levelTwoCategory);
    }

    public void addLevelTwoCategoryLists(final List<LevelTwoCategory> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        levelTwoCategoryDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    LevelTwoCategory levelTwoCategory = list.get(i);
                    levelTwoCategoryDao.insertOrReplace(levelTwoCategory);
                }
            }
        });
    }

    public void deleteAllLevelTwoCategories() {
        levelTwoCategoryDao.deleteAll();
    }

    public void deleteLevelTwoCategory(LevelTwoCategory levelTwoCategory) {
        levelTwoCategoryDao.delete(levelTwoCategory);
    }

    /**
     * The Kind placeholder sets only a name, so its id is left as a new Kind starts, unlike the
     * "-1" id used for provinces, cities and categories.
     */
    public List<Kind> getAllKinds() {
        Kind placeholder = new Kind();
        placeholder.setName("请选择");
        List<Kind> kindList = kindDao.loadAll();
        kindList.add(0, placeholder);
        return kindList;
    }

    public List<Kind> queryKind(String where, String... params) {
        return kindDao.queryRaw(where, params);
    }

    public long addKind(Kind kind) {
        return kindDao.insertOrReplace(kind);
    }

    public void addKindLists(final List<Kind> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        kindDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    Kind kind = list.get(i);
                    kindDao.insertOrReplace(kind);
                }
            }
        });
    }

    public void deleteAllKinds() {
        kindDao.deleteAll();
    }

    public void deleteKind(Kind kind) {
        kindDao.delete(kind);
    }

    /**
     * The PayType placeholder carries 请选择 in its key field and nothing else, so code that reads
     * the key at index 0 gets that label.
     */
    public List<PayType> getAllPayTypes() {
        PayType placeholder = new PayType();
        placeholder.setKey("请选择");
        List<PayType> payTypeList = payTypeDao.loadAll();
        payTypeList.add(0, placeholder);
        return payTypeList;
    }

    public List<PayType> queryPayType(String where, String... params) {
        return payTypeDao.queryRaw(where, params);
    }

    public long addPayType(PayType payType) {
        return payTypeDao.insertOrReplace(payType);
    }

    public void addPayTypeLists(final List<PayType> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        payTypeDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    PayType payType = list.get(i);
                    payTypeDao.insertOrReplace(payType);
                }
            }
        });
    }

    public void deleteAllPayTypes() {
        payTypeDao.deleteAll();
    }

    public void deletePayType(PayType payType) {
        payTypeDao.delete(payType);
    }


    /**
     * The PriceType placeholder puts 请选择 in val; supply types, transport types, product grades,
     * quality grades and packing manners use the same val-based placeholder.
     */
    public List<PriceType> getAllPriceTypes() {
        PriceType placeholder = new PriceType();
        placeholder.setVal("请选择");
        List<PriceType> priceTypeList = priceTypeDao.loadAll();
        priceTypeList.add(0, placeholder);
        return priceTypeList;
    }

    public List<PriceType> queryPriceType(String where, String... params) {
        return priceTypeDao.queryRaw(where, params);
    }

    public long addPriceType(PriceType priceType) {
        return priceTypeDao.insertOrReplace(priceType);
    }

    public void addPriceTypeLists(final List<PriceType> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        priceTypeDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    PriceType priceType = list.get(i);
                    priceTypeDao.insertOrReplace(priceType);
                }
            }
        });
    }

    public void deleteAllPriceTypes() {
        priceTypeDao.deleteAll();
    }

    public void deletePriceType(PriceType priceType) {
        priceTypeDao.delete(priceType);
    }


    /**
     * Same val-based placeholder as getAllPriceTypes, with stored supply types from index 1 on.
     */
    public List<SupplyType> getAllSupplyTypes() {
        SupplyType placeholder = new SupplyType();
        placeholder.setVal("请选择");
        List<SupplyType> supplyTypeList = supplyTypeDao.loadAll();
        supplyTypeList.add(0, placeholder);
        return supplyTypeList;
    }

    public List<SupplyType> querySupplyType(String where, String... params) {
        return supplyTypeDao.queryRaw(where, params);
    }

    public long addSupplyType(SupplyType supplyType) {
        return supplyTypeDao.insertOrReplace(supplyType);
    }

    public void addSupplyTypeLists(final List<SupplyType> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        supplyTypeDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    SupplyType supplyType = list.get(i);
                    supplyTypeDao.insertOrReplace(supplyType);
                }
            }
        });
    }

    public void deleteAllSupplyTypes() {
        supplyTypeDao.deleteAll();
    }

    public void deleteSupplyType(SupplyType supplyType) {
        supplyTypeDao.delete(supplyType);
    }

    /**
     * No placeholder here: the list holds only stored rows, so index 0 is a real entry when the
     * table has rows, and the list is empty when it has none.
     */
    public List<LogisticsMajorBusiness> getAllLogisticsMajorBusinesss() {
        return logisticsMajorBusinessDao.loadAll();
    }

    public List<LogisticsMajorBusiness> queryLogisticsMajorBusiness(String where, String... params) {
        return logisticsMajorBusinessDao.queryRaw(where, params);
    }

    public long addLogisticsMajorBusiness(LogisticsMajorBusiness logisticsMajorBusiness) {
        return logisticsMajorBusinessDao.insertOrReplace(logisticsMajorBusiness);
    }

    public void addLogisticsMajorBusinessLists(final List<LogisticsMajorBusiness> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        logisticsMajorBusinessDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    LogisticsMajorBusiness logisticsMajorBusiness = list.get(i);
                    logisticsMajorBusinessDao.insertOrReplace(logisticsMajorBusiness);
                }
            }
        });
    }

    public void deleteAllLogisticsMajorBusiness() {
        logisticsMajorBusinessDao.deleteAll();
    }

    public void deleteLogisticsMajorBusiness(LogisticsMajorBusiness logisticsMajorBusiness) {
        logisticsMajorBusinessDao.delete(logisticsMajorBusiness);
    }

    /**
     * Placeholder label in val, as for price types; stored transport types follow from index 1.
     */
    public List<LogisticsTransportType> getAllLogisticsTransportTypes() {
        LogisticsTransportType placeholder = new LogisticsTransportType();
        placeholder.setVal("请选择");
        List<LogisticsTransportType> logisticsTransportTypeList = logisticsTransportTypeDao.loadAll();
        logisticsTransportTypeList.add(0, placeholder);
        return logisticsTransportTypeList;
    }

    public List<LogisticsTransportType> queryLogisticsTransportType(String where, String... params) {
        return logisticsTransportTypeDao.queryRaw(where, params);
    }

    public long addLogisticsTransportType(LogisticsTransportType logisticsTransportType) {
        return logisticsTransportTypeDao.insertOrReplace(logisticsTransportType);
    }

    public void addLogisticsTransportTypeLists(final List<LogisticsTransportType> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        logisticsTransportTypeDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    LogisticsTransportType logisticsTransportType = list.get(i);
                    logisticsTransportTypeDao.insertOrReplace(logisticsTransportType);
                }
            }
        });
    }

    public void deleteAllLogisticsTransportTypes() {
        logisticsTransportTypeDao.deleteAll();
    }

    public void deleteLogisticsTransportType(LogisticsTransportType logisticsTransportType) {
        logisticsTransportTypeDao.delete(logisticsTransportType);
    }


    /**
     * Placeholder label goes in key, as for pay types, origin addresses and lidu ranges.
     */
    public List<PurityRange> getAllPurityRanges() {
        PurityRange placeholder = new PurityRange();
        placeholder.setKey("请选择");
        List<PurityRange> purityRangeList = purityRangeDao.loadAll();
        purityRangeList.add(0, placeholder);
        return purityRangeList;
    }

    public List<PurityRange> queryPurityRange(String where, String... params) {
        return purityRangeDao.queryRaw(where, params);
    }

    public long addPurityRange(PurityRange purityRange) {
        return purityRangeDao.insertOrReplace(purityRange);
    }

    public void addPurityRangeLists(final List<PurityRange> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        purityRangeDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    PurityRange purityRange = list.get(i);
                    purityRangeDao.insertOrReplace(purityRange);
                }
            }
        });
    }

    public void deleteAllPurityRanges() {
        purityRangeDao.deleteAll();
    }

    public void deletePurityRange(PurityRange purityRange) {
        purityRangeDao.delete(purityRange);
    }


    /**
     * Key-based placeholder at index 0, like getAllPurityRanges; stored origin addresses follow
     * it.
     */
    public List<OriginAddress> getAllOriginAddresss() {
        OriginAddress placeholder = new OriginAddress();
        placeholder.setKey("请选择");
        List<OriginAddress> originAddressList = originAddressDao.loadAll();
        originAddressList.add(0, placeholder);
        return originAddressList;
    }

    public List<OriginAddress> queryOriginAddress(String where, String... params) {
        return originAddressDao.queryRaw(where, params);
    }

    public long addOriginAddress(OriginAddress originAddress) {
        return originAddressDao.insertOrReplace(originAddress);
    }

    public void addOriginAddressLists(final List<OriginAddress> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        originAddressDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    OriginAddress originAddress = list.get(i);
                    originAddressDao.insertOrReplace(originAddress);
                }
            }
        });
    }

    public void deleteAllOriginAddresss() {
        originAddressDao.deleteAll();
    }

    public void deleteOriginAddress(OriginAddress originAddress) {
        originAddressDao.delete(originAddress);
    }


    /**
     * Key-based placeholder at index 0, like getAllPurityRanges; stored lidu ranges follow it.
     */
    public List<LiduRange> getAllLiduRanges() {
        LiduRange placeholder = new LiduRange();
        placeholder.setKey("请选择");
        List<LiduRange> liduRangeList = liduRangeDao.loadAll();
        liduRangeList.add(0, placeholder);
        return liduRangeList;
    }

    public List<LiduRange> queryLiduRange(String where, String... params) {
        return liduRangeDao.queryRaw(where, params);
    }

    public long addLiduRange(LiduRange liduRange) {
        return liduRangeDao.insertOrReplace(liduRange);
    }

    public void addLiduRangeLists(final List<LiduRange> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        liduRangeDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    LiduRange liduRange = list.get(i);
                    liduRangeDao.insertOrReplace(liduRange);
                }
            }
        });
    }

    public void deleteAllLiduRanges() {
        liduRangeDao.deleteAll();
    }

    public void deleteLiduRange(LiduRange liduRange) {
        liduRangeDao.delete(liduRange);
    }


    /**
     * Val-based placeholder at index 0, like getAllPriceTypes; stored product grades follow it.
     */
    public List<ProductGrade> getAllProductGrades() {
        ProductGrade placeholder = new ProductGrade();
        placeholder.setVal("请选择");
        List<ProductGrade> productGradeList = productGradeDao.loadAll();
        productGradeList.add(0, placeholder);
        return productGradeList;
    }

    public List<ProductGrade> queryProductGrade(String where, String... params) {
        return productGradeDao.queryRaw(where, params);
    }

    public long addProductGrade(ProductGrade productGrade) {
        return productGradeDao.insertOrReplace(productGrade);
    }

    public void addProductGradeLists(final List<ProductGrade> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        productGradeDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    ProductGrade productGrade = list.get(i);
                    productGradeDao.insertOrReplace(productGrade);
                }
            }
        });
    }

    public void deleteAllProductGrades() {
        productGradeDao.deleteAll();
    }

    public void deleteProductGrade(ProductGrade productGrade) {
        productGradeDao.delete(productGrade);
    }

    /**
     * Val-based placeholder at index 0, like getAllPriceTypes; stored quality grades follow it.
     */
    public List<QualityGrade> getAllQualityGrades() {
        QualityGrade placeholder = new QualityGrade();
        placeholder.setVal("请选择");
        List<QualityGrade> qualityGradeList = qualityGradeDao.loadAll();
        qualityGradeList.add(0, placeholder);
        return qualityGradeList;
    }

    public List<QualityGrade> queryQualityGrade(String where, String... params) {
        return qualityGradeDao.queryRaw(where, params);
    }

    public long addQualityGrade(QualityGrade qualityGrade) {
        return qualityGradeDao.insertOrReplace(qualityGrade);
    }

    public void addQualityGradeLists(final List<QualityGrade> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        qualityGradeDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    QualityGrade qualityGrade = list.get(i);
                    qualityGradeDao.insertOrReplace(qualityGrade);
                }
            }
        });
    }

    public void deleteAllQualityGrades() {
        qualityGradeDao.deleteAll();
    }

    public void deleteQualityGrade(QualityGrade qualityGrade) {
        qualityGradeDao.delete(qualityGrade);
    }

    /**
     * Val-based placeholder at index 0, like getAllPriceTypes; stored packing manners follow it.
     */
    public List<PackingManner> getAllPackingManners() {
        PackingManner placeholder = new PackingManner();
        placeholder.setVal("请选择");
        List<PackingManner> packingMannerList = packingMannerDao.loadAll();
        packingMannerList.add(0, placeholder);
        return packingMannerList;
    }

    public List<PackingManner> queryPackingManner(String where, String... params) {
        return packingMannerDao.queryRaw(where, params);
    }

    public long addPackingManner(PackingManner packingManner) {
        return packingMannerDao.insertOrReplace(packingManner);
    }

    /**
     * Last of the per-table batch writers; like the others it skips null or empty lists and
     * commits the whole list in one transaction.
     */
    public void addPackingMannerLists(final List<PackingManner> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        packingMannerDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    PackingManner packingManner = list.get(i);
                    packingMannerDao.insertOrReplace(packingManner);
                }
            }
        });
    }

    public void deleteAllPackingManners() {
        packingMannerDao.deleteAll();
    }

    public void deletePackingManner(PackingManner packingManner) {
        packingMannerDao.delete(packingManner);
    }

    /**
     * Empties every table this class manages, one deleteAll per table. The calls are not wrapped
     * in a transaction, so an exception part-way leaves the earlier tables emptied and the later
     * ones untouched. Placeholders need no cleanup because this class never inserts them.
     */
    public void deleteAllData() {
        // The order follows the field declarations; a table added to this class needs its
        // deleteAll call here as well, or its rows survive a full wipe.
        deleteAllRegions();
        deleteAllProvinces();
        deleteAllCities();
        deleteAllLevelOneCategories();
        deleteAllLevelTwoCategories();
        deleteAllKinds();
        deleteAllPayTypes();
        deleteAllPriceTypes();
        deleteAllSupplyTypes();
        deleteAllLogisticsMajorBusiness();
        deleteAllLogisticsTransportTypes();
        deleteAllPurityRanges();
        deleteAllOriginAddresss();
        deleteAllLiduRanges();
        deleteAllProductGrades();
        deleteAllQualityGrades();
        deleteAllPackingManners();
    }
}
