/*
 * Holds a list of recruiting or training posts as parsed from the server, with an error flag and
 * message around it. Each post carries poster details, place, text, an optional video and its
 * cover, a share link, the current user's saved state, a latest comment and a list of image
 * wrappers. IFShouCang is the only field with a setter, so a screen can flip a post's saved state
 * in place without reloading the list. Every other value is read-only text.
 */
package com.zb.ztc.bean;

import java.util.List;

/**
 * 招兵买马 / 技能培训 posts (the same shape for both).
 */
public class QuanZhaoBing {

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
     * URL is the share link. PLun is the latest comment, or null.
     */
    public static class DataBean {

        /**
         * Four ids sit side by side: ID, UserID, JzqID and FbUserID. None is derived from another
         * here, so pick each by its key.
         */
        private String ID;
        private String UserID;
        private String JzqID;
        private String FbUserID;
        private String nick_name;
        private String avatar;
        private String Title;
        /**
         * Amount is text; parse it before any sum or comparison.
         */
        private String Amount;
        private String Shi;
        private String Qu;
        private String content;
        private String Add_Time;
        /**
         * Video and VideoImg are separate texts, and nothing here ties one to the other, so check
         * each before loading it.
         */
        private String Video;
        private String VideoImg;
        private String URL;
        /**
         * Defaults to false when the key is missing, which reads the same as not saved.
         */
        private boolean IFShouCang;
        /**
         * A nested object that can be null; check it before reading its fields.
         */
        private PLunBean PLun;
        /**
         * Each image sits in its own wrapper, so a URL takes two calls: getImgUrl on the post,
         * then getImgUrl on the item. The list itself can be null.
         */
        private List<ImgUrlBean> ImgUrl;

        public String getID() {
            return ID;
        }

        public String getUserID() {
            return UserID;
        }

        public String getJzqID() {
            return JzqID;
        }

        public String getFbUserID() {
            return FbUserID;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return Title;
        }

        public String getAmount() {
            return Amount;
        }

        public String getShi() {
            return Shi;
        }

        public String getQu() {
            return Qu;
        }

        public String getContent() {
            return content;
        }

        public String getAdd_Time() {
            return Add_Time;
        }

        public String getVideo() {
            return Video;
        }

        public String getVideoImg() {
            return VideoImg;
        }

        public String getURL() {
            return URL;
        }

        public boolean isIFShouCang() {
            return IFShouCang;
        }

        public void setIFShouCang(boolean IFShouCang) {
            this.IFShouCang = IFShouCang;
        }

        public PLunBean getPLun() {
            return PLun;
        }

        public List<ImgUrlBean> getImgUrl() {
            return ImgUrl;
        }

        public static class PLunBean {

            private String ID;
            private String nick_name;
            private String NeiRong;

            public String getID() {
                return ID;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getNeiRong() {
                return NeiRong;
            }
        }

        /**
         * Wraps one image; its only field reuses the list's key name ImgUrl.
         */
        public static class ImgUrlBean {

            private String ImgUrl;

            public String getImgUrl() {
                return ImgUrl;
            }
        }
    }
}
