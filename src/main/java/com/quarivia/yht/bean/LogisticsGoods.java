/*
 * Data holder for a paged list of logistics goods entries. A status code and message wrap a
 * DataEntity whose total and rows are set separately. Each row is a flat record of route, cargo,
 * capacity range, start date range and an offer flag, with no logic beyond plain setters and
 * getters.
 */
package com.quarivia.yht.bean;

import java.util.List;

public class LogisticsGoods {

    private int code;
    private String message;

    /**
     * Null until setData runs.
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

    public static class DataEntity {
        /**
         * Nothing ties total to rows.size(); the two are set independently and can differ, and an
         * unset total reads 0.
         */
        private int total;

        /**
         * Null rather than empty until setRows is called, so callers iterating it must check
         * first.
         */
        private List<RowsEntity> rows;

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        public int getTotal() {
            return total;
        }

        public List<RowsEntity> getRows() {
            return rows;
        }

        public static class RowsEntity {
            /**
             * id is a primitive int, so an unset id reads 0 and cannot be told apart from a real
             * id of 0.
             */
            private int id;
            /**
             * The numeric transport_type and its name are stored separately; setting one does not
             * update the other.
             */
            private int transport_type;
            private String transport_type_name;
            private String start_address;
            private String arrival_address;
            /**
             * capacity and capacity_max are Strings, so the caller must parse them before
             * comparing or summing.
             */
            private String capacity;
            private String capacity_max;
            private String cargo_name;
            /**
             * Both start dates are Strings with no format enforced here, so ordering them needs
             * parsing first.
             */
            private String start_date;
            private String start_date_max;
            /**
             * Defaults to false when never set; its getter uses the boolean "is" prefix,
             * isOffer_enable.
             */
            private boolean offer_enable;

            public void setId(int id) {
                this.id = id;
            }

            public void setTransport_type(int transport_type) {
                this.transport_type = transport_type;
            }

            public void setTransport_type_name(String transport_type_name) {
                this.transport_type_name = transport_type_name;
            }

            public void setStart_address(String start_address) {
                this.start_address = start_address;
            }

            public void setArrival_address(String arrival_address) {
                this.arrival_address = arrival_address;
            }

            public void setCapacity(String capacity) {
                this.capacity = capacity;
            }

            public void setCapacity_max(String capacity_max) {
                this.capacity_max = capacity_max;
            }

            public void setCargo_name(String cargo_name) {
                this.cargo_name = cargo_name;
            }

            public void setStart_date(String start_date) {
                this.start_date = start_date;
            }

            public void setStart_date_max(String start_date_max) {
                this.start_date_max = start_date_max;
            }

            public void setOffer_enable(boolean offer_enable) {
                this.offer_enable = offer_enable;
            }

            public int getId() {
                return id;
            }

            public int getTransport_type() {
                return transport_type;
            }

            public String getTransport_type_name() {
                return transport_type_name;
            }

            public String getStart_address() {
                return start_address;
            }

            public String getArrival_address() {
                return arrival_address;
            }

            public String getCapacity() {
                return capacity;
            }

            public String getCapacity_max() {
                return capacity_max;
            }

            public String getCargo_name() {
                return cargo_name;
            }

            public String getStart_date() {
                return start_date;
            }

            public String getStart_date_max() {
                return start_date_max;
            }

            public boolean isOffer_enable() {
                return offer_enable;
            }
        }
    }
}
