/*
 * Keeps the whole spec dialog and changes only the price. priceOf returns getXianJia of the picked
 * spec, or of the product's getXq() while nothing is picked, and refresh shows it with the yuan
 * sign.
 */
package com.zb.ztc.view;

import android.content.Context;

import com.zb.ztc.bean.ProductDetail;

/**
 * 活动商品（新品、秒杀、拼团、特价）的规格弹窗：同 ProductSkuDialog，显示规格的活动价。
 */
public class ProductSkuDialogHuoDong extends ProductSkuDialog {

    public ProductSkuDialogHuoDong() {
    }

    public ProductSkuDialogHuoDong(Context context) {
        super(context);
    }

    @Override
    protected String priceOf(ProductDetail.DataBean.GuiGeBean sku) {
        return sku != null ? sku.getXianJia() : mProduct.getXq().getXianJia();
    }
}
