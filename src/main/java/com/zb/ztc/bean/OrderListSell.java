/*
 * Holds the shop's order list reply: iserror and message report the outcome, and data holds one
 * DataBean per order placed with the shop. The shape matches the buyer list, except that each
 * order carries add_time and has no FenXiang. Every order and goods field here has a counterpart
 * of the same name, lower case where it starts with a capital, in OrderListSellMulti, whose rows
 * are head, goods and foot rows.
 */
package com.zb.ztc.bean;

import java.util.List;

/**
 * 店铺订单 (ShopsOrderList).
 */
public class OrderListSell {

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
        private String user_id;
        private String order_no;
        private String payment_status;
        /**
         * The status codes are all strings, so each check is a string comparison and a missing
         * code reads as null.
         */
        private String status;
        private String TuiKuanStatus;
        private String express_status;
        private String StatusPt;
        /**
         * The order total is kept as text; as strings "12.50" sorts before "9.9", so it needs
         * parsing before any sum or comparison.
         */
        private String real_amount;
        private String DianPuName;
        private String Type;
        /**
         * Kept as text exactly as sent; sorting by it as a string gives date order only when every
         * value has the same fixed-width format.
         */
        private String add_time;
        /**
         * Null, not empty, when the reply omits GoodsXq.
         */
        private List<GoodsXqBean> GoodsXq;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getPayment_status() {
            return payment_status;
        }

        public String getStatus() {
            return status;
        }

        public String getTuiKuanStatus() {
            return TuiKuanStatus;
        }

        public String getExpress_status() {
            return express_status;
        }

        public String getStatusPt() {
            return StatusPt;
        }

        public String getReal_amount() {
            return real_amount;
        }

        public String getDianPuName() {
            return DianPuName;
        }

        public String getType() {
            return Type;
        }

        public String getAdd_time() {
            return add_time;
        }

        public List<GoodsXqBean> getGoodsXq() {
            return GoodsXq;
        }

        /**
         * Every value, prices and quantity included, is a string; a quantity of "2" and a
         * real_price of "3.50" have to be parsed before they can give 7.00.
         */
        public static class GoodsXqBean {

            private String order_id;
            private String goods_id;
            private String goods_no;
            private String goods_title;
            private String img_url;
            private String spec_text;
            private String goods_price;
            private String real_price;
            private String quantity;

            public String getOrder_id() {
                return order_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_no() {
                return goods_no;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getSpec_text() {
                return spec_text;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getReal_price() {
                return real_price;
            }

            public String getQuantity() {
                return quantity;
            }
        }
    }
}
