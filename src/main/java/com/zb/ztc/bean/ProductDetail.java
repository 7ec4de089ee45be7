/*
 * Holds the product detail reply: iserror, message and data. data bundles the product itself in
 * XqBean, its picture album in TuCeBean (original and thumbnail paths), related products in
 * XglistBean, its specs with prices in GuiGeBean, the open group buys in PinTuanBean, and the Pts
 * count. Each list reads as null when the reply lacks it. GuiGeBean.sell_price is the only field
 * with a setter, so every other value stays as received.
 */
package com.zb.ztc.bean;

import java.util.List;

/**
 * 商品详情 (ShopsXq).
 */
public class ProductDetail {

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
     * Pts is how many group buys are open on a group-buy product.
     */
    public static class DataBean {

        /**
         * A single object, not a list; it is null when the reply lacks it, so getXq() needs a
         * check before the product is read.
         */
        private XqBean Xq;
        private List<TuCeBean> TuCe;
        private List<XglistBean> Xglist;
        private List<GuiGeBean> GuiGe;
        private List<PinTuanBean> PinTuan;
        /**
         * A count kept as text, such as "3"; it needs parsing before any comparison or arithmetic.
         */
        private String Pts;

        public XqBean getXq() {
            return Xq;
        }

        public List<TuCeBean> getTuCe() {
            return TuCe;
        }

        public List<XglistBean> getXglist() {
            return Xglist;
        }

        public List<GuiGeBean> getGuiGe() {
            return GuiGe;
        }

        public List<PinTuanBean> getPinTuan() {
            return PinTuan;
        }

        public String getPts() {
            return Pts;
        }

        /**
         * userid is the shop owner. DangQi "1" marks a shop with a guarantee; exp "0" one without membership.
         */
        public static class XqBean {

            private String id;
            private String title;
            /**
             * Both prices are text; as strings "10.00" sorts before "9.90", so they need parsing
             * before any comparison.
             */
            private String sell_price;
            private String XianJia;
            private String Sold;
            private String fahuodi;
            private String content;
            private String userid;
            private String user_name;
            private String dpavatar;
            /**
             * exp and DangQi are flag strings tested with equals against "0" or "1"; a missing key
             * leaves null, which matches neither.
             */
            private String exp;
            private String DangQi;
            private String ChengTuan;
            private String category_id;
            private String LeiMu;
            private String YunFei;
            /**
             * Start and end times are kept as text exactly as sent, so any countdown needs them
             * parsed first.
             */
            private String StartTime;
            private String EndTime;
            /**
             * The one boolean field in XqBean, so a missing key reads as false rather than null.
             */
            private boolean ShouCang;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSell_price() {
                return sell_price;
            }

            public String getXianJia() {
                return XianJia;
            }

            public String getSold() {
                return Sold;
            }

            public String getFahuodi() {
                return fahuodi;
            }

            public String getContent() {
                return content;
            }

            public String getUserid() {
                return userid;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getDpavatar() {
                return dpavatar;
            }

            public String getExp() {
                return exp;
            }

            public String getDangQi() {
                return DangQi;
            }

            public String getChengTuan() {
                return ChengTuan;
            }

            public String getCategory_id() {
                return category_id;
            }

            public String getLeiMu() {
                return LeiMu;
            }

            public String getYunFei() {
                return YunFei;
            }

            public String getStartTime() {
                return StartTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public boolean isShouCang() {
                return ShouCang;
            }
        }

        /**
         * Each album picture has two paths, the full image and its thumbnail; either reads as null
         * when absent.
         */
        public static class TuCeBean {

            private String original_path;
            private String thumb_path;

            public String getOriginal_path() {
                return original_path;
            }

            public String getThumb_path() {
                return thumb_path;
            }
        }

        /**
         * Holds only the id, title, image and price of a related product.
         */
        public static class XglistBean {

            private String id;
            private String title;
            private String img_url;
            private String sell_price;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getSell_price() {
                return sell_price;
            }
        }

        /**
         * sell_price is set back while the shop edits its prices.
         */
        public static class GuiGeBean {

            private String id;
            private String spec_text;
            private String sell_price;
            private String XianJia;

            public String getId() {
                return id;
            }

            public String getSpec_text() {
                return spec_text;
            }

            public String getSell_price() {
                return sell_price;
            }

            /**
             * Overwrites the received price in place, so after an edit this object no longer
             * matches the reply it came from.
             */
            public void setSell_price(String sell_price) {
                this.sell_price = sell_price;
            }

            public String getXianJia() {
                return XianJia;
            }
        }

        /**
         * Sycount is how many places are left; Times the milliseconds left.
         */
        public static class PinTuanBean {

            private String ID;
            private String avatar;
            private String nick_name;
            /**
             * Places left, kept as text such as "2"; it needs parsing before arithmetic.
             */
            private String Sycount;
            /**
             * Milliseconds as text, so "90000" is 90 seconds; it needs parsing to a long, since
             * values above Integer.MAX_VALUE, about 24.8 days, overflow an int.
             */
            private String Times;

            public String getID() {
                return ID;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getSycount() {
                return Sycount;
            }

            public String getTimes() {
                return Times;
            }
        }
    }
}
