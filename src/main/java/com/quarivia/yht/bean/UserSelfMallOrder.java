/*
 * Response holder for a list of purchase records: a status code and message plus a list of
 * entries, each with a title, unit price, tonnage and total amount. Every level is plain get/set
 * fields with no checks. All record values are strings, so callers must parse any number
 * themselves.
 */
package com.quarivia.yht.bean;

import java.util.List;

public class UserSelfMallOrder {

    private int code;
    private String message;

    /**
     * Stays null until setData is called; nothing here substitutes an empty list.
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

    /**
     * One purchase record; price, tonnage and amount are kept exactly as given, with no
     * conversion.
     */
    public static class DataBean {
        private String title;
        private String purchase_price;
        private String purchase_ton;
        private String purchase_amount;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPurchase_price(String purchase_price) {
            this.purchase_price = purchase_price;
        }

        public void setPurchase_ton(String purchase_ton) {
            this.purchase_ton = purchase_ton;
        }

        public void setPurchase_amount(String purchase_amount) {
            this.purchase_amount = purchase_amount;
        }

        public String getTitle() {
            return title;
        }

        public String getPurchase_price() {
            return purchase_price;
        }

        public String getPurchase_ton() {
            return purchase_ton;
        }

        public String getPurchase_amount() {
            return purchase_amount;
        }
    }
}
