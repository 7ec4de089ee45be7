/*
 * Flattens the buyer order list into typed rows for a multi-type list adapter: getItemType returns
 * the itemType given at construction, and the adapter picks each row's layout by it. Every row
 * repeats its order's fields, so a head or foot row can show or act on the whole order. The
 * constructor takes twenty-two values in a fixed order and the fields have no setters, so a row
 * does not change once built.
 */
package com.zb.ztc.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the buyer order list: 1 head, 2 goods, 3 foot.
 * Every row carries its order; the goods fields are empty on head and foot rows.
 */
public class OrderListBuyMulti implements MultiItemEntity {

    /**
     * Expected to be 1, 2 or 3; nothing here checks it, so any other number reaches the adapter
     * unchanged.
     */
    private int itemType;
    private String fenxiang;
    private String id;
    private String user_id;
    private String order_no;
    private String payment_status;
    private String status;
    /**
     * Lower-case copies of the order's TuiKuanStatus, StatusPt, FenXiang, DianPuName and Type; the
     * getters keep that spelling, so getTuiKuanStatus returns tuiKuanStatus.
     */
    private String tuiKuanStatus;
    private String express_status;
    private String statusPt;
    private String real_amount;
    private String dianPuName;
    private String type;
    private String order_id;
    private String goods_id;
    private String goods_no;
    private String goods_title;
    private String img_url;
    private String spec_text;
    private String goods_price;
    private String real_price;
    private String quantity;

    /**
     * All but the first parameter are strings, so swapping two neighbours such as status and
     * tuiKuanStatus still compiles and only shows up as wrong data on screen; the values must
     * follow the declared order.
     */
    public OrderListBuyMulti(int itemType, String fenxiang, String id, String user_id, String order_no, String payment_status, String status, String tuiKuanStatus, String express_status, String statusPt, String real_amount, String dianPuName, String type, String order_id, String goods_id, String goods_no, String goods_title, String img_url, String spec_text, String goods_price, String real_price, String quantity) {
        this.itemType = itemType;
        this.fenxiang = fenxiang;
        this.id = id;
        this.user_id = user_id;
        this.order_no = order_no;
        this.payment_status = payment_status;
        this.status = status;
        this.tuiKuanStatus = tuiKuanStatus;
        this.express_status = express_status;
        this.statusPt = statusPt;
        this.real_amount = real_amount;
        this.dianPuName = dianPuName;
        this.type = type;
        this.order_id = order_id;
        this.goods_id = goods_id;
        this.goods_no = goods_no;
        this.goods_title = goods_title;
        this.img_url = img_url;
        this.spec_text = spec_text;
        this.goods_price = goods_price;
        this.real_price = real_price;
        this.quantity = quantity;
    }

    public String getFenxiang() {
        return fenxiang;
    }

    public String getId() {
        return id;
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
        return tuiKuanStatus;
    }

    public String getExpress_status() {
        return express_status;
    }

    public String getStatusPt() {
        return statusPt;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public String getDianPuName() {
        return dianPuName;
    }

    public String getType() {
        return type;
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

    public String getReal_price() {
        return real_price;
    }

    public String getQuantity() {
        return quantity;
    }

    @Override
    public int getItemType() {
        // Fixed at construction; a different kind of row means building a new object.
        return itemType;
    }
}
