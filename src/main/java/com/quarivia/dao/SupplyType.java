package com.quarivia.dao;

// KEEP INCLUDES - put your custom includes here
// KEEP INCLUDES END
/**
 * Entity mapped to table "SUPPLY_TYPE".
 */
public class SupplyType {

    /** Not-null value. */
    private String key;
    /** Not-null value. */
    private String val;

    // KEEP FIELDS - put your custom fields here
    // KEEP FIELDS END

    public SupplyType() {
    }

    public SupplyType(String key, String val) {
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

    // KEEP METHODS - put your custom methods here
    // 下拉框显示的文字
    @Override
    public String toString() {
        return val;
    }
    // KEEP METHODS END

}
