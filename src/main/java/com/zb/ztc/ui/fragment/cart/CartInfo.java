/*
 * Holds the cart list data grouped by shop: a list of DataBean entries, each with a shop ID, a
 * shop name and an Xq list of XqBean rows. Each row field is stored as a String, including counts,
 * prices and times. No parsing, defaulting or validation is done here, so code that reads these
 * values must convert them itself and handle nulls.
 */
package com.zb.ztc.ui.fragment.cart;

import java.util.List;

/**
 * 购物车列表（GouWuCheList），按店铺分组
 */
public class CartInfo {

    /**
     * Stays null until setData is called, and the setter keeps the caller's list itself rather
     * than a copy, so callers must check for null before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One shop group: ShopID identifies the shop, and Xq holds that shop's rows.
     */
    public static class DataBean {
        private String ShopID;
        private String ShopName;
        /**
         * Null until setXq is called; an empty list and a null list are both possible, and nothing
         * here tells them apart.
         */
        private List<XqBean> Xq;

        public String getShopID() {
            return ShopID;
        }

        public void setShopID(String ShopID) {
            this.ShopID = ShopID;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public List<XqBean> getXq() {
            return Xq;
        }

        public void setXq(List<XqBean> Xq) {
            this.Xq = Xq;
        }

        /**
         * One row under a shop. Every field is a String and none is checked, so a missing value
         * reads back as null.
         */
        public static class XqBean {
            private String ID;
            private String userid;
            private String guigeid;
            private String shangpinid;
            private String user_name;
            /**
             * Kept as text; it must be parsed before any counting or arithmetic.
             */
            private String number;
            /**
             * Kept as text; NumberUtils.formatNumber(String) turns an empty value into "0.00" and,
             * for example, "12" into "12.00" for display.
             */
            private String sell_price;
            private String amount;
            private String title;
            private String img_url;
            private String spec_text;
            /**
             * Returned exactly as it was set, with no parsing or time-zone handling.
             */
            private String Add_Time;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getGuigeid() {
                return guigeid;
            }

            public void setGuigeid(String guigeid) {
                this.guigeid = guigeid;
            }

            public String getShangpinid() {
                return shangpinid;
            }

            public void setShangpinid(String shangpinid) {
                this.shangpinid = shangpinid;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getSell_price() {
                return sell_price;
            }

            public void setSell_price(String sell_price) {
                this.sell_price = sell_price;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getSpec_text() {
                return spec_text;
            }

            public void setSpec_text(String spec_text) {
                this.spec_text = spec_text;
            }

            public String getAdd_Time() {
                return Add_Time;
            }

            public void setAdd_Time(String Add_Time) {
                this.Add_Time = Add_Time;
            }
        }
    }
}
