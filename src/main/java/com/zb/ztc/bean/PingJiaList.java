/*
 * Holds the shop review list reply: iserror, message and one DataBean per review with the
 * reviewer's avatar and nick name, the review text, the star rating and a list of ImgUrlBean
 * photos.
 */
package com.zb.ztc.bean;

import java.util.List;

/**
 * 店铺评价 (ShopsPingJiaList).
 */
public class PingJiaList {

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
     * PingFen is the number of stars as text.
     */
    public static class DataBean {

        private String avatar;
        private String nick_name;
        private String NeiRong;
        /**
         * Text such as "4"; it needs parsing before use as a number, and reads as null when the
         * reply omits it.
         */
        private String PingFen;
        private List<ImgUrlBean> ImgUrl;

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getNeiRong() {
            return NeiRong;
        }

        public String getPingFen() {
            return PingFen;
        }

        public List<ImgUrlBean> getImgUrl() {
            return ImgUrl;
        }

        /**
         * Each photo is its own object with a single ImgUrl string, so the outer list field and
         * this inner field share the name ImgUrl.
         */
        public static class ImgUrlBean {

            private String ImgUrl;

            public String getImgUrl() {
                return ImgUrl;
            }
        }
    }
}
