/*
 * Holds one single-record response: an iserror flag, a message and one DataBean. The DataBean's
 * fields are those of a QuanShangPu row minus FbUserID, JzqID, PLun, RN, URL and the Sheng1, Shi1,
 * Qu1 trio, plus IFDianZan and IFGuanZhu next to IFShouCang. As in the other beans, setters store
 * values unchanged and getters return them, with no validation or derived values. Unset strings
 * and the image list stay null and the flags stay false.
 */
package com.zb.ztc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Built through the implicit no-argument constructor and the setters; no constructor takes values,
 * so a partly filled instance is a normal state.
 */
public class QuanShangPuDetail implements Serializable {
    private boolean iserror;
    private String message;
    /**
     * Null until setData is called; every nested read must guard against it.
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
     * Shares field names with QuanShangPu.DataBean and QuanErShouDetail.DataBean but no supertype
     * besides Object, so moving values between them means calling each getter and setter pair.
     */
    public static class DataBean {
        private String Add_Time;
        private String Address;
        /**
         * Amount and JingJiaAmount stay text; numeric comparison needs parsing plus null and
         * bad-format handling by the caller.
         */
        private String Amount;
        private String DianZan;
        /**
         * EndJingJiaTime sits beside JingJiaTime and Add_Time as unparsed strings; nothing orders
         * or validates them here.
         */
        private String EndJingJiaTime;
        private String ID;
        /**
         * IFDianZan, IFGuanZhu and IFShouCang are primitives defaulting to false, so a flag never
         * set and one set to false look the same.
         */
        private boolean IFDianZan;
        private boolean IFGuanZhu;
        private boolean IFShouCang;
        private String JingJiaAmount;
        private String JingJiaStatus;
        private String JingJiaTime;
        private String LiuLan;
        /**
         * MianJi is a string with no numeric form imposed; a caller doing arithmetic must parse it
         * and cope with null.
         */
        private String MianJi;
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
         * Null until set; getImgUrl hands back this list itself, not a copy.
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

        /**
         * With two leading capitals after the is-prefix, the standard Introspector keeps the
         * property name IFDianZan, whereas single-capital names such as Amount become amount.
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
         * Stores the given list reference as is; null is accepted and later changes to the list
         * show through getImgUrl.
         */
        public void setImgUrl(List<ImgUrlBean> list) {
            ImgUrl = list;
        }

        /**
         * One image string per entry; a separate type from the same-shaped nested classes in the
         * other beans.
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
