/*
 * Fills each coupon row with the shop's round avatar, shop name, coupon amount, minimum-spend
 * threshold, title and validity period.
 */
package com.zb.ztc.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.YouHuiQuan;

public class AdapterYouHuiQuan extends BaseQuickAdapter<YouHuiQuan.Data, BaseViewHolder> {

    public AdapterYouHuiQuan(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, YouHuiQuan.Data item) {
        try {
            ImageView imageView = helper.getView(R.id.iv_avatar);

            // The avatar is cropped round, with the placeholder shown if loading fails.
            Glide.with(mContext).load(item.getDpavatar()).
                    error(R.drawable.place_holder).
                    apply(RequestOptions.bitmapTransform(new CircleCrop())).
                    into(imageView);

            //店铺名称
            helper.setText(R.id.tvShopName, item.getDianPuName());

            helper.setText(R.id.tvMoney, "¥" + item.getAmount());
            // An amount of 20 with a threshold of 100 shows "¥20" and "满100元可使用".
            helper.setText(R.id.tvManJian, "满" + item.getManZuAmount() + "元可使用");
            helper.setText(R.id.tvYouHuiName, item.getTitle());
            // The period joins start and end as given, "使用期限:" start "至" end, with no date
            // formatting.
            helper.setText(R.id.tvQiXian, "使用期限:" + item.getStartTime() + "至" + item.getEndTime());
        } catch (Exception e) {
            // An exception is printed and the row keeps whatever was set before it.
            e.printStackTrace();
        }

    }

}
