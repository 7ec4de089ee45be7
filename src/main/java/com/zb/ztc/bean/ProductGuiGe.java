/*
 * Holds a parsed response listing one product's specs, each with a spec text, a normal price and a
 * sale price. The outer object carries iserror and message beside data, and data only wraps the
 * GuiGe list. Rows are read for display, and huodong_price is the only field with a setter, so a
 * value entered on screen can be kept on its own row.
 */
package com.zb.ztc.bean;

import java.util.List;

/**
 * 商品规格 for the sales the shop posts (price per size).
 */
public class ProductGuiGe {

    /**
     * Paired with message; the getters return parsed values with no defaults, so a key absent from
     * the response reads as null, or false for this flag.
     */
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
         * Capitalised to match its response key by field name; renaming it would leave the list
         * null after parsing.
         */
        private List<GuiGeBean> GuiGe;

        public List<GuiGeBean> getGuiGe() {
            return GuiGe;
        }

        /**
         * huodong_price is the sale price the shop types in.
         */
        public static class GuiGeBean {

            private String id;
            private String spec_text;
            private String sell_price;
            /**
             * Null until parsed or set through setHuodong_price; nothing here checks that the text
             * is a number.
             */
            private String huodong_price;

            public String getId() {
                return id;
            }

            public String getSpec_text() {
                return spec_text;
            }

            public String getSell_price() {
                return sell_price;
            }

            public String getHuodong_price() {
                return huodong_price;
            }

            public void setHuodong_price(String huodong_price) {
                this.huodong_price = huodong_price;
            }
        }
    }
}
