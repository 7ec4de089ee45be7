/*
 * Holds one single-record response: an iserror flag, a message and one nested DataBean whose
 * fields are plain Strings apart from three booleans and a list of image wrappers. Nothing is
 * computed or checked. Each setter stores the given value or reference unchanged and each getter
 * returns it, so null, empty or non-numeric text passes straight through. Instances start empty
 * from the implicit no-argument constructors and are filled field by field. The nested classes are
 * static, so they can be created without an outer instance.
 */
package com.zb.ztc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no explicit serialVersionUID, Java derives one from the class shape, so adding, removing or
 * retyping a member changes it and previously serialized instances no longer read back.
 */
public class QuanErShouDetail implements Serializable {
    /**
     * Defaults to false until set; isIserror reads it, and its is-prefix gives the bean property
     * name iserror.
     */
    private boolean iserror;
    private String message;
    /**
     * Null until setData is called, so readers must check it before reaching any nested field.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it is created without an enclosing QuanErShouDetail and shares no state with one;
     * its fields are the same as QuanShangPuDetail.DataBean minus EndJingJiaTime and MianJi.
     */
    public static class DataBean {
        /**
         * Field names keep exact mixed casing and underscores, so a tool binding by field name
         * matches only that spelling and renaming a field changes what it binds to.
         */
        private String Add_Time;
        private String Address;
        /**
         * Amount and JingJiaAmount are text, not numbers; any arithmetic or comparison needs
         * parsing by the caller, which must handle null and non-numeric values.
         */
        private String Amount;
        private String DianZan;
        private String ID;
        /**
         * The three IF flags are primitives, so an absent value reads as false and cannot be told
         * apart from an explicit false.
         */
        private boolean IFDianZan;
        private boolean IFGuanZhu;
        private boolean IFShouCang;
        private String JingJiaAmount;
        private String JingJiaStatus;
        private String JingJiaTime;
        private String LiuLan;
        private String Name;
        private String PingLun;
        private String Qu;
        private String Sheng;
        private String Shi;
        private String Status;
        private String Title;
        private String UserID;
        private String Video;
        private String VideoImg;
        private String avatar;
        private String content;
        private String dpavatar;
        private String mobile;
        private String nick_name;
        private String user_name;
        /**
         * Null until set; getImgUrl returns this same list object, so changes a caller makes to it
         * are seen by every other holder of this DataBean.
         */
        private List<ImgUrlBean> ImgUrl;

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

        /**
         * avatar and dpavatar are independent fields; neither getter falls back to the other when
         * one is null.
         */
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

        public String getVideoImg() {
            return VideoImg;
        }

        public void setVideoImg(String value) {
            VideoImg = value;
        }

        /**
         * Because the name after the is-prefix starts with two capitals, the standard bean
         * Introspector keeps the property name as IFDianZan; the same holds for IFGuanZhu and
         * IFShouCang.
         */
        public boolean isIFDianZan() {
            return IFDianZan;
        }

        public void setIFDianZan(boolean value) {
            IFDianZan = value;
        }

        public boolean isIFGuanZhu() {
            return IFGuanZhu;
        }

        public void setIFGuanZhu(boolean value) {
            IFGuanZhu = value;
        }

        public boolean isIFShouCang() {
            return IFShouCang;
        }

        public void setIFShouCang(boolean value) {
            IFShouCang = value;
        }

        public List<ImgUrlBean> getImgUrl() {
            return ImgUrl;
        }

        /**
         * Stores the caller's list reference without copying; passing null clears the images.
         */
        public void setImgUrl(List<ImgUrlBean> list) {
            ImgUrl = list;
        }

        /**
         * Holds one image string per list entry, so reading the images means calling getImgUrl on
         * each element; it is a distinct type from the same-shaped ImgUrlBean classes in the other
         * beans.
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
    }
}
