/*
 * Models a response with an iserror flag, a message and a list of DataBean records. Each DataBean
 * carries mostly String fields, one boolean IFShouCang, a single nested PLunBean and a list of
 * ImgUrlBean objects, each wrapping one string. Values are stored and returned as given, with no
 * parsing or checks, and the list getters return the stored list itself. Some fields are declared
 * among the methods rather than at the top, which Java allows without changing behavior.
 */
package com.zb.ztc.bean;

import java.io.Serializable;
import java.util.List;

public class QuanErShou implements Serializable {

    /**
     * Primitive flag, false until setIserror runs; it is read with isIserror.
     */
    private boolean iserror;
    private String message;
    /**
     * Null until setData runs, so an empty list and an unset one differ: the first has size 0, the
     * second is null.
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

    /**
     * Returns the stored list itself, so a caller that adds or removes records changes this
     * object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of data; it is a static nested class with only the default constructor, so every
     * field starts null or false.
     */
    public static class DataBean {

        private String ID;
        /**
         * UserID, FbUserID and the ID fields are separate Strings; nothing here keeps them equal
         * or related.
         */
        private String UserID;
        /**
         * Amount and JingJiaAmount are both Strings, so comparing them needs parsing first;
         * compared as text, "9" sorts after "10".
         */
        private String Amount;
        private String Title;
        private String Name;
        private String Sheng;
        private String Shi;
        private String Qu;
        private String JingJiaAmount;
        private String Address;
        private String Add_Time;
        private String Status;
        private String JingJiaStatus;
        private String Video;
        private String content;
        private String user_name;
        private String mobile;
        private String avatar;
        private String nick_name;
        /**
         * DianZan, PingLun and LiuLan are held as String, so any arithmetic on them means parsing,
         * changing the value and writing it back through the setter.
         */
        private String DianZan;
        private String PingLun;
        private String LiuLan;
        private String dpavatar;
        private String RN;
        private String VideoImg;
        private String FbUserID;
        private String JzqID;
        private String URL;
        /**
         * The only boolean in DataBean; it starts false, and its getter is isIFShouCang, not
         * getIFShouCang.
         */
        private boolean IFShouCang;

        public boolean isIFShouCang() {
            return IFShouCang;
        }

        /**
         * Overwrites the flag directly; no other field changes with it.
         */
        public void setIFShouCang(boolean IFShouCang) {
            this.IFShouCang = IFShouCang;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        public String getJzqID() {
            return JzqID;
        }

        /**
         * The parameter jzqID differs from the field JzqID only in case, so the bare assignment
         * writes the field; the other setters written this way behave the same.
         */
        public void setJzqID(String jzqID) {
            JzqID = jzqID;
        }

        public String getFbUserID() {
            return FbUserID;
        }

        public void setFbUserID(String fbUserID) {
            FbUserID = fbUserID;
        }

        public String getVideoImg() {
            return VideoImg;
        }

        public void setVideoImg(String videoImg) {
            VideoImg = videoImg;
        }

        public String getRN() {
            return RN;
        }

        public void setRN(String RN) {
            this.RN = RN;
        }

        /**
         * PLun holds one PLunBean, not a list, and is null until setPLun runs; ImgUrl below holds
         * the image entries.
         */
        private PLunBean PLun;
        /**
         * Each entry is an ImgUrlBean wrapping one string, so a caller that wants plain strings
         * must call getImgUrl on each item; with two entries that is
         * getImgUrl().get(0).getImgUrl() and then get(1).
         */
        private List<ImgUrlBean> ImgUrl;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getSheng() {
            return Sheng;
        }

        public void setSheng(String sheng) {
            Sheng = sheng;
        }

        public String getShi() {
            return Shi;
        }

        public void setShi(String shi) {
            Shi = shi;
        }

        public String getQu() {
            return Qu;
        }

        public void setQu(String qu) {
            Qu = qu;
        }

        public String getJingJiaAmount() {
            return JingJiaAmount;
        }

        public void setJingJiaAmount(String jingJiaAmount) {
            JingJiaAmount = jingJiaAmount;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getAdd_Time() {
            return Add_Time;
        }

        public void setAdd_Time(String Add_Time) {
            this.Add_Time = Add_Time;
        }

        /**
         * Reads JingJiaTime, whose field is declared after this method; Java resolves fields at
         * class level, so the order has no effect.
         */
        public String getJingJiaTime() {
            return JingJiaTime;
        }

        public void setJingJiaTime(String jingJiaTime) {
            JingJiaTime = jingJiaTime;
        }

        /**
         * Declared between methods but still an ordinary private field, null until set like the
         * others.
         */
        private String JingJiaTime;

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getJingJiaStatus() {
            return JingJiaStatus;
        }

        public void setJingJiaStatus(String JingJiaStatus) {
            this.JingJiaStatus = JingJiaStatus;
        }

        /**
         * Video and VideoImg are separate Strings; setting one leaves the other unchanged.
         */
        public String getVideo() {
            return Video;
        }

        public void setVideo(String Video) {
            this.Video = Video;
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

        public void setDianZan(String DianZan) {
            this.DianZan = DianZan;
        }

        public String getPingLun() {
            return PingLun;
        }

        public void setPingLun(String PingLun) {
            this.PingLun = PingLun;
        }

        public String getLiuLan() {
            return LiuLan;
        }

        public void setLiuLan(String LiuLan) {
            this.LiuLan = LiuLan;
        }

        public String getDpavatar() {
            return dpavatar;
        }

        public void setDpavatar(String dpavatar) {
            this.dpavatar = dpavatar;
        }

        public PLunBean getPLun() {
            return PLun;
        }

        public void setPLun(PLunBean PLun) {
            this.PLun = PLun;
        }

        /**
         * Returns the stored list itself, not a copy; it is null until setImgUrl runs.
         */
        public List<ImgUrlBean> getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(List<ImgUrlBean> ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        /**
         * A single nested entry held in PLun; it repeats ID, JzqID, UserID and profile fields
         * under its own names, and none of them is linked to the matching fields of the enclosing
         * DataBean.
         */
        public static class PLunBean {

            private String ID;
            private String JzqID;
            private String UserID;
            private String NeiRong;
            private String Add_Time;
            private String user_name;
            private String mobile;
            private String nick_name;
            private String avatar;
            private String dpavatar;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            /**
             * Kept apart from the enclosing DataBean's JzqID; nothing here keeps the two equal.
             */
            public String getJzqID() {
                return JzqID;
            }

            public void setJzqID(String JzqID) {
                this.JzqID = JzqID;
            }

            public String getUserID() {
                return UserID;
            }

            public void setUserID(String UserID) {
                this.UserID = UserID;
            }

            public String getNeiRong() {
                return NeiRong;
            }

            public void setNeiRong(String NeiRong) {
                this.NeiRong = NeiRong;
            }

            public String getAdd_Time() {
                return Add_Time;
            }

            public void setAdd_Time(String Add_Time) {
                this.Add_Time = Add_Time;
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

        /**
         * Wraps one String so the list in DataBean holds objects rather than bare strings.
         */
        public static class ImgUrlBean {

            /**
             * This field and the enclosing list share the name ImgUrl but are different things:
             * this one is a String, that one a List.
             */
            private String ImgUrl;

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }
        }
    }
}
