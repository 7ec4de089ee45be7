/*
 * Holds a parsed list of flash-sale products, each with id, title, image, two price texts and an
 * end time. The class only carries data: any countdown built from EndTime must parse the text
 * first, and a missing field reads as null.
 */
package com.zb.ztc.bean;

import java.util.List;

/**
 * 秒杀 (MiaoSha). EndTime is a date-time text.
 */
public class ProductMiaoSha {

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

        private String id;
        private String title;
        private String img_url;
        private String XianJia;
        private String sell_price;
        /**
         * Kept as text, not a date, so parsing and time-zone handling are left to the reader.
         */
        private String EndTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getXianJia() {
            return XianJia;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getEndTime() {
            return EndTime;
        }
    }
}
