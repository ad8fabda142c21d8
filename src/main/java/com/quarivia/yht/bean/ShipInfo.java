/*
 * Data holder for a paged list of ship records. A status code and message wrap a DataEntity
 * holding a total and a list of rows. Each row describes one ship by name, type, port, load date,
 * cargo and dimensions, almost all as Strings. The layout matches the logistics goods bean, with
 * no logic beyond plain setters and getters.
 */
package com.quarivia.yht.bean;

import java.util.List;

public class ShipInfo {

    private int code;
    private String message;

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
         * total and rows are set separately; nothing keeps total equal to rows.size(), and total
         * reads 0 when unset.
         */
        private int total;

        /**
         * Null, not empty, until setRows runs, and kept by reference after that.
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
             * cid is the only numeric field in a row; as a primitive int it reads 0 when absent.
             */
            private int cid;
            private String ship_name;
            /**
             * load_ton is a String, so any arithmetic on it needs parsing by the caller first.
             */
            private String load_ton;
            private String type_name;
            private String port_name;
            /**
             * load_date and updated_time are Strings with no format enforced here, so comparing
             * them gives text order, not time order.
             */
            private String load_date;
            private String cargo_name;
            private String updated_time;
            /**
             * Length, width, depth and build date are all Strings, so their units and formats are
             * whatever the setter received.
             */
            private String ship_length;
            private String ship_width;
            private String ship_build_date;
            private String ship_depth;

            public void setCid(int cid) {
                this.cid = cid;
            }

            public void setShip_name(String ship_name) {
                this.ship_name = ship_name;
            }

            public void setLoad_ton(String load_ton) {
                this.load_ton = load_ton;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public void setPort_name(String port_name) {
                this.port_name = port_name;
            }

            public void setLoad_date(String load_date) {
                this.load_date = load_date;
            }

            public void setCargo_name(String cargo_name) {
                this.cargo_name = cargo_name;
            }

            public void setUpdated_time(String updated_time) {
                this.updated_time = updated_time;
            }

            public void setShip_length(String ship_length) {
                this.ship_length = ship_length;
            }

            public void setShip_width(String ship_width) {
                this.ship_width = ship_width;
            }

            public void setShip_build_date(String ship_build_date) {
                this.ship_build_date = ship_build_date;
            }

            public void setShip_depth(String ship_depth) {
                this.ship_depth = ship_depth;
            }

            public int getCid() {
                return cid;
            }

            public String getShip_name() {
                return ship_name;
            }

            public String getLoad_ton() {
                return load_ton;
            }

            public String getType_name() {
                return type_name;
            }

            public String getPort_name() {
                return port_name;
            }

            public String getLoad_date() {
                return load_date;
            }

            public String getCargo_name() {
                return cargo_name;
            }

            public String getUpdated_time() {
                return updated_time;
            }

            public String getShip_length() {
                return ship_length;
            }

            public String getShip_width() {
                return ship_width;
            }

            public String getShip_build_date() {
                return ship_build_date;
            }

            public String getShip_depth() {
                return ship_depth;
            }
        }
    }
}
