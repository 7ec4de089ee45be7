/*
 * Carries the reply to placing an order: iserror and message, plus data with the order numbers and
 * the amount to pay, both as text.
 */
package com.zb.ztc.bean;

/**
 * 提交订单 (AddOrder): the order numbers and the sum to pay.
 */
public class CreateOrder {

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

        /**
         * The capitalised names stand as they are; the amount is a string, so any arithmetic needs
         * parsing first.
         */
        private String OrderNoS;
        private String Amount;

        public String getOrderNoS() {
            return OrderNoS;
        }

        public String getAmount() {
            return Amount;
        }
    }
}
