/*
 * Holds the home-page banner reply: iserror and message report the outcome, and data nests a
 * CodeBean with the code and title of the area plus a list of LbtBean, each one picture address.
 */
package com.zb.ztc.bean;

import java.util.List;

/**
 * 首页轮播 (LunBoList): the banner pictures and the area code of the place sent.
 */
public class LunBo {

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

        private CodeBean code;
        /**
         * Null when the reply carries no banner list; each entry holds only lb_Img.
         */
        private List<LbtBean> lbt;

        public CodeBean getCode() {
            return code;
        }

        public List<LbtBean> getLbt() {
            return lbt;
        }

        /**
         * Sits beside the banner list, so the area code and its title arrive in the same reply as
         * the pictures.
         */
        public static class CodeBean {

            private String code;
            private String title;

            public String getCode() {
                return code;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class LbtBean {

            private String lb_Img;

            public String getLb_Img() {
                return lb_Img;
            }
        }
    }
}
