/*
 * Carries a status code, a message and a list of entries that each hold one src string; the
 * setters store values as given and the getters hand them straight back.
 */
package com.quarivia.yht.bean;

import java.util.List;

public class HomeAd {

    private int code;
    private String message;

    private List<DataEntity> data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Defaults to null, and nothing here rejects an empty string.
         */
        private String src;

        public void setSrc(String src) {
            this.src = src;
        }

        public String getSrc() {
            return src;
        }
    }
}
