/*
 * Binds an activity product row from ProductListHuoDong.DataBean and shows whether the item is
 * selected by recoloring view_back. The selection flag lives on the item and the adapter only
 * reads it. Changing the color therefore means changing the item's flag and rebinding that row.
 */
package com.zb.ztc.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.ProductListHuoDong;
import com.zb.ztc.util.NumberUtils;

public class AdapterProductGaoHuoDong extends BaseQuickAdapter<ProductListHuoDong.DataBean, BaseViewHolder> {

    public AdapterProductGaoHuoDong(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListHuoDong.DataBean item) {

        try {

            ImageView imageView = helper.getView(R.id.iv_image);

            Glide.with(mContext).load(item.getImg_url())
                    .error(R.drawable.place_holder)
                    .into(imageView);

            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_price, "¥" + NumberUtils.formatNumber(item.getSell_price()));
            helper.setText(R.id.tv_sold, item.getSold() + "人购买");

            // Setting a color in both branches overwrites any highlight left from the row this
            // view showed before.
            if (item.isSelect()) {
                helper.setBackgroundColor(R.id.view_back,mContext.getResources().getColor(R.color.colorPrimary));
            } else {
                helper.setBackgroundColor(R.id.view_back,mContext.getResources().getColor(R.color.white));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
