/*
 * Holds one recruiting or training post in full, wrapped in the usual error flag and message.
 * Compared with the list rows, it adds Name, Sheng, Address and IFDianZan, and it drops the share
 * link, the comment and all ids but UserID. All fields are read-only, so a like or save toggled on
 * screen is not written back into this object.
 */
package com.zb.ztc.bean;

import java.util.List;

/**
 * 招兵买马 / 技能培训 post detail (ZhaoBingMaiMaXq / JiNengPeiXunXq).
 */
public class QuanZhaoBingDetail {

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

        /**
         * No post id is carried, so the caller must keep the id it used to fetch this detail.
         */
        private String UserID;
        private String Title;
        private String Name;
        private String Amount;
        private String nick_name;
        private String avatar;
        private String content;
        private String Add_Time;
        private String Sheng;
        private String Shi;
        private String Qu;
        private String Address;
        private String Video;
        private String VideoImg;
        /**
         * Both flags default to false if their keys are missing, so an absent key looks the same
         * as not liked or not saved.
         */
        private boolean IFDianZan;
        private boolean IFShouCang;
        /**
         * Same shape as the list's image wrapper but a separate type, so values from one can't be
         * passed where the other is expected without copying.
         */
        private List<ImgUrlBean> ImgUrl;

        public String getUserID() {
            return UserID;
        }

        public String getTitle() {
            return Title;
        }

        public String getName() {
            return Name;
        }

        public String getAmount() {
            return Amount;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getAdd_Time() {
            return Add_Time;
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

        public String getVideo() {
            return Video;
        }

        public String getVideoImg() {
            return VideoImg;
        }

        public boolean isIFDianZan() {
            return IFDianZan;
        }

        public boolean isIFShouCang() {
            return IFShouCang;
        }

        public List<ImgUrlBean> getImgUrl() {
            return ImgUrl;
        }

        public static class ImgUrlBean {

            private String ImgUrl;

            public String getImgUrl() {
                return ImgUrl;
            }
        }
    }
}
