/*
 * Holds the wallet balance history as a list of entries, each with a remark, a value and add_time,
 * all as text. A missing key reads as null.
 */
package com.zb.ztc.bean;

import java.util.List;

/**
 * 余额明细.
 */
public class YuEMx {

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

    public static class DataBean {

        private String remark;
        /**
         * Parse before summing; the list carries no running total.
         */
        private String value;
        private String add_time;

        public String getRemark() {
            return remark;
        }

        public String getValue() {
            return value;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
