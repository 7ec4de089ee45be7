/*
 * One shop group in the cart list, holding the shop's id, which ShopcatAdapter uses as the key
 * into its goods map, its name, and a checked flag.
 */
package com.zb.ztc.ui.fragment.cart;

/**
 * 购物车里的一个店铺（分组）
 */
public class CartShopInfo {
    private String id;
    private String name;
    /**
     * Starts false and changes only through setChoosed; the adapter writes it when the shop's
     * checkbox is tapped.
     */
    private boolean isChoosed;

    public CartShopInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean isChoosed) {
        this.isChoosed = isChoosed;
    }
}
