/*
 * Data holder for a system dictionary response. A status code and message wrap one DataBean
 * holding seventeen lookup lists, such as regions, categories and business dictionaries. Element
 * types come from the dao package; this class only stores the lists and returns them, with no
 * filtering, linking or caching. Every list is null until its setter runs and is then kept by the
 * reference the caller passed.
 */
package com.quarivia.yht.bean;

import com.quarivia.dao.City;
import com.quarivia.dao.Kind;
import com.quarivia.dao.LevelOneCategory;
import com.quarivia.dao.LevelTwoCategory;
import com.quarivia.dao.LiduRange;
import com.quarivia.dao.LogisticsMajorBusiness;
import com.quarivia.dao.LogisticsTransportType;
import com.quarivia.dao.OriginAddress;
import com.quarivia.dao.PackingManner;
import com.quarivia.dao.PayType;
import com.quarivia.dao.PriceType;
import com.quarivia.dao.ProductGrade;
import com.quarivia.dao.Province;
import com.quarivia.dao.PurityRange;
import com.quarivia.dao.QualityGrade;
import com.quarivia.dao.Region;
import com.quarivia.dao.SupplyType;

import java.util.List;

public class SystemDictionary {
    private int code;
    private String message;
    /**
     * Null until setData runs, so getData can return null on a bean built without it.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The first six fields use camelCase names and the other eleven end in _dic. Accessor names
     * copy each field name exactly, for example getPay_kind_dic, so renaming a field means
     * renaming its pair of accessors to keep them matching.
     */
    public static class DataBean {

        /**
         * Regions, provinces and cities are three separate flat lists; nothing in this class
         * connects a city to its province or a province to its region.
         */
        private List<Region> regions; //地区
        private List<Province> provinces; //省份
        private List<City> cities; //城市
        /**
         * Both category levels and kinds are flat lists too, and this class does no grouping
         * between them.
         */
        private List<LevelOneCategory> levelOneCategories;//一级品类
        private List<LevelTwoCategory> levelTwoCategories;//二级品类
        private List<Kind> kinds;//品种
        /**
         * Field names and element types do not always match: pay_kind_dic holds PayType and
         * origin_address_filter_dic holds OriginAddress.
         */
        private List<PayType> pay_kind_dic; //计费方式
        private List<PriceType> price_type_dic;//价格类型
        private List<SupplyType> supply_type_dic;//供应类型
        private List<LogisticsTransportType> logistics_type_dic;//物流运输方式
        private List<LogisticsMajorBusiness> logistics_major_business_dic;//主营物流业务
        private List<PurityRange> purity_range_dic;//纯度范围
        private List<OriginAddress> origin_address_filter_dic;//原产地
        private List<LiduRange> lidu_range_dic;//粒度范围
        private List<ProductGrade> product_grade_dic;//产品等级
        private List<QualityGrade> quality_grade_dic;//质量等级
        private List<PackingManner> packing_manner_dic;//包装方式

        /**
         * Returns the stored list itself, not a copy, so a caller that modifies it changes this
         * bean's contents.
         */
        public List<Region> getRegions() {
            return regions;
        }

        /**
         * Stores the passed list by reference; passing null clears the entry, and there is no
         * check.
         */
        public void setRegions(List<Region> regions) {
            this.regions = regions;
        }

        public List<Province> getProvinces() {
            return provinces;
        }

        public void setProvinces(List<Province> provinces) {
            this.provinces = provinces;
        }

        public List<City> getCities() {
            return cities;
        }

        public void setCities(List<City> cities) {
            this.cities = cities;
        }

        public List<LevelOneCategory> getLevelOneCategories() {
            return levelOneCategories;
        }

        public void setLevelOneCategories(List<LevelOneCategory> levelOneCategories) {
            this.levelOneCategories = levelOneCategories;
        }

        public List<LevelTwoCategory> getLevelTwoCategories() {
            return levelTwoCategories;
        }

        public void setLevelTwoCategories(List<LevelTwoCategory> levelTwoCategories) {
            this.levelTwoCategories = levelTwoCategories;
        }

        public List<Kind> getKinds() {
            return kinds;
        }

        public void setKinds(List<Kind> kinds) {
            this.kinds = kinds;
        }

        /**
         * The _dic getters below work the same way: each returns the stored list or null, with no
         * empty list as a default.
         */
        public List<PayType> getPay_kind_dic() {
            return pay_kind_dic;
        }

        public void setPay_kind_dic(List<PayType> pay_kind_dic) {
            this.pay_kind_dic = pay_kind_dic;
        }

        public List<PriceType> getPrice_type_dic() {
            return price_type_dic;
        }

        public void setPrice_type_dic(List<PriceType> price_type_dic) {
            this.price_type_dic = price_type_dic;
        }

        public List<SupplyType> getSupply_type_dic() {
            return supply_type_dic;
        }

        public void setSupply_type_dic(List<SupplyType> supply_type_dic) {
            this.supply_type_dic = supply_type_dic;
        }

        public List<LogisticsTransportType> getLogistics_type_dic() {
            return logistics_type_dic;
        }

        public void setLogistics_type_dic(List<LogisticsTransportType> logistics_type_dic) {
            this.logistics_type_dic = logistics_type_dic;
        }

        public List<LogisticsMajorBusiness> getLogistics_major_business_dic() {
            return logistics_major_business_dic;
        }

        public void setLogistics_major_business_dic(List<LogisticsMajorBusiness> logistics_major_business_dic) {
            this.logistics_major_business_dic = logistics_major_business_dic;
        }

        public List<PurityRange> getPurity_range_dic() {
            return purity_range_dic;
        }

        public void setPurity_range_dic(List<PurityRange> purity_range_dic) {
            this.purity_range_dic = purity_range_dic;
        }

        public List<OriginAddress> getOrigin_address_filter_dic() {
            return origin_address_filter_dic;
        }

        public void setOrigin_address_filter_dic(List<OriginAddress> origin_address_filter_dic) {
            this.origin_address_filter_dic = origin_address_filter_dic;
        }

        public List<LiduRange> getLidu_range_dic() {
            return lidu_range_dic;
        }

        public void setLidu_range_dic(List<LiduRange> lidu_range_dic) {
            this.lidu_range_dic = lidu_range_dic;
        }

        public List<ProductGrade> getProduct_grade_dic() {
            return product_grade_dic;
        }

        /**
         * Product grades and quality grades are kept in two unrelated lists, ProductGrade and
         * QualityGrade, with no mapping between them.
         */
        public void setProduct_grade_dic(List<ProductGrade> product_grade_dic) {
            this.product_grade_dic = product_grade_dic;
        }

        public List<QualityGrade> getQuality_grade_dic() {
            return quality_grade_dic;
        }

        public void setQuality_grade_dic(List<QualityGrade> quality_grade_dic) {
            this.quality_grade_dic = quality_grade_dic;
        }

        public List<PackingManner> getPacking_manner_dic() {
            return packing_manner_dic;
        }

        public void setPacking_manner_dic(List<PackingManner> packing_manner_dic) {
            this.packing_manner_dic = packing_manner_dic;
        }
    }
}
