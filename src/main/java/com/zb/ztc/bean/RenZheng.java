/*
 * Holds the shop's verification record: its status, shop name, intro, avatar, location, owner
 * details, phone, guarantee flag and a list of typed images. The record is read-only. Type on data
 * gives the status, while Type on each ImgBean says which document the image is, so the two codes
 * must not be mixed. Images carry their own code, so list order is not what tells them apart.
 */
package com.zb.ztc.bean;

import java.util.List;

/**
 * 店铺认证 (renzhengXq). Type: "0" not applied, "1" in review, "2" passed.
 */
public class RenZheng {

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
     * DangQi "1" when the shop pays the guarantee.
     */
    public static class DataBean {

        /**
         * A status code kept as text. Compare it with equals against "0", "1" or "2", since == on
         * strings compares references.
         */
        private String Type;
        private String user_name;
        private String DianPuJieSao;
        private String dpavatar;
        private String Sheng;
        private String Shi;
        private String Qu;
        private String Address;
        private String Name;
        private String Sex;
        /**
         * Identity number and phone are plain text, with no masking here.
         */
        private String IdCode;
        private String telphone;
        private String DangQi;
        /**
         * Null when the key is missing, and an entry for a given code may be absent; look each
         * code up and handle the case where none is found.
         */
        private List<ImgBean> Img;

        public String getType() {
            return Type;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getDianPuJieSao() {
            return DianPuJieSao;
        }

        public String getDpavatar() {
            return dpavatar;
        }

        public String getSheng() {
            return Sheng;
        }

        public String getShi() {
            return Shi;
        }

        public String getQu() {
            return Qu;
        }

        public String getAddress() {
            return Address;
        }

        public String getName() {
            return Name;
        }

        public String getSex() {
            return Sex;
        }

        public String getIdCode() {
            return IdCode;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getDangQi() {
            return DangQi;
        }

        public List<ImgBean> getImg() {
            return Img;
        }

        /**
         * Type: "1" ID front, "2" ID back, "3" business licence, "4" permit.
         */
        public static class ImgBean {

            private String Type;
            private String Img_Url;

            public String getType() {
                return Type;
            }

            public String getImg_Url() {
                return Img_Url;
            }
        }
    }
}
