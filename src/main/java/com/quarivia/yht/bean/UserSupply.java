/*
 * Response holder for a list of supply entries: a status code and message plus entries that each
 * carry a title, two status strings, a weight, an address, a time and a list of name/value pairs.
 * Nesting goes response, then entries, then pairs. Every level is plain get/set fields with no
 * checks or conversion.
 */
package com.quarivia.yht.bean;

import java.util.List;

public class UserSupply {

    private int code;
    private String message;

    /**
     * Stays null until setData is called.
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

    /**
     * One supply entry; all scalar values are strings, including weight and time, so sorting or
     * arithmetic on them needs parsing by the caller.
     */
    public static class DataBean {
        private String title;
        private String online_statue;
        private String status;
        private String weight;
        private String jg_address;
        private String time;

        /**
         * Extra attributes of the entry as a list of name/value pairs rather than fixed fields;
         * may be null.
         */
        private List<IndexsBean> indexs;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setOnline_statue(String online_statue) {
            this.online_statue = online_statue;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setJg_address(String jg_address) {
            this.jg_address = jg_address;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setIndexs(List<IndexsBean> indexs) {
            this.indexs = indexs;
        }

        public String getTitle() {
            return title;
        }

        public String getOnline_statue() {
            return online_statue;
        }

        public String getStatus() {
            return status;
        }

        public String getWeight() {
            return weight;
        }

        public String getJg_address() {
            return jg_address;
        }

        public String getTime() {
            return time;
        }

        public List<IndexsBean> getIndexs() {
            return indexs;
        }

        /**
         * A single attribute: a name and its value, both strings.
         */
        public static class IndexsBean {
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
    }
}
