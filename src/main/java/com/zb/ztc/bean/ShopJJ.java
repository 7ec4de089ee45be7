/*
 * Holds one product's bid detail for the shop: title, LeiMu, a ceiling MaxAmount, the bid status,
 * the bid amount, and start and end times. Every value is kept as text, so comparisons and
 * countdowns need parsing first. A missing key reads as null.
 */
package com.zb.ztc.bean;

/**
 * 商品竞价详情, as the shop posts a bid.
 */
public class ShopJJ {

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

    /**
     * JingJiaStatus "0" means no bid yet.
     */
    public static class DataBean {

        private String Title;
        private String LeiMu;
        /**
         * MaxAmount and Amount are separate texts. Parse both to numbers before checking one
         * against the other, since string order differs from number order: "9" sorts after "10".
         */
        private String MaxAmount;
        private String JingJiaStatus;
        private String Amount;
        private String JingJiaTime;
        private String EndJingJiaTime;

        public String getTitle() {
            return Title;
        }

        public String getLeiMu() {
            return LeiMu;
        }

        public String getMaxAmount() {
            return MaxAmount;
        }

        public String getJingJiaStatus() {
            return JingJiaStatus;
        }

        public String getAmount() {
            return Amount;
        }

        public String getJingJiaTime() {
            return JingJiaTime;
        }

        public String getEndJingJiaTime() {
            return EndJingJiaTime;
        }
    }
}
