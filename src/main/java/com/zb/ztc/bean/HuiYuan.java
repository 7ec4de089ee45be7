/*
 * Models a response with an iserror flag, a message and one DataBean. DataBean carries string
 * profile fields plus a list of HuiYuanBean entries. Each entry adds a select flag that, unlike
 * the other fields, callers can toggle after the data is set. Nothing here parses or checks
 * values; every field is stored and returned as given.
 */
package com.zb.ztc.bean;

import java.io.Serializable;
import java.util.List;

public class HuiYuan implements Serializable {

    /**
     * Primitive flag, so it reads false until setIserror is called; its getter is named isIserror
     * by the boolean naming rule.
     */
    private boolean iserror;
    private String message;
    /**
     * Null until setData runs, so callers of getData must handle that before they read profile
     * fields.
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
     * Nested bean holding the single profile in data; its ID and Type fields are separate from
     * those of HuiYuanBean.
     */
    public static class DataBean {

        private String ID;
        private String user_name;
        private String nick_name;
        private String Type;
        private String avatar;
        private String dpavatar;
        private String IsHuiYuan;
        private String HuiYuanImg;
        private String EndDate;
        /**
         * getHuiYuan returns this same list, not a copy, so changes a caller makes to it show up
         * in this bean; it is null until set.
         */
        private List<HuiYuanBean> HuiYuan;

        public String getDpavatar() {
            return dpavatar;
        }

        public void setDpavatar(String dpavatar) {
            this.dpavatar = dpavatar;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getIsHuiYuan() {
            return IsHuiYuan;
        }

        public void setIsHuiYuan(String IsHuiYuan) {
            this.IsHuiYuan = IsHuiYuan;
        }

        public String getHuiYuanImg() {
            return HuiYuanImg;
        }

        public void setHuiYuanImg(String HuiYuanImg) {
            this.HuiYuanImg = HuiYuanImg;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public List<HuiYuanBean> getHuiYuan() {
            return HuiYuan;
        }

        public void setHuiYuan(List<HuiYuanBean> HuiYuan) {
            this.HuiYuan = HuiYuan;
        }

        /**
         * One entry of the HuiYuan list; Amount, Count and Average are kept as String, so any
         * numeric use needs parsing by the caller.
         */
        public static class HuiYuanBean {

            private String ID;
            private String Name;
            private String Amount;
            private String Count;
            private String Average;
            private String Add_Time;
            private String Type;
            /**
             * Defaults to false; it is the only non-String field in this class and is read with
             * isSelect.
             */
            private boolean select;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getAmount() {
                return Amount;
            }

            public void setAmount(String Amount) {
                this.Amount = Amount;
            }

            public String getCount() {
                return Count;
            }

            public void setCount(String Count) {
                this.Count = Count;
            }

            public String getAverage() {
                return Average;
            }

            public void setAverage(String Average) {
                this.Average = Average;
            }

            public String getAdd_Time() {
                return Add_Time;
            }

            public void setAdd_Time(String Add_Time) {
                this.Add_Time = Add_Time;
            }

            public String getType() {
                return Type;
            }

            /**
             * The parameter is lower-case type while the field is Type, so the plain assignment
             * still writes the field.
             */
            public void setType(String type) {
                Type = type;
            }
        }
    }
}
