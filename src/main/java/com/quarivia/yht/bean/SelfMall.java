/*
 * Nests a summary object under a code and a message: the DataBean carries total and
 * online_total_weight strings plus a list of RowsBean rows. Each row keeps its identifiers,
 * prices, weight, address and expiry as text. Nothing ties total to the size of rows, because the
 * two are set separately, so they can disagree and the object simply reports whatever was stored.
 */
package com.quarivia.yht.bean;

import java.util.List;

public class SelfMall {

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
         * A String, not a count: getTotal() returns, for example, "42" as text even if rows holds
         * fewer items.
         */
        private String total;
        private String online_total_weight;

        /**
         * Stored by reference and null until setRows is called; an empty list is kept as empty.
         */
        private List<RowsBean> rows;

        public void setTotal(String total) {
            this.total = total;
        }

        public void setOnline_total_weight(String online_total_weight) {
            this.online_total_weight = online_total_weight;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public String getTotal() {
            return total;
        }

        public String getOnline_total_weight() {
            return online_total_weight;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Static nested, so instances can be built without an enclosing DataBean, and each row is
         * independent of the summary fields.
         */
        public static class RowsBean {
            private String id;
            /**
             * Left as free text; this class does not restrict it to any fixed set of values.
             */
            private String mall_type;
            private String cargo_name;
            private String category_name;
            /**
             * price and preferential_price are independent strings; no rule here keeps one below
             * the other.
             */
            private String price;
            private String preferential_price;
            private String weight;
            private String store_address;
            /**
             * Stored as given; this class does no date parsing or expiry check.
             */
            private String expire_date;

            public void setId(String id) {
                this.id = id;
            }

            public void setMall_type(String mall_type) {
                this.mall_type = mall_type;
            }

            public void setCargo_name(String cargo_name) {
                this.cargo_name = cargo_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPreferential_price(String preferential_price) {
                this.preferential_price = preferential_price;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public void setStore_address(String store_address) {
                this.store_address = store_address;
            }

            public void setExpire_date(String expire_date) {
                this.expire_date = expire_date;
            }

            public String getId() {
                return id;
            }

            public String getMall_type() {
                return mall_type;
            }

            public String getCargo_name() {
                return cargo_name;
            }

            public String getCategory_name() {
                return category_name;
            }

            public String getPrice() {
                return price;
            }

            public String getPreferential_price() {
                return preferential_price;
            }

            public String getWeight() {
                return weight;
            }

            public String getStore_address() {
                return store_address;
            }

            public String getExpire_date() {
                return expire_date;
            }
        }
    }
}
