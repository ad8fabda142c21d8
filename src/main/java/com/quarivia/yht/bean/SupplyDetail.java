/*
 * Describes one row in detail under a code and message envelope: a DataBean of fifteen text fields
 * plus an indexs list of IndexsBean name and val pairs. It names its fields kind_name and
 * jg_address, whereas Supply rows use kind and jgaddress, so copying between the two shapes has to
 * match fields by hand. No value is parsed, compared or defaulted, so unset strings and an unset
 * list read as null.
 */
package com.quarivia.yht.bean;

import java.util.List;

public class SupplyDetail {

    private int code;
    private String message;

    private DataBean data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A text id, so equality needs equals rather than ==.
         */
        private String id;
        private String level_two_category;
        private String kind_name;
        private String supply_type;
        /**
         * expire_time is text, not a date; no expiry check happens here.
         */
        private String expire_time;
        /**
         * price_type and price are stored separately; nothing here combines or validates them.
         */
        private String price_type;
        private String price;
        private String weight;
        /**
         * least_order_weight and weight are independent strings, so a minimum larger than the
         * total weight is stored as given.
         */
        private String least_order_weight;
        private String origin_address;
        private String jg_address;
        private String remark;
        /**
         * A plain company string with no id of its own; nothing here links it to the companyid
         * used in CompanyVip entries.
         */
        private String company;
        /**
         * staffer_name and staffer_mobile are set independently, so one may be present while the
         * other is null.
         */
        private String staffer_name;
        private String staffer_mobile;

        /**
         * Has the same name and val shape as PurchaseInfo.DataBean.IndexsBean but is a separate
         * class, so instances of one cannot be assigned to the other.
         */
        private List<IndexsBean> indexs;

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel_two_category(String level_two_category) {
            this.level_two_category = level_two_category;
        }

        public void setKind_name(String kind_name) {
            this.kind_name = kind_name;
        }

        public void setSupply_type(String supply_type) {
            this.supply_type = supply_type;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setLeast_order_weight(String least_order_weight) {
            this.least_order_weight = least_order_weight;
        }

        public void setOrigin_address(String origin_address) {
            this.origin_address = origin_address;
        }

        public void setJg_address(String jg_address) {
            this.jg_address = jg_address;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setStaffer_name(String staffer_name) {
            this.staffer_name = staffer_name;
        }

        public void setStaffer_mobile(String staffer_mobile) {
            this.staffer_mobile = staffer_mobile;
        }

        public void setIndexs(List<IndexsBean> indexs) {
            this.indexs = indexs;
        }

        public String getId() {
            return id;
        }

        public String getLevel_two_category() {
            return level_two_category;
        }

        public String getKind_name() {
            return kind_name;
        }

        public String getSupply_type() {
            return supply_type;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public String getPrice_type() {
            return price_type;
        }

        public String getPrice() {
            return price;
        }

        public String getWeight() {
            return weight;
        }

        public String getLeast_order_weight() {
            return least_order_weight;
        }

        public String getOrigin_address() {
            return origin_address;
        }

        public String getJg_address() {
            return jg_address;
        }

        public String getRemark() {
            return remark;
        }

        public String getCompany() {
            return company;
        }

        public String getStaffer_name() {
            return staffer_name;
        }

        public String getStaffer_mobile() {
            return staffer_mobile;
        }

        public List<IndexsBean> getIndexs() {
            return indexs;
        }

        /**
         * Static nested, so it carries no reference to the enclosing DataBean and can be created
         * on its own.
         */
        public static class IndexsBean {
            private String name;
            /**
             * val is free text; repeated names across the list are kept as separate entries.
             */
            private String val;

            public void setName(String name) {
                this.name = name;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public String getName() {
                return name;
            }

            public String getVal() {
                return val;
            }
        }
    }
}
