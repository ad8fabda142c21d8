/*
 * Describes a single item in detail under a code and message envelope: one DataBean with fourteen
 * text fields and a main_indexs list of key and value pairs. It shares id, cargo_name,
 * category_name, mall_type, both prices, weight and expire_date with the SelfMall rows but has no
 * store_address, and it adds order-limit, settlement, origin and remark fields. Values are only
 * stored and returned; any numeric comparison, such as checking an order against
 * least_order_weight, is left to the caller.
 */
package com.quarivia.yht.bean;

import java.util.List;

public class SelfMallDetail {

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
         * The id is text, so "007" and "7" are different values here.
         */
        private String id;
        private String cargo_name;
        private String category_name;
        private String mall_type;
        private String preferential_price;
        /**
         * price_type is kept beside price as a separate string; nothing here combines the two or
         * interprets price_type.
         */
        private String price_type;
        private String price;
        private String expire_date;
        /**
         * least_order_weight and weight are separate strings with no enforced relation; values of
         * "5" and "3" are stored without complaint.
         */
        private String least_order_weight;
        private String weight;
        /**
         * Free text, not an enum, so unknown values are kept as given.
         */
        private String settlement_type;
        private String origin_address;
        /**
         * price_remark and remark are distinct fields; setting one leaves the other untouched.
         */
        private String price_remark;
        private String remark;

        /**
         * Null until setMain_indexs is called; the list keeps the order it had when the setter
         * received it and is returned unchanged.
         */
        private List<MainIndexsBean> main_indexs;

        public void setId(String id) {
            this.id = id;
        }

        public void setCargo_name(String cargo_name) {
            this.cargo_name = cargo_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setMall_type(String mall_type) {
            this.mall_type = mall_type;
        }

        public void setPreferential_price(String preferential_price) {
            this.preferential_price = preferential_price;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setExpire_date(String expire_date) {
            this.expire_date = expire_date;
        }

        public void setLeast_order_weight(String least_order_weight) {
            this.least_order_weight = least_order_weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setSettlement_type(String settlement_type) {
            this.settlement_type = settlement_type;
        }

        public void setOrigin_address(String origin_address) {
            this.origin_address = origin_address;
        }

        public void setPrice_remark(String price_remark) {
            this.price_remark = price_remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setMain_indexs(List<MainIndexsBean> main_indexs) {
            this.main_indexs = main_indexs;
        }

        public String getId() {
            return id;
        }

        public String getCargo_name() {
            return cargo_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getMall_type() {
            return mall_type;
        }

        public String getPreferential_price() {
            return preferential_price;
        }

        public String getPrice_type() {
            return price_type;
        }

        public String getPrice() {
            return price;
        }

        public String getExpire_date() {
            return expire_date;
        }

        public String getLeast_order_weight() {
            return least_order_weight;
        }

        public String getWeight() {
            return weight;
        }

        public String getSettlement_type() {
            return settlement_type;
        }

        public String getOrigin_address() {
            return origin_address;
        }

        public String getPrice_remark() {
            return price_remark;
        }

        public String getRemark() {
            return remark;
        }

        public List<MainIndexsBean> getMain_indexs() {
            return main_indexs;
        }

        /**
         * Declared inside DataBean but static, so it holds no reference to an enclosing record.
         */
        public static class MainIndexsBean {
            /**
             * key and value are independent strings; a repeated key in the list is kept as a
             * second entry.
             */
            private String key;
            private String value;

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
