/*
 * Holds the bid-details reply for one item: iserror and message report the outcome, and data
 * carries the content, the maximum amount and the current bid's status, amount, time and end time.
 * Every value in data, amounts and times included, is a string.
 */
package com.zb.ztc.bean;

/**
 * 餐饮圈竞价详情 (CyqJingJiaXq). JingJiaStatus "0" means no bid yet.
 */
public class CyqJJ {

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

        private String content;
        /**
         * MaxAmount and JingJiaAmount are both text; compared as strings "9" ranks above "10", so
         * they need parsing before any comparison.
         */
        private String MaxAmount;
        private String JingJiaStatus;
        private String JingJiaAmount;
        private String JingJiaTime;
        private String EndJingJiaTime;

        public String getContent() {
            return content;
        }

        public String getMaxAmount() {
            return MaxAmount;
        }

        public String getJingJiaStatus() {
            return JingJiaStatus;
        }

        public String getJingJiaAmount() {
            return JingJiaAmount;
        }

        public String getJingJiaTime() {
            return JingJiaTime;
        }

        public String getEndJingJiaTime() {
            return EndJingJiaTime;
        }
    }
}
