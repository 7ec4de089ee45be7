/*
 * Binds a product row from ProductList.DataBean for an activity listing. It matches
 * AdapterProductList except that the price comes from getXianJia rather than getSell_price. Images
 * also load without rounding or a fixed decode size, with place_holder shown only on failure.
 */
package com.zb.ztc.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.ProductList;
import com.zb.ztc.util.NumberUtils;

public class AdapterProductListHuoDong extends BaseQuickAdapter<ProductList.DataBean, BaseViewHolder> {

    public AdapterProductListHuoDong(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductList.DataBean item) {

        try {

            ImageView imageView = helper.getView(R.id.iv_image);

            Glide.with(mContext).load(item.getImg_url())
                    .error(R.drawable.place_holder)
                    .into(imageView);

            helper.setText(R.id.tv_title, item.getTitle());
            // Because the price comes from getXianJia and not getSell_price, the same bean shows a
            // different amount here than in AdapterProductList.
            helper.setText(R.id.tv_price, "¥" + NumberUtils.formatNumber(item.getXianJia()));
            helper.setText(R.id.tv_sold, item.getSold() + "人购买");
            helper.setText(R.id.tv_fahuodi, item.getFahuodi());

            if (item.getDangQi().equals("1")) {
                helper.setGone(R.id.iv_dangqi, true);
            } else {
                helper.setGone(R.id.iv_dangqi, false);
            }

            // Any exp value other than "0" shows the baozhengjin and vip badges together; "0"
            // hides both; a null exp throws into the catch.
            if (!item.getExp().equals("0")) {
                helper.setGone(R.id.iv_baozhengjin, true);
                helper.setGone(R.id.iv_vip, true);
            } else {
                helper.setGone(R.id.iv_baozhengjin, false);
                helper.setGone(R.id.iv_vip, false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
