/*
 * Holds a parsed product-list response: an error flag, a message and a list of product rows. Each
 * row is read-only and gives id, title, image URL, two price texts, sold count, fahuodi, DangQi
 * and exp as raw strings. Any arithmetic or formatting must parse them first, and a field absent
 * from the response reads as null.
 */
package com.zb.ztc.bean;

import java.util.List;

/**
 * 商品列表.
 */
public class ProductList {

    private boolean iserror;
    private String message;
    /**
     * Null when the response has no data array; callers must handle null apart from an empty list.
     */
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

        private String id;
        private String title;
        private String img_url;
        /**
         * sell_price and XianJia are two separate price texts; nothing here relates or compares
         * them.
         */
        private String sell_price;
        private String XianJia;
        private String Sold;
        private String fahuodi;
        private String DangQi;
        private String exp;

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

        public String getXianJia() {
            return XianJia;
        }

        public String getSold() {
            return Sold;
        }

        public String getFahuodi() {
            return fahuodi;
        }

        public String getDangQi() {
            return DangQi;
        }

        public String getExp() {
            return exp;
        }
    }
}
