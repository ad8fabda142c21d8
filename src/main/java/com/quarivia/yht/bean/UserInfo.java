/*
 * Holds a code, a message and one Data record of eleven contact and company strings, the widest
 * user record in this package. Each field is written and read through its own setter and getter
 * with no format checks, so phone numbers, email and location values are kept exactly as given,
 * and unset ones read as null.
 */
package com.quarivia.yht.bean;

public class UserInfo {

    private int code;
    private String message;

    private Data data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Named Data rather than DataBean, so code written against the nested type name used by the
     * other envelopes must refer to UserInfo.Data here.
     */
    public static class Data {
        private String mobile;
        private String company_name;
        private String name;
        /**
         * tel, fax and mobile are separate strings; none falls back to another when empty.
         */
        private String tel;
        private String fax;
        private String qq;
        /**
         * No address syntax check is applied; any string, including an empty one, is stored.
         */
        private String email;
        /**
         * Free text, not an enum, so unknown values pass through.
         */
        private String company_type;
        /**
         * province, city and address are independent fields; nothing here keeps them consistent or
         * joins them into one line.
         */
        private String province;
        private String city;
        private String address;

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setCompany_type(String company_type) {
            this.company_type = company_type;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getFax() {
            return fax;
        }

        public String getQq() {
            return qq;
        }

        public String getEmail() {
            return email;
        }

        public String getCompany_type() {
            return company_type;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }
    }
}
