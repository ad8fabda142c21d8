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

public class DbUtil {

    private static final String TAG = DbUtil.class.getSimpleName();

    //得到数据库【城市地址】表操作的Dao
    private RegionDao regionDao;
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
    private DaoSession mDaoSession;

    private static DbUtil instance;
    private DbUtil() {
    }

    public static synchronized DbUtil getInstance() {
        if (instance == null) {
            instance = new DbUtil();
            instance.mDaoSession = BaseApplication.getDaoSession(BaseApplication.getContext());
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

    public Region getRegion(long key) {
        return regionDao.load(key);
    }

    public List<Region> getAllRegions() {
        return regionDao.loadAll();
    }

    public List<Region> queryRegion(String where, String... params) {
        return regionDao.queryRaw(where, params);
    }

    public long addRegion(Region Region) {
        return regionDao.insertOrReplace(Region);
    }

    public void addRegionLists(final List<Region> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        regionDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    Region Region = list.get(i);
                    regionDao.insertOrReplace(Region);
                }
            }
        });
    }

    public void deleteAllRegions() {
        regionDao.deleteAll();
    }

    public void deleteRegion(long key) {
        regionDao.deleteByKey(key);
    }

    public void deleteRegion(Region Region) {
        regionDao.delete(Region);
    }


    public Province getProvince(String key) {
        return provinceDao.load(key);
    }

    public List<Province> getAllProvinces() {
        Province field = new Province();
        field.setId("-1");
        field.setName("请选择");
        List<Province> provinceList = provinceDao.loadAll();
        provinceList.add(0, field);
        return provinceList;
    }

    public List<Province> queryProvince(String where, String... params) {
        return provinceDao.queryRaw(where, params);
    }

    public long addProvince(Province Province) {
        return provinceDao.insertOrReplace(Province);
    }

    public void addProvinceLists(final List<Province> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        provinceDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    Province Province = list.get(i);
                    provinceDao.insertOrReplace(Province);
                }
            }
        });
    }

    public void deleteAllProvinces() {
        provinceDao.deleteAll();
    }

    public void deleteProvince(String key) {
        provinceDao.deleteByKey(key);
    }

    public void deleteProvince(Province Province) {
        provinceDao.delete(Province);
    }

    public City getCity(String key) {
        return cityDao.load(key);
    }

    public List<City> getAllCitys() {
        City field = new City();
        field.setId("-1");
        field.setName("请选择");
        List<City> cityList = cityDao.loadAll();
        cityList.add(0, field);
        return cityList;
    }

    public List<City> queryCity(String where, String... params) {
        return cityDao.queryRaw(where, params);
    }

    public long addCity(City City) {
        return cityDao.insertOrReplace(City);
    }

    public void addCityLists(final List<City> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        cityDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    City City = list.get(i);
                    cityDao.insertOrReplace(City);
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

    public void deleteCity(City City) {
        cityDao.delete(City);
    }


    public List<LevelOneCategory> getAllLevelOneCategories() {
        LevelOneCategory field = new LevelOneCategory();
        field.setId("-1");
        field.setName("请选择");
        List<LevelOneCategory> levelOneCategoryList = levelOneCategoryDao.loadAll();
        levelOneCategoryList.add(0, field);
        return levelOneCategoryList;
    }

    public List<LevelOneCategory> queryLevelOneCategory(String where, String... params) {
        return levelOneCategoryDao.queryRaw(where, params);
    }

    public long addLevelOneCategory(LevelOneCategory LevelOneCategory) {
        return levelOneCategoryDao.insertOrReplace(LevelOneCategory);
    }

    public void addLevelOneCategoryLists(final List<LevelOneCategory> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        levelOneCategoryDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    LevelOneCategory LevelOneCategory = list.get(i);
                    levelOneCategoryDao.insertOrReplace(LevelOneCategory);
                }
            }
        });
    }

    public void deleteAllLevelOneCategories() {
        levelOneCategoryDao.deleteAll();
    }

    public void deleteLevelOneCategory(LevelOneCategory LevelOneCategory) {
        levelOneCategoryDao.delete(LevelOneCategory);
    }

    public List<LevelTwoCategory> getAllLevelTwoCategories() {
        LevelTwoCategory field = new LevelTwoCategory();
        field.setId("-1");
        field.setName("请选择");
        List<LevelTwoCategory> levelTwoCategoryList = levelTwoCategoryDao.loadAll();
        levelTwoCategoryList.add(0, field);
        return levelTwoCategoryList;
    }

    public List<LevelTwoCategory> queryLevelTwoCategory(String where, String... params) {
        return levelTwoCategoryDao.queryRaw(where, params);
    }

    public long addLevelTwoCategory(LevelTwoCategory LevelTwoCategory) {
        return levelTwoCategoryDao.insertOrReplace(LevelTwoCategory);
    }

    public void addLevelTwoCategoryLists(final List<LevelTwoCategory> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        levelTwoCategoryDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    LevelTwoCategory LevelTwoCategory = list.get(i);
                    levelTwoCategoryDao.insertOrReplace(LevelTwoCategory);
                }
            }
        });
    }

    public void deleteAllLevelTwoCategories() {
        levelTwoCategoryDao.deleteAll();
    }

    public void deleteLevelTwoCategory(LevelTwoCategory LevelTwoCategory) {
        levelTwoCategoryDao.delete(LevelTwoCategory);
    }

    public List<Kind> getAllKinds() {
        Kind field = new Kind();
        field.setName("请选择");
        List<Kind> kindList = kindDao.loadAll();
        kindList.add(0, field);
        return kindList;
    }

    public List<Kind> queryKind(String where, String... params) {
        return kindDao.queryRaw(where, params);
    }

    public long addKind(Kind Kind) {
        return kindDao.insertOrReplace(Kind);
    }

    public void addKindLists(final List<Kind> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        kindDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    Kind Kind = list.get(i);
                    kindDao.insertOrReplace(Kind);
                }
            }
        });
    }

    public void deleteAllKinds() {
        kindDao.deleteAll();
    }

    public void deleteKind(Kind Kind) {
        kindDao.delete(Kind);
    }

    public List<PayType> getAllPayTypes() {
        PayType field = new PayType();
        field.setKey("请选择");
        List<PayType> payTypeList = payTypeDao.loadAll();
        payTypeList.add(0, field);
        return payTypeList;
    }

    public List<PayType> queryPayType(String where, String... params) {
        return payTypeDao.queryRaw(where, params);
    }

    public long addPayType(PayType PayType) {
        return payTypeDao.insertOrReplace(PayType);
    }

    public void addPayTypeLists(final List<PayType> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        payTypeDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    PayType PayType = list.get(i);
                    payTypeDao.insertOrReplace(PayType);
                }
            }
        });
    }

    public void deleteAllPayTypes() {
        payTypeDao.deleteAll();
    }

    public void deletePayType(PayType PayType) {
        payTypeDao.delete(PayType);
    }


    public List<PriceType> getAllPriceTypes() {
        PriceType field = new PriceType();
        field.setVal("请选择");
        List<PriceType> priceTypeList = priceTypeDao.loadAll();
        priceTypeList.add(0, field);
        return priceTypeList;
    }

    public List<PriceType> queryPriceType(String where, String... params) {
        return priceTypeDao.queryRaw(where, params);
    }

    public long addPriceType(PriceType PriceType) {
        return priceTypeDao.insertOrReplace(PriceType);
    }

    public void addPriceTypeLists(final List<PriceType> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        priceTypeDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    PriceType PriceType = list.get(i);
                    priceTypeDao.insertOrReplace(PriceType);
                }
            }
        });
    }

    public void deleteAllPriceTypes() {
        priceTypeDao.deleteAll();
    }

    public void deletePriceType(PriceType PriceType) {
        priceTypeDao.delete(PriceType);
    }


    public List<SupplyType> getAllSupplyTypes() {
        SupplyType field = new SupplyType();
        field.setVal("请选择");
        List<SupplyType> supplyTypeList = supplyTypeDao.loadAll();
        supplyTypeList.add(0, field);
        return supplyTypeList;
    }

    public List<SupplyType> querySupplyType(String where, String... params) {
        return supplyTypeDao.queryRaw(where, params);
    }

    public long addSupplyType(SupplyType SupplyType) {
        return supplyTypeDao.insertOrReplace(SupplyType);
    }

    public void addSupplyTypeLists(final List<SupplyType> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        supplyTypeDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    SupplyType SupplyType = list.get(i);
                    supplyTypeDao.insertOrReplace(SupplyType);
                }
            }
        });
    }

    public void deleteAllSupplyTypes() {
        supplyTypeDao.deleteAll();
    }

    public void deleteSupplyType(SupplyType SupplyType) {
        supplyTypeDao.delete(SupplyType);
    }

    public List<LogisticsMajorBusiness> getAllLogisticsMajorBusinesss() {
        return logisticsMajorBusinessDao.loadAll();
    }

    public List<LogisticsMajorBusiness> queryLogisticsMajorBusiness(String where, String... params) {
        return logisticsMajorBusinessDao.queryRaw(where, params);
    }

    public long addLogisticsMajorBusiness(LogisticsMajorBusiness LogisticsMajorBusiness) {
        return logisticsMajorBusinessDao.insertOrReplace(LogisticsMajorBusiness);
    }

    public void addLogisticsMajorBusinessLists(final List<LogisticsMajorBusiness> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        logisticsMajorBusinessDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    LogisticsMajorBusiness LogisticsMajorBusiness = list.get(i);
                    logisticsMajorBusinessDao.insertOrReplace(LogisticsMajorBusiness);
                }
            }
        });
    }

    public void deleteAllLogisticsMajorBusiness() {
        logisticsMajorBusinessDao.deleteAll();
    }

    public void deleteLogisticsMajorBusiness(LogisticsMajorBusiness LogisticsMajorBusiness) {
        logisticsMajorBusinessDao.delete(LogisticsMajorBusiness);
    }

    public List<LogisticsTransportType> getAllLogisticsTransportTypes() {
        LogisticsTransportType field = new LogisticsTransportType();
        field.setVal("请选择");
        List<LogisticsTransportType> logisticsTransportTypeList = logisticsTransportTypeDao.loadAll();
        logisticsTransportTypeList.add(0, field);
        return logisticsTransportTypeList;
    }

    public List<LogisticsTransportType> queryLogisticsTransportType(String where, String... params) {
        return logisticsTransportTypeDao.queryRaw(where, params);
    }

    public long addLogisticsTransportType(LogisticsTransportType LogisticsTransportType) {
        return logisticsTransportTypeDao.insertOrReplace(LogisticsTransportType);
    }

    public void addLogisticsTransportTypeLists(final List<LogisticsTransportType> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        logisticsTransportTypeDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    LogisticsTransportType LogisticsTransportType = list.get(i);
                    logisticsTransportTypeDao.insertOrReplace(LogisticsTransportType);
                }
            }
        });
    }

    public void deleteAllLogisticsTransportTypes() {
        logisticsTransportTypeDao.deleteAll();
    }

    public void deleteLogisticsTransportType(LogisticsTransportType LogisticsTransportType) {
        logisticsTransportTypeDao.delete(LogisticsTransportType);
    }


    public List<PurityRange> getAllPurityRanges() {
        PurityRange field = new PurityRange();
        field.setKey("请选择");
        List<PurityRange> purityRangeList = purityRangeDao.loadAll();
        purityRangeList.add(0, field);
        return purityRangeList;
    }

    public List<PurityRange> queryPurityRange(String where, String... params) {
        return purityRangeDao.queryRaw(where, params);
    }

    public long addPurityRange(PurityRange PurityRange) {
        return purityRangeDao.insertOrReplace(PurityRange);
    }

    public void addPurityRangeLists(final List<PurityRange> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        purityRangeDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    PurityRange PurityRange = list.get(i);
                    purityRangeDao.insertOrReplace(PurityRange);
                }
            }
        });
    }

    public void deleteAllPurityRanges() {
        purityRangeDao.deleteAll();
    }

    public void deletePurityRange(PurityRange PurityRange) {
        purityRangeDao.delete(PurityRange);
    }


    public List<OriginAddress> getAllOriginAddresss() {
        OriginAddress field = new OriginAddress();
        field.setKey("请选择");
        List<OriginAddress> originAddressList = originAddressDao.loadAll();
        originAddressList.add(0, field);
        return originAddressList;
    }

    public List<OriginAddress> queryOriginAddress(String where, String... params) {
        return originAddressDao.queryRaw(where, params);
    }

    public long addOriginAddress(OriginAddress OriginAddress) {
        return originAddressDao.insertOrReplace(OriginAddress);
    }

    public void addOriginAddressLists(final List<OriginAddress> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        originAddressDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    OriginAddress OriginAddress = list.get(i);
                    originAddressDao.insertOrReplace(OriginAddress);
                }
            }
        });
    }

    public void deleteAllOriginAddresss() {
        originAddressDao.deleteAll();
    }

    public void deleteOriginAddress(OriginAddress OriginAddress) {
        originAddressDao.delete(OriginAddress);
    }


    public List<LiduRange> getAllLiduRanges() {
        LiduRange field = new LiduRange();
        field.setKey("请选择");
        List<LiduRange> liduRangeList = liduRangeDao.loadAll();
        liduRangeList.add(0, field);
        return liduRangeList;
    }

    public List<LiduRange> queryLiduRange(String where, String... params) {
        return liduRangeDao.queryRaw(where, params);
    }

    public long addLiduRange(LiduRange LiduRange) {
        return liduRangeDao.insertOrReplace(LiduRange);
    }

    public void addLiduRangeLists(final List<LiduRange> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        liduRangeDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    LiduRange LiduRange = list.get(i);
                    liduRangeDao.insertOrReplace(LiduRange);
                }
            }
        });
    }

    public void deleteAllLiduRanges() {
        liduRangeDao.deleteAll();
    }

    public void deleteLiduRange(LiduRange LiduRange) {
        liduRangeDao.delete(LiduRange);
    }


    public List<ProductGrade> getAllProductGrades() {
        ProductGrade field = new ProductGrade();
        field.setVal("请选择");
        List<ProductGrade> productGradeList = productGradeDao.loadAll();
        productGradeList.add(0, field);
        return productGradeList;
    }

    public List<ProductGrade> queryProductGrade(String where, String... params) {
        return productGradeDao.queryRaw(where, params);
    }

    public long addProductGrade(ProductGrade ProductGrade) {
        return productGradeDao.insertOrReplace(ProductGrade);
    }

    public void addProductGradeLists(final List<ProductGrade> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        productGradeDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    ProductGrade ProductGrade = list.get(i);
                    productGradeDao.insertOrReplace(ProductGrade);
                }
            }
        });
    }

    public void deleteAllProductGrades() {
        productGradeDao.deleteAll();
    }

    public void deleteProductGrade(ProductGrade ProductGrade) {
        productGradeDao.delete(ProductGrade);
    }

    public List<QualityGrade> getAllQualityGrades() {
        QualityGrade field = new QualityGrade();
        field.setVal("请选择");
        List<QualityGrade> qualityGradeList = qualityGradeDao.loadAll();
        qualityGradeList.add(0, field);
        return qualityGradeList;
    }

    public List<QualityGrade> queryQualityGrade(String where, String... params) {
        return qualityGradeDao.queryRaw(where, params);
    }

    public long addQualityGrade(QualityGrade QualityGrade) {
        return qualityGradeDao.insertOrReplace(QualityGrade);
    }

    public void addQualityGradeLists(final List<QualityGrade> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        qualityGradeDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    QualityGrade QualityGrade = list.get(i);
                    qualityGradeDao.insertOrReplace(QualityGrade);
                }
            }
        });
    }

    public void deleteAllQualityGrades() {
        qualityGradeDao.deleteAll();
    }

    public void deleteQualityGrade(QualityGrade QualityGrade) {
        qualityGradeDao.delete(QualityGrade);
    }

    public List<PackingManner> getAllPackingManners() {
        PackingManner field = new PackingManner();
        field.setVal("请选择");
        List<PackingManner> packingMannerList = packingMannerDao.loadAll();
        packingMannerList.add(0, field);
        return packingMannerList;
    }

    public List<PackingManner> queryPackingManner(String where, String... params) {
        return packingMannerDao.queryRaw(where, params);
    }

    public long addPackingManner(PackingManner PackingManner) {
        return packingMannerDao.insertOrReplace(PackingManner);
    }

    public void addPackingMannerLists(final List<PackingManner> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        packingMannerDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    PackingManner PackingManner = list.get(i);
                    packingMannerDao.insertOrReplace(PackingManner);
                }
            }
        });
    }

    public void deleteAllPackingManners() {
        packingMannerDao.deleteAll();
    }

    public void deletePackingManner(PackingManner PackingManner) {
        packingMannerDao.delete(PackingManner);
    }

    public void deleteAllData() {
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
