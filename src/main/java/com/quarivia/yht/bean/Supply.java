/*
 * Lists rows under a code and message envelope, each DataBean row carrying ten text fields such as
 * kind, purity, price, weight and publish_time. Unlike PurchaseInfo rows it has no nested list,
 * and it names its address field jgaddress without the underscore that jg_address has elsewhere.
 * Setters store, getters return, and nothing parses the strings.
 */
package com.quarivia.yht.bean;

import java.util.List;

public class Supply {

    private int code;
    private String message;

    /**
     * Null until setData is called; the list keeps exactly the order it had when received.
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
        private String id;
        private String level_two_category;
        private String kind;
        /**
         * A String, so a value like "99.9" stays text and no range is enforced.
         */
        private String purity;
        /**
         * Free text; no fixed set of values is checked.
         */
        private String supply_type;
        private String price;
        private String company;
        private String weight;
        /**
         * The accessor pair is getJgaddress and setJgaddress, following this spelling, so code
         * that moves between row types must not assume jg_address here.
         */
        private String jgaddress;
        /**
         * Stored as received, with no time zone or format applied.
         */
        private String publish_time;

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel_two_category(String level_two_category) {
            this.level_two_category = level_two_category;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public void setPurity(String purity) {
            this.purity = purity;
        }

        public void setSupply_type(String supply_type) {
            this.supply_type = supply_type;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setJgaddress(String jgaddress) {
            this.jgaddress = jgaddress;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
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

        public String getPurity() {
            return purity;
        }

        public String getSupply_type() {
            return supply_type;
        }

        public String getPrice() {
            return price;
        }

        public String getCompany() {
            return company;
        }

        public String getWeight() {
            return weight;
        }

        public String getJgaddress() {
            return jgaddress;
        }

        public String getPublish_time() {
            return publish_time;
        }
    }
}
