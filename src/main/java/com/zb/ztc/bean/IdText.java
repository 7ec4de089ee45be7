/*
 * Holds a list reply of id and text pairs: iserror, message and data, one DataBean per option, so
 * a single shape serves several pickers.
 */
package com.zb.ztc.bean;

import java.util.List;

/**
 * Id and text pairs for the pickers (times, group sizes, couriers, posts).
 */
public class IdText {

    private boolean iserror;
    private String message;
    private List<DataBean> data;

    public boolean isIserror() {
        return iserror;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both are read-only strings; a missing key reads as null.
         */
        private String id;
        private String text;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }
    }
}
