/*
 * Carries one cart line's values exactly as passed to the constructor, plus a selection flag. Only
 * number and the selection flag can change after construction, through setNumber and setChoosed;
 * every other field keeps its constructed value.
 */
package com.zb.ztc.ui.fragment.cart;

/**
 * 购物车里的一件商品
 */
public class CartGoodsInfo {
    private String shopid;
    private String ID;
    private String userid;
    private String guigeid;
    private String shangpinid;
    private String user_name;
    private int number;
    /**
     * Price is a double, so sums of prices can carry binary rounding; for example, 0.1 + 0.2 is
     * not exactly 0.3.
     */
    private double sell_price;
    private String amount;
    private String title;
    private String img_url;
    private String spec_text;
    private String add_Time;
    /**
     * Not a constructor argument: each new item starts unchosen, as false.
     */
    private boolean isChoosed;

    public CartGoodsInfo(String shopid, String ID, String userid, String guigeid, String shangpinid, String user_name,
                         int number, double sell_price, String amount, String title, String img_url, String spec_text,
                         String add_Time) {
        this.shopid = shopid;
        this.ID = ID;
        this.userid = userid;
        this.guigeid = guigeid;
        this.shangpinid = shangpinid;
        this.user_name = user_name;
        this.number = number;
        this.sell_price = sell_price;
        this.amount = amount;
        this.title = title;
        this.img_url = img_url;
        this.spec_text = spec_text;
        this.add_Time = add_Time;
    }

    public String getShopid() {
        return shopid;
    }

    public String getID() {
        return ID;
    }

    public String getGuigeid() {
        return guigeid;
    }

    public String getShangpinid() {
        return shangpinid;
    }

    public int getNumber() {
        return number;
    }

    /**
     * No range check is made, so zero or negative counts are stored as given.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    public double getSell_price() {
        return sell_price;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getSpec_text() {
        return spec_text;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    /**
     * Overwrites the flag with the given value; no other state changes.
     */
    public void setChoosed(boolean isChoosed) {
        this.isChoosed = isChoosed;
    }
}
