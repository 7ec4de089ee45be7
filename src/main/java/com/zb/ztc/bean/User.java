/*
 * Holds the profile response for the personal page: user id, nick name, mobile, avatar, exp, the
 * shop state Type and five order counts. Everything is text, so a badge that hides at zero must
 * parse the count or compare it with "0". A missing key reads as null and must be handled before
 * display.
 */
package com.zb.ztc.bean;

/**
 * 个人中心 (GeRenZhongXin).
 */
public class User {

    private boolean iserror;
    private String message;
    private DataBean data;

    public boolean isIserror() {
        return iserror;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * pintuan … daipingjia are the order counts shown on the 我的 tab; Type is the shop state.
     */
    public static class DataBean {

        private String id;
        private String nick_name;
        private String mobile;
        private String avatar;
        private String exp;
        /**
         * Text code; compare it with equals, not ==.
         */
        private String Type;
        /**
         * Counts arrive as strings such as "3". Integer.parseInt throws on null or empty text, so
         * guard before converting.
         */
        private String pintuan;
        private String weifahuo;
        private String daifahuo;
        private String daishouhuo;
        private String daipingjia;

        public String getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getExp() {
            return exp;
        }

        public String getType() {
            return Type;
        }

        public String getPintuan() {
            return pintuan;
        }

        public String getWeifahuo() {
            return weifahuo;
        }

        public String getDaifahuo() {
            return daifahuo;
        }

        public String getDaishouhuo() {
            return daishouhuo;
        }

        public String getDaipingjia() {
            return daipingjia;
        }
    }
}
