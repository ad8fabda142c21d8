/*
 * Holds a code, a message and a list of Data items, each carrying a title, a create_time and a url
 * as strings. The accessors only store and return references, so any ordering or formatting of the
 * list comes from whoever fills it.
 */
package com.quarivia.yht.bean;

import java.util.List;

public class News {

    private int code;
    private String message;

    private List<Data> data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String title;
        /**
         * A plain String with no date parsing, so comparing two values compares text rather than
         * time.
         */
        private String create_time;
        private String url;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUrl() {
            return url;
        }
    }
}
