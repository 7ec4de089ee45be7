/*
 * Binds one open group entry from ProductDetail.DataBean.PinTuanBean. Each row shows the member's
 * avatar cropped to a circle, their nickname, the count still needed and a countdown started from
 * the item's times value.
 */
package com.zb.ztc.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.ProductDetail;
import com.zb.ztc.view.ZkCountdownView;

public class AdapterQuPinTuan extends BaseQuickAdapter<ProductDetail.DataBean.PinTuanBean, BaseViewHolder> {

    public AdapterQuPinTuan(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetail.DataBean.PinTuanBean item) {

        try {

            ImageView imageView = helper.getView(R.id.iv_image);
            ZkCountdownView countdown = helper.getView(R.id.countdown);

            Glide.with(mContext).load(item.getAvatar())
                    .transform(new CircleCrop())
                    .error(R.drawable.place_holder)
                    .into(imageView);

            helper.setText(R.id.tv_name, item.getNick_name());
            helper.setText(R.id.tv_haicha, item.getSycount() + "人");

            // getTimes is parsed as a long and passed on unchanged. A non-numeric or null string
            // throws, and the catch skips starting the countdown.
            countdown.start(Long.parseLong(item.getTimes()));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
