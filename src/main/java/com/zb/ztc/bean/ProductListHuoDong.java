/*
 * Holds the shop's products as a list of rows for choosing one to put on sale. Server fields are
 * read-only, while select is a local flag with a setter that the picking screen flips. Each row
 * keeps its own flag, so nothing here stops two rows being marked at once; keeping a single choice
 * is up to the caller.
 */
package com.zb.ztc.bean;

import java.util.List;

/**
 * The shop's own products, to pick one for a sale.
 */
public class ProductListHuoDong {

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
        private String img_url;
        private String sell_price;
        private String Sold;
        /**
         * Starts false on every parsed row, because the response never fills it.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getSold() {
            return Sold;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
