package com.quarivia.dao;

/**
 * Entity mapped to table "LOGISTICS_MAJOR_BUSINESS".
 */
public class LogisticsMajorBusiness {

    /** Not-null value. */
    private String key;
    /** Not-null value. */
    private String val;

    public LogisticsMajorBusiness() {
    }

    public LogisticsMajorBusiness(String key, String val) {
        this.key = key;
        this.val = val;
    }

    /** Not-null value. */
    public String getKey() {
        return key;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setKey(String key) {
        this.key = key;
    }

    /** Not-null value. */
    public String getVal() {
        return val;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setVal(String val) {
        this.val = val;
    }

}
