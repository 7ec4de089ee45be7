/*
 * Represents one row of a list that mixes header, content and footer rows. getItemType, required
 * by MultiItemEntity, returns the stored itemType so the adapter that reads it can choose a layout
 * per row. All other state is String fields grouped by prefix: user fields, dp fields, goods
 * fields and beizhu. They are set either through the full constructor or through setters after the
 * no-argument one.
 */
package com.zb.ztc.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MultiXiaDan implements MultiItemEntity, Serializable {

    /**
     * Row kinds start at 1, so the default itemType of 0 left by the no-argument constructor
     * matches none of them.
     */
    public static final int TYPE_HEADER = 0x00000001;
    public static final int TYPE_CONTENT = 0x00000002;
    public static final int TYPE_FOOTER = 0x00000003;
    /**
     * Read through getItemType; it must hold one of the TYPE_ constants for the row to map to a
     * known kind.
     */
    private int itemType;
    private String id;
    private String user_name;
    private String nick_name;
    private String avatar;
    private String dpavatar;
    private String yhq;
    /**
     * dpAmount, dpCount and the price and number fields below are kept as String, so any totals
     * need parsing by the caller.
     */
    private String dpAmount;
    private String dpCount;
    private String dpYunFei;
    private String goodsid;
    private String goodstitle;
    private String goodsimg_url;
    private String goodsYunFei;
    private String goodssell_price;
    private String goodsnumber;
    private String goodsGuiGe;
    private String beizhu;

    /**
     * Leaves every String null and itemType at 0, so setItemType is needed for the row to match a
     * TYPE_ constant.
     */
    public MultiXiaDan() {
    }


    /**
     * Takes itemType first, then seventeen Strings in field order; because all are String,
     * swapping two arguments still compiles and stores values in the wrong fields. Example: new
     * MultiXiaDan(TYPE_FOOTER, ...) makes getItemType return 3.
     */
    public MultiXiaDan(int itemType, String id, String user_name, String nick_name, String avatar, String dpavatar, String yhq, String dpAmount, String dpCount, String dpYunFei, String goodsid, String goodstitle, String goodsimg_url, String goodsYunFei, String goodssell_price, String goodsnumber, String goodsGuiGe, String beizhu) {
        this.itemType = itemType;
        this.id = id;
        this.user_name = user_name;
        this.nick_name = nick_name;
        this.avatar = avatar;
        this.dpavatar = dpavatar;
        this.yhq = yhq;
        this.dpAmount = dpAmount;
        this.dpCount = dpCount;
        this.dpYunFei = dpYunFei;
        this.goodsid = goodsid;
        this.goodstitle = goodstitle;
        this.goodsimg_url = goodsimg_url;
        this.goodsYunFei = goodsYunFei;
        this.goodssell_price = goodssell_price;
        this.goodsnumber = goodsnumber;
        this.goodsGuiGe = goodsGuiGe;
        this.beizhu = beizhu;
    }

    /**
     * Part of the MultiItemEntity contract; it returns whatever was last stored, with no check
     * against the three constants.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Lets one instance change kind after construction; any int is accepted.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDpavatar() {
        return dpavatar;
    }

    public void setDpavatar(String dpavatar) {
        this.dpavatar = dpavatar;
    }

    public String getYhq() {
        return yhq;
    }

    public void setYhq(String yhq) {
        this.yhq = yhq;
    }

    public String getDpAmount() {
        return dpAmount;
    }

    public void setDpAmount(String dpAmount) {
        this.dpAmount = dpAmount;
    }

    public String getDpCount() {
        return dpCount;
    }

    public void setDpCount(String dpCount) {
        this.dpCount = dpCount;
    }

    public String getDpYunFei() {
        return dpYunFei;
    }

    public void setDpYunFei(String dpYunFei) {
        this.dpYunFei = dpYunFei;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getGoodstitle() {
        return goodstitle;
    }

    public void setGoodstitle(String goodstitle) {
        this.goodstitle = goodstitle;
    }

    public String getGoodsimg_url() {
        return goodsimg_url;
    }

    public void setGoodsimg_url(String goodsimg_url) {
        this.goodsimg_url = goodsimg_url;
    }

    public String getGoodsYunFei() {
        return goodsYunFei;
    }

    public void setGoodsYunFei(String goodsYunFei) {
        this.goodsYunFei = goodsYunFei;
    }

    public String getGoodssell_price() {
        return goodssell_price;
    }

    public void setGoodssell_price(String goodssell_price) {
        this.goodssell_price = goodssell_price;
    }

    public String getGoodsnumber() {
        return goodsnumber;
    }

    public void setGoodsnumber(String goodsnumber) {
        this.goodsnumber = goodsnumber;
    }

    public String getGoodsGuiGe() {
        return goodsGuiGe;
    }

    public void setGoodsGuiGe(String goodsGuiGe) {
        this.goodsGuiGe = goodsGuiGe;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }
}
