/*
 * Holds the reply for one shipping address: iserror tells whether the call failed, and data
 * carries the id, name, phone, area and street address when present.
 */
package com.zb.ztc.bean;

/**
 * 收货地址详情 (AddressXq).
 */
public class AddressDetail {

    /**
     * A boolean field starts as false, so a reply without this key reads as success.
     */
    private boolean iserror;
    private DataBean data;

    public boolean isIserror() {
        return iserror;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * All fields are strings and nothing here assigns them, so any value missing from the reply
     * reads back as null.
     */
    public static class DataBean {

        private String id;
        private String accept_name;
        private String mobile;
        private String area;
        private String address;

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
    }
}
