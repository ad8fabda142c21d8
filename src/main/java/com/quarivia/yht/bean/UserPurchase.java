/*
 * Lists records under a code and message envelope; each DataBean row carries descriptive strings,
 * a nested indexs list of name and val pairs, and an offer_list of OfferListBean entries. DataBean
 * and both nested types implement Serializable and the outer UserPurchase does not, so a row and
 * its entries are marked for Java serialization, provided the List implementations stored in them
 * are serializable too. Everything is stored and returned by reference with no validation.
 */
package com.quarivia.yht.bean;

import java.io.Serializable;
import java.util.List;

public class UserPurchase {

    private int code;
    private String message;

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
     * No serialVersionUID is declared, so the JVM computes one from the class's shape; adding or
     * removing a field changes that value and breaks reading rows written before the change.
     */
    public static class DataBean implements Serializable {
        private String title;
        /**
         * The row's status and each offer's status are separate strings; changing one never
         * updates the other.
         */
        private String status;
        private String origin_address;
        private String jg_address;
        private String create_time;

        private List<IndexsBean> indexs;
        /**
         * Null until setOffer_list is called; an empty list means the setter was given an empty
         * list, not that offers were cleared here.
         */
        private List<OfferListBean> offer_list;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setOrigin_address(String origin_address) {
            this.origin_address = origin_address;
        }

        public void setJg_address(String jg_address) {
            this.jg_address = jg_address;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setIndexs(List<IndexsBean> indexs) {
            this.indexs = indexs;
        }

        public void setOffer_list(List<OfferListBean> offer_list) {
            this.offer_list = offer_list;
        }

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }

        public String getOrigin_address() {
            return origin_address;
        }

        public String getJg_address() {
            return jg_address;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<IndexsBean> getIndexs() {
            return indexs;
        }

        public List<OfferListBean> getOffer_list() {
            return offer_list;
        }

        /**
         * Has the same name and val shape as the IndexsBean classes in PurchaseInfo and
         * SupplyDetail, but it is Serializable and a distinct type.
         */
        public static class IndexsBean implements Serializable {
            private String name;
            private String val;

            public void setName(String name) {
                this.name = name;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public String getName() {
                return name;
            }

            public String getVal() {
                return val;
            }
        }

        /**
         * Each entry stands alone; entries with the same company_name are all kept, and no order
         * is imposed on the list.
         */
        public static class OfferListBean implements Serializable {
            private String company_name;
            private String status;
            /**
             * price_type and price are stored side by side with no parsing, so "100" stays text.
             */
            private String price_type;
            private String price;
            private String pay_type;
            /**
             * Named staff_name and staff_mobile here, whereas SupplyDetail uses staffer_name and
             * staffer_mobile, so code that copies between them must map the names by hand.
             */
            private String staff_name;
            private String staff_mobile;

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setPrice_type(String price_type) {
                this.price_type = price_type;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public void setStaff_name(String staff_name) {
                this.staff_name = staff_name;
            }

            public void setStaff_mobile(String staff_mobile) {
                this.staff_mobile = staff_mobile;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getStatus() {
                return status;
            }

            public String getPrice_type() {
                return price_type;
            }

            public String getPrice() {
                return price;
            }

            public String getPay_type() {
                return pay_type;
            }

            public String getStaff_name() {
                return staff_name;
            }

            public String getStaff_mobile() {
                return staff_mobile;
            }
        }
    }
}
