/*
 * Wraps a code, a message and one DataBean holding two text fields. Setters assign and getters
 * return, with no validation, so unset fields read as null or 0.
 */
package com.quarivia.yht.bean;

public class OrderDeal {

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
         * The accessor names keep the underscore, as in getItem1_text, so each property name
         * matches its field name exactly.
         */
        private String item1_text;
        private String item2_text;

        public void setItem1_text(String item1_text) {
            this.item1_text = item1_text;
        }

        public void setItem2_text(String item2_text) {
            this.item2_text = item2_text;
        }

        public String getItem1_text() {
            return item1_text;
        }

        public String getItem2_text() {
            return item2_text;
        }
    }
}
