/*
 * Binds a product list row from ProductList.DataBean. The image is loaded with rounded corners at
 * a fixed decode size, and the text shows the title, formatted price, buyer count and fahuodi. Two
 * string flags decide which badge icons are shown. No child click targets are registered here.
 */
package com.zb.ztc.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.ProductList;
import com.zb.ztc.util.NumberUtils;

public class AdapterProductList extends BaseQuickAdapter<ProductList.DataBean, BaseViewHolder> {

    public AdapterProductList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductList.DataBean item) {

        try {

            ImageView imageView = helper.getView(R.id.iv_image);

            // RoundedCorners takes a radius in pixels, and override(300, 300) makes Glide decode
            // at 300x300 instead of the view's measured size.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8)).override(300, 300);

            // Unlike the sibling adapters, this shows place_holder while the image loads rather
            // than only when the load fails.
            Glide.with(mContext).load(item.getImg_url())
                    .placeholder(R.drawable.place_holder)
                    .apply(requestOptions)
                    .into(imageView);

            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_price, "¥" + NumberUtils.formatNumber(item.getSell_price()));
            helper.setText(R.id.tv_sold, item.getSold() + "人购买");
            helper.setText(R.id.tv_fahuodi, item.getFahuodi());

            // setGone(id, true) makes the view visible and false sets it GONE, so the dangqi icon
            // appears only when the flag is exactly "1".
            if (item.getDangQi().equals("1")) {
                helper.setGone(R.id.iv_dangqi, true);
            } else {
                helper.setGone(R.id.iv_dangqi, false);
            }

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
