/*
 * Holds the wallet balance response; data wraps a single Amount kept as text, so parse it before
 * any arithmetic.
 */
package com.zb.ztc.bean;

/**
 * 钱包余额 (QianBao).
 */
public class YuE {

    private boolean iserror;
    private String message;
    private DataBean data;

    public boolean isIserror() {
        return iserror;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String Amount;

        public String getAmount() {
            return Amount;
        }
    }
}
