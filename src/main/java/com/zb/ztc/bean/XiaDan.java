/*
 * Holds the order-confirm response: a delivery address, a list of per-shop groups, the totals
 * Amount and Count, and the coin discount Jb. Each OrderXqBean is one shop, with its names,
 * avatars, Yhq, the shop's own amount, count and freight, and its Xq list of goods. Each XqBean is
 * one line, with title, image, freight, price, quantity and spec. Totals and subtotals are taken
 * from the server as text, and nothing here sums the lines.
 */
package com.zb.ztc.bean;

import java.util.List;

/**
 * 下单 (XiaOrder): the order to confirm, grouped by shop.
 */
public class XiaDan {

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
     * Jb is the coin discount, shown as text.
     */
    public static class DataBean {

        /**
         * Capitalised to match its key. Check getId on it before treating the address as usable.
         */
        private AddressBean Address;
        private List<OrderXqBean> OrderXq;
        /**
         * Whole-order totals as text; they are not checked against the shop subtotals.
         */
        private String Amount;
        private String Count;
        private String Jb;

        public AddressBean getAddress() {
            return Address;
        }

        public List<OrderXqBean> getOrderXq() {
            return OrderXq;
        }

        public String getAmount() {
            return Amount;
        }

        public String getCount() {
            return Count;
        }

        public String getJb() {
            return Jb;
        }

        /**
         * id is null when the user has no address yet.
         */
        public static class AddressBean {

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

        /**
         * One shop: id is the shop, Xq its goods.
         */
        public static class OrderXqBean {

            private String id;
            private String user_name;
            private String nick_name;
            private String avatar;
            private String dpavatar;
            /**
             * Per-shop values are read as sent; DpAmount, DpCount and DpYunFei are not derived
             * from the Xq lines.
             */
            private String Yhq;
            private String DpAmount;
            private String DpCount;
            private String DpYunFei;
            /**
             * Null if the key is missing, so guard it before building rows for the shop's goods.
             */
            private List<XqBean> Xq;

            public String getId() {
                return id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getDpavatar() {
                return dpavatar;
            }

            public String getYhq() {
                return Yhq;
            }

            public String getDpAmount() {
                return DpAmount;
            }

            public String getDpCount() {
                return DpCount;
            }

            public String getDpYunFei() {
                return DpYunFei;
            }

            public List<XqBean> getXq() {
                return Xq;
            }

            public static class XqBean {

                private String id;
                private String title;
                private String img_url;
                /**
                 * Per-line freight, kept beside the shop's DpYunFei; the code does not say how the
                 * two combine.
                 */
                private String YunFei;
                private String sell_price;
                /**
                 * Quantity as text, e.g. "2". A line total such as 2 × 9.90 = 19.80 needs both
                 * values parsed, ideally as BigDecimal to avoid float rounding.
                 */
                private String number;
                private String GuiGe;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getImg_url() {
                    return img_url;
                }

                public String getYunFei() {
                    return YunFei;
                }

                public String getSell_price() {
                    return sell_price;
                }

                public String getNumber() {
                    return number;
                }

                public String getGuiGe() {
                    return GuiGe;
                }
            }
        }
    }
}
