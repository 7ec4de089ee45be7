/*
 * Holds a region list reply: iserror and message report the outcome, and data holds one DataBean
 * per region with its ID, title and code.
 */
package com.zb.ztc.bean;

import java.util.List;

/**
 * 地区 (Sheng / Shi / Qu).
 */
public class DiQu {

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
     * status marks the picked row; it is not sent by the server.
     */
    public static class DataBean {

        private String ID;
        private String title;
        private String code;
        /**
         * Public and mutable, unlike the other fields, so a picker can flip it directly; it starts
         * as false on every row.
         */
        public boolean status;

        public String getID() {
            return ID;
        }

        public String getTitle() {
            return title;
        }

        public String getCode() {
            return code;
        }

        public boolean isStatus() {
            return status;
        }
    }
}
