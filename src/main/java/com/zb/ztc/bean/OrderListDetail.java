/*
 * Holds an order detail reply with iserror, message and data, where data carries only the GoodsXq
 * list; each GoodsXqBean keeps the title, spec, price, quantity and image of one goods line.
 */
package com.zb.ztc.bean;

import java.util.List;

/**
 * 订单详情 (OrderListXq), as the review screen reads it.
 */
public class OrderListDetail {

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
         * Null when the reply carries no GoodsXq; this class has no order-level fields such as
         * status or amount.
         */
        private List<GoodsXqBean> GoodsXq;

        public List<GoodsXqBean> getGoodsXq() {
            return GoodsXq;
        }

        public static class GoodsXqBean {

            private String goods_title;
            private String spec_text;
            /**
             * Price and quantity are strings; a quantity of "2" and a price of "3.50" have to be
             * parsed before multiplying to get 7.00.
             */
            private String real_price;
            private String quantity;
            private String img_url;

            public String getGoods_title() {
                return goods_title;
            }

            public String getSpec_text() {
                return spec_text;
            }

            public String getReal_price() {
                return real_price;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getImg_url() {
                return img_url;
            }
        }
    }
}
