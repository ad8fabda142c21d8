/*
 * Data holder for a response made of titled groups, each holding rows of coalinfo, price and index
 * strings. There is no logic beyond plain setters and getters.
 */
package com.quarivia.yht.bean;

/**
 * 内贸现货&港口库存&港口发运
 */
public class Spot {

    private int code;
    private String message;

    /**
     * Null until setData runs; each Data group pairs a title with its own list of rows.
     */
    private java.util.List<Data> data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(java.util.List<Data> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public java.util.List<Data> getData() {
        return data;
    }

    public static class Data {
        private String title;

        /**
         * Inside Data, the simple name List means the nested row class below, so the collection
         * type must be written out as java.util.List.
         */
        private java.util.List<List> list;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(java.util.List<List> list) {
            this.list = list;
        }

        public String getTitle() {
            return title;
        }

        public java.util.List<List> getList() {
            return list;
        }

        public static class List {
            private String coalinfo;
            /**
             * price and index are Strings, so any numeric use needs parsing by the caller.
             */
            private String price;
            private String index;

            public void setCoalinfo(String coalinfo) {
                this.coalinfo = coalinfo;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setIndex(String index) {
                this.index = index;
            }

            public String getCoalinfo() {
                return coalinfo;
            }

            public String getPrice() {
                return price;
            }

            public String getIndex() {
                return index;
            }
        }
    }
}
