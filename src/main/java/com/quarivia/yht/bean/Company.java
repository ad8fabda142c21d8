/*
 * Plain data holder for a response with a status code, a message and one company's details,
 * including its bank cards. Setters store and getters return each value unchanged, with no
 * copying, validation or null checks. The object is therefore only as complete as what was set on
 * it.
 */
package com.quarivia.yht.bean;

import java.util.List;

public class Company {

    private int code;
    private String message;

    /**
     * Stays null until setData is called, so getData can return null.
     */
    private DataEntity data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Company profile: every field, contact numbers included, is a String and defaults to null
     * when never set.
     */
    public static class DataEntity {
        private String company_name;
        private String tel;
        private String manage;
        private String fax;
        private String company_type;
        /**
         * The three pic_ fields are plain strings; nothing here reads or checks their contents.
         */
        private String pic_license;
        private String pic_organization;
        private String pic_tax;

        /**
         * The list is kept by reference: setBank_cards stores the caller's list and getBank_cards
         * returns that same list, so edits made through either side show up in this object.
         */
        private List<BankCardsEntity> bank_cards;

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setManage(String manage) {
            this.manage = manage;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public void setCompany_type(String company_type) {
            this.company_type = company_type;
        }

        public void setPic_license(String pic_license) {
            this.pic_license = pic_license;
        }

        public void setPic_organization(String pic_organization) {
            this.pic_organization = pic_organization;
        }

        public void setPic_tax(String pic_tax) {
            this.pic_tax = pic_tax;
        }

        public void setBank_cards(List<BankCardsEntity> bank_cards) {
            this.bank_cards = bank_cards;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getTel() {
            return tel;
        }

        public String getManage() {
            return manage;
        }

        public String getFax() {
            return fax;
        }

        public String getCompany_type() {
            return company_type;
        }

        public String getPic_license() {
            return pic_license;
        }

        public String getPic_organization() {
            return pic_organization;
        }

        public String getPic_tax() {
            return pic_tax;
        }

        public List<BankCardsEntity> getBank_cards() {
            return bank_cards;
        }

        /**
         * One bank account entry; bank_no is a String, so leading zeros and separators stay
         * exactly as they were set.
         */
        public static class BankCardsEntity {
            private String bank_name;
            private String bank_no;

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public void setBank_no(String bank_no) {
                this.bank_no = bank_no;
            }

            public String getBank_name() {
                return bank_name;
            }

            public String getBank_no() {
                return bank_no;
            }
        }
    }
}
