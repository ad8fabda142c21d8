/*
 * Pairs an int code and a message with one nested record of name, mobile and company strings. Each
 * field is set and read through its own accessor, with no checks, defaults or copying, so an unset
 * field reads as null and an unset code as 0.
 */
package com.quarivia.yht.bean;

public class LoginResult {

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
        private String name;
        /**
         * Kept as a String, so leading zeros or a plus sign survive unchanged.
         */
        private String mobile;
        private String company;

        public void setName(String name) {
            this.name = name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCompany() {
            return company;
        }
    }
}
