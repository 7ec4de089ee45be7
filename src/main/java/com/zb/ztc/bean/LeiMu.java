/*
 * Holds a category list reply: iserror, message and one DataBean per category. Unlike most beans
 * here, DataBean has a setter for every field, so rows can be built or changed in code as well as
 * read.
 */
package com.zb.ztc.bean;

import java.util.List;

/**
 * 商品类目 (LeiMu1 / LeiMu2).
 */
public class LeiMu {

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

    /**
     * select marks the picked row; it is not sent by the server.
     */
    public static class DataBean {

        private String id;
        private String title;
        /**
         * Starts as false; only setSelect changes it, and nothing here clears the other rows, so
         * keeping a single choice is left to the caller.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
