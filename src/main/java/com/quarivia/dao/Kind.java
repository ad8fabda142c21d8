package com.quarivia.dao;

// KEEP INCLUDES - put your custom includes here
// KEEP INCLUDES END
/**
 * Entity mapped to table "KIND".
 */
public class Kind {

    /** Not-null value. */
    private String id;
    private String name;
    private String code;
    private String levelTwoCategoryId;

    // KEEP FIELDS - put your custom fields here
    // KEEP FIELDS END

    public Kind() {
    }

    public Kind(String id) {
        this.id = id;
    }

    public Kind(String id, String name, String code, String levelTwoCategoryId) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.levelTwoCategoryId = levelTwoCategoryId;
    }

    /** Not-null value. */
    public String getId() {
        return id;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLevelTwoCategoryId() {
        return levelTwoCategoryId;
    }

    public void setLevelTwoCategoryId(String levelTwoCategoryId) {
        this.levelTwoCategoryId = levelTwoCategoryId;
    }

    // KEEP METHODS - put your custom methods here
    // 下拉框显示的文字
    @Override
    public String toString() {
        return name;
    }
    // KEEP METHODS END

}
