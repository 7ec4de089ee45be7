/*
 * Holds a shop's detail response: error flag, message and one data object with name, intro,
 * avatar, exp and DangQi. All values are raw text, and nothing is checked or converted here.
 */
package com.zb.ztc.bean;

/**
 * 店铺详情 (ShangJiaXq).
 */
public class ShopDetail {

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

    public static class DataBean {

        private String user_name;
        private String DianPuJieSao;
        private String dpavatar;
        private String exp;
        /**
         * A text flag; compare it as a string rather than parsing it.
         */
        private String DangQi;

        public String getUser_name() {
            return user_name;
        }

        public String getDianPuJieSao() {
            return DianPuJieSao;
        }

        public String getDpavatar() {
            return dpavatar;
        }

        public String getExp() {
            return exp;
        }

        public String getDangQi() {
            return DangQi;
        }
    }
}
