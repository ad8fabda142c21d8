/*
 * Pairs a code and a message with one record of name, mobile and company_name strings, all set and
 * read through matching accessors with no checks. It carries fewer user fields than UserInfo.Data,
 * and its company field is named company_name where LoginResult uses company.
 */
package com.quarivia.yht.bean;

public class SimpleUserInfo {

    private int code;
    private String message;

    /**
     * Null until setData runs, so getData() needs a null check before use.
     */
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
        private String name;
        private String mobile;
        private String company_name;

        public void setName(String name) {
            this.name = name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCompany_name() {
            return company_name;
        }
    }
}
