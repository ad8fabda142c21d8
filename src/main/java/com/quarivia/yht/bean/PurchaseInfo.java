/*
 * Models a list of rows under a code and message envelope. Each DataBean row keeps every scalar as
 * a String, including weight, price, offer_num and create_time, and may carry a nested list of
 * IndexsBean name and val pairs. Data goes in through the setters and comes out through the
 * getters by reference, so a caller that gets a list and modifies it changes the object's own
 * list. No arithmetic or parsing happens here; any numeric use of a field is left to whoever reads
 * it.
 */
package com.quarivia.yht.bean;

import java.util.List;

public class PurchaseInfo {

    private int code;
    private String message;

    /**
     * Null until set; a missing list and an empty list are different states, and the getter
     * reports whichever was stored.
     */
    private List<DataBean> data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as text, so ids compare with equals rather than ==, and no numeric range applies.
         */
        private String id;
        private String level_two_category;
        private String kind;
        private String company_no;
        private String jg_address;
        private String staffer_name;
        private String staffer_mobile;
        /**
         * Weight and price stay Strings; a value such as "12.5" must be parsed by the caller, and
         * a blank or non-numeric value passes through unchanged.
         */
        private String weight;
        private String price;
        private String create_time;
        /**
         * Also a String, so a count like "3" is not an int here and may be null.
         */
        private String offer_num;

        private List<IndexsBean> indexs;

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel_two_category(String level_two_category) {
            this.level_two_category = level_two_category;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public void setCompany_no(String company_no) {
            this.company_no = company_no;
        }

        public void setJg_address(String jg_address) {
            this.jg_address = jg_address;
        }

        public void setStaffer_name(String staffer_name) {
            this.staffer_name = staffer_name;
        }

        public void setStaffer_mobile(String staffer_mobile) {
            this.staffer_mobile = staffer_mobile;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setOffer_num(String offer_num) {
            this.offer_num = offer_num;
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

        public String getKind() {
            return kind;
        }

        public String getCompany_no() {
            return company_no;
        }

        public String getJg_address() {
            return jg_address;
        }

        public String getStaffer_name() {
            return staffer_name;
        }

        public String getStaffer_mobile() {
            return staffer_mobile;
        }

        public String getWeight() {
            return weight;
        }

        public String getPrice() {
            return price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getOffer_num() {
            return offer_num;
        }

        public List<IndexsBean> getIndexs() {
            return indexs;
        }

        public static class IndexsBean {
            private String name;
            /**
             * Both sides of the pair are free text; duplicate names within one indexs list are
             * neither detected nor merged.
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
