/*
 * Holds a status code, a message and a list of company entries, each with an id, a logo string and
 * a name. Values enter only through the setters and come back unchanged through the getters;
 * nothing is validated or copied.
 */
package com.quarivia.yht.bean;

import java.util.List;

public class CompanyVip {

    private int code;
    private String message;

    /**
     * Stored by reference and null until setData is called, so code that iterates it must check
     * for null first.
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
        private String companyid;
        private String logo;
        private String name;

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompanyid() {
            return companyid;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }
    }
}
