/*
 * Binds a for-sale product row from ProductManageList.Data: Glide loads the image with
 * place_holder on failure, and the title, formatted price and sales count are filled. The pin
 * label is chosen from is_gzh, and four child views are registered so the host's item-child click
 * listener can tell which action was tapped.
 */
package com.zb.ztc.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.ProductManageList;
import com.zb.ztc.util.NumberUtils;

public class AdapterProductChuShou extends BaseQuickAdapter<ProductManageList.Data, BaseViewHolder> {

    public AdapterProductChuShou(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductManageList.Data item) {

        try {

            ImageView imageView = helper.getView(R.id.iv_image);

            Glide.with(mContext).load(item.getImg_url())
                    .error(R.drawable.place_holder)
                    .into(imageView);

            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_price, "¥" + NumberUtils.formatNumber(item.getSell_price()));
            helper.setText(R.id.tv_sold, "销量" + item.getSold() + "件");

            // Only "0" and "1" change tvZhiDing; any other value leaves its current text, and a
            // null value throws into the catch below.
            if (item.is_gzh().equals("0")) {
                helper.setText(R.id.tvZhiDing, "置顶");
            } else if (item.is_gzh().equals("1")) {
                helper.setText(R.id.tvZhiDing, "已置顶");
            }

            helper.addOnClickListener(R.id.tvJingjia)
                    .addOnClickListener(R.id.tvXiajia)
                    .addOnClickListener(R.id.tvBianji)
                    .addOnClickListener(R.id.tvZhiDing);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
