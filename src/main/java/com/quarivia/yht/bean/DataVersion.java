/*
 * Wraps a status code, a message and one nested object that carries a single version string; every
 * field is plain and is read and written through matching accessors.
 */
package com.quarivia.yht.bean;

public class DataVersion {

    private int code;
    private String message;

    /**
     * Null until setData runs, so getData().getVersion() throws NullPointerException on an
     * envelope whose data was never set.
     */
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
        private String version;

        public void setVersion(String version) {
            this.version = version;
        }

        public String getVersion() {
            return version;
        }
    }
}
