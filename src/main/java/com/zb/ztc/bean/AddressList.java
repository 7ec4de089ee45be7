/*
 * Holds the shipping-address list reply: iserror and message report the outcome, and data holds
 * one DataBean per address. DataBean is the only type here that is Serializable, so a single
 * address can go into a Bundle while the outer reply cannot. Every field is read-only from
 * outside.
 */
package com.zb.ztc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表 (AddressList).
 */
public class AddressList {

    private boolean iserror;
    private String message;
    /**
     * Reads null, not an empty list, when the reply carries no data.
     */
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
     * Passed between screens in a Bundle, hence Serializable. is_default is "1" for the default address.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String accept_name;
        private String mobile;
        private String area;
        private String address;
        /**
         * A string, not a boolean: a default address is found by comparing it with "1", and a
         * missing value reads as null.
         */
        private String is_default;

        public String getId() {
            return id;
        }

        public String getAccept_name() {
            return accept_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getIs_default() {
            return is_default;
        }
    }
}
