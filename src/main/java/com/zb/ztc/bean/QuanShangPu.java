/*
 * Holds one list response: an iserror flag, a message and a List of DataBean rows. Each row
 * carries the fields of QuanShangPuDetail.DataBean except IFDianZan and IFGuanZhu. It adds Sheng1,
 * Shi1, Qu1, RN, URL, JzqID and FbUserID, and a single nested PLunBean. Every class here is a
 * passive container: setters store values and references unchanged and getters hand them back, so
 * no call order matters beyond setting a value before reading it. Unset strings, the list and PLun
 * stay null, and the one boolean, IFShouCang, stays false.
 */
package com.zb.ztc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class members; changing any member
 * breaks reading instances serialized before the change.
 */
public class QuanShangPu implements Serializable {
    private boolean iserror;
    private String message;
    /**
     * Null until setData; a null list and an empty list are different states a caller must both
     * handle, and getData returns this exact list rather than a copy.
     */
    private List<DataBean> data;

    public boolean isIserror() {
        return iserror;
    }

    public void setIserror(boolean iserror) {
        this.iserror = iserror;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of the list; static nested, so rows are created without an outer instance and each
     * row holds its own values.
     */
    public static class DataBean {
        private String Add_Time;
        private String Address;
        private String Amount;
        private String DianZan;
        /**
         * EndJingJiaTime, JingJiaTime and Add_Time are raw strings; no date parsing or ordering
         * happens here, so any comparison is up to the caller.
         */
        private String EndJingJiaTime;
        private String FbUserID;
        private String ID;
        /**
         * The only boolean in a row; as a primitive it reads false when never set.
         */
        private boolean IFShouCang;
        private List<ImgUrlBean> ImgUrl;
        private String JingJiaAmount;
        private String JingJiaStatus;
        private String JingJiaTime;
        /**
         * JzqID also appears on PLunBean; nothing here checks that the two values agree.
         */
        private String JzqID;
        private String LiuLan;
        private String MianJi;
        private String Name;
        /**
         * A single object, not a list, so a row keeps at most one PLunBean; null when absent.
         */
        private PLunBean PLun;
        /**
         * PingLun is a string on the row itself, separate from the PLun object; setting one never
         * updates the other.
         */
        private String PingLun;
        private String Qu;
        /**
         * Qu1, Sheng1 and Shi1 sit alongside Qu, Sheng and Shi with their own accessors; neither
         * set is derived from the other.
         */
        private String Qu1;
        /**
         * RN is stored as text, so any numeric use needs parsing by the caller.
         */
        private String RN;
        private String Sheng;
        private String Sheng1;
        private String Shi;
        private String Shi1;
        private String Status;
        private String Title;
        private String URL;
        private String UserID;
        private String Video;
        private String VideoImg;
        private String avatar;
        private String content;
        private String dpavatar;
        private String mobile;
        private String nick_name;
        private String user_name;

        public boolean isIFShouCang() {
            return IFShouCang;
        }

        public void setIFShouCang(boolean value) {
            IFShouCang = value;
        }

        public String getJzqID() {
            return JzqID;
        }

        public void setJzqID(String value) {
            JzqID = value;
        }

        public String getFbUserID() {
            return FbUserID;
        }

        public void setFbUserID(String value) {
            FbUserID = value;
        }

        /**
         * Since RN starts with two capitals, the standard bean Introspector keeps the property
         * name as RN; the same rule keeps ID, URL, PLun and IFShouCang unchanged.
         */
        public String getRN() {
            return RN;
        }

        public void setRN(String value) {
            RN = value;
        }

        public String getID() {
            return ID;
        }

        public void setID(String value) {
            ID = value;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String value) {
            UserID = value;
        }

        /**
         * Under the standard Introspector rule, getAmount yields the property name amount with a
         * lowercase first letter while the field is Amount. Bean-based and field-based mappers
         * therefore see different names here, and likewise for Sheng, Sheng1, Title and the other
         * capitalised fields.
         */
        public String getAmount() {
            return Amount;
        }

        public void setAmount(String value) {
            Amount = value;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String value) {
            Title = value;
        }

        public String getName() {
            return Name;
        }

        public void setName(String value) {
            Name = value;
        }

        public String getJingJiaAmount() {
            return JingJiaAmount;
        }

        public void setJingJiaAmount(String value) {
            JingJiaAmount = value;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String value) {
            Address = value;
        }

        public String getAdd_Time() {
            return Add_Time;
        }

        public void setAdd_Time(String value) {
            Add_Time = value;
        }

        public String getJingJiaTime() {
            return JingJiaTime;
        }

        public void setJingJiaTime(String value) {
            JingJiaTime = value;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String value) {
            Status = value;
        }

        public String getJingJiaStatus() {
            return JingJiaStatus;
        }

        public void setJingJiaStatus(String value) {
            JingJiaStatus = value;
        }

        public String getVideo() {
            return Video;
        }

        public void setVideo(String value) {
            Video = value;
        }

        public String getMianJi() {
            return MianJi;
        }

        public void setMianJi(String value) {
            MianJi = value;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getDianZan() {
            return DianZan;
        }

        public void setDianZan(String value) {
            DianZan = value;
        }

        public String getPingLun() {
            return PingLun;
        }

        public void setPingLun(String value) {
            PingLun = value;
        }

        public String getLiuLan() {
            return LiuLan;
        }

        public void setLiuLan(String value) {
            LiuLan = value;
        }

        public String getDpavatar() {
            return dpavatar;
        }

        public void setDpavatar(String dpavatar) {
            this.dpavatar = dpavatar;
        }

        public String getEndJingJiaTime() {
            return EndJingJiaTime;
        }

        public void setEndJingJiaTime(String value) {
            EndJingJiaTime = value;
        }

        public String getVideoImg() {
            return VideoImg;
        }

        public void setVideoImg(String value) {
            VideoImg = value;
        }

        public String getSheng1() {
            return Sheng1;
        }

        public void setSheng1(String value) {
            Sheng1 = value;
        }

        public String getShi1() {
            return Shi1;
        }

        public void setShi1(String value) {
            Shi1 = value;
        }

        public String getQu1() {
            return Qu1;
        }

        public void setQu1(String value) {
            Qu1 = value;
        }

        public String getSheng() {
            return Sheng;
        }

        public void setSheng(String value) {
            Sheng = value;
        }

        public String getShi() {
            return Shi;
        }

        public void setShi(String value) {
            Shi = value;
        }

        public String getQu() {
            return Qu;
        }

        public void setQu(String value) {
            Qu = value;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String value) {
            URL = value;
        }

        /**
         * Returns the same PLunBean instance, so edits made through it change this row.
         */
        public PLunBean getPLun() {
            return PLun;
        }

        public void setPLun(PLunBean value) {
            PLun = value;
        }

        public List<ImgUrlBean> getImgUrl() {
            return ImgUrl;
        }

        /**
         * Keeps the caller's list reference; later changes to that list show through getImgUrl.
         */
        public void setImgUrl(List<ImgUrlBean> list) {
            ImgUrl = list;
        }

        /**
         * One image string per entry. The type is distinct from the identically shaped ImgUrlBean
         * classes in the detail beans, so their lists cannot be shared without copying each
         * element.
         */
        public static class ImgUrlBean {
            private String ImgUrl;

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String value) {
                ImgUrl = value;
            }
        }

        /**
         * One nested entry per row holding its own ID, JzqID, UserID, NeiRong, an Add_Time string
         * and user fields. The user fields are user_name, nick_name, mobile and two avatar
         * strings, all stored as plain text.
         */
        public static class PLunBean {
            private String Add_Time;
            private String ID;
            private String JzqID;
            /**
             * NeiRong is kept exactly as given; no trimming, length check or escaping happens
             * here.
             */
            private String NeiRong;
            private String UserID;
            private String avatar;
            /**
             * avatar and dpavatar are independent; neither getter falls back to the other when one
             * is null.
             */
            private String dpavatar;
            private String mobile;
            private String nick_name;
            private String user_name;

            public String getID() {
                return ID;
            }

            public void setID(String value) {
                ID = value;
            }

            public String getJzqID() {
                return JzqID;
            }

            public void setJzqID(String value) {
                JzqID = value;
            }

            public String getUserID() {
                return UserID;
            }

            public void setUserID(String value) {
                UserID = value;
            }

            public String getNeiRong() {
                return NeiRong;
            }

            public void setNeiRong(String value) {
                NeiRong = value;
            }

            public String getAdd_Time() {
                return Add_Time;
            }

            public void setAdd_Time(String value) {
                Add_Time = value;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getDpavatar() {
                return dpavatar;
            }

            public void setDpavatar(String dpavatar) {
                this.dpavatar = dpavatar;
            }
        }
    }
}
