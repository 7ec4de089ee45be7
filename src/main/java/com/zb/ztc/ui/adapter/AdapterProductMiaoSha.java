/*
 * Binds a timed-sale product row from ProductMiaoSha.DataBean. The current price and a
 * struck-through original price are shown side by side. A ZkCountdownView is started with the time
 * left until the item's end time.
 */
package com.zb.ztc.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.ProductMiaoSha;
import com.zb.ztc.util.NumberUtils;
import com.zb.ztc.view.ZkCountdownView;

public class AdapterProductMiaoSha extends BaseQuickAdapter<ProductMiaoSha.DataBean, BaseViewHolder> {

    public AdapterProductMiaoSha(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductMiaoSha.DataBean item) {

        try {

            ImageView imageView = helper.getView(R.id.iv_image);
            TextView tv_yuanjia = helper.getView(R.id.tv_yuanjia);
            ZkCountdownView countdown = helper.getView(R.id.countdown);

            Glide.with(mContext).load(item.getImg_url())
                    .error(R.drawable.place_holder)
                    .into(imageView);

            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_xianjia, "¥" + NumberUtils.formatNumber(item.getXianJia()));
            tv_yuanjia.setText("¥" + NumberUtils.formatNumber(item.getSell_price()));
            // OR-ing STRIKE_THRU_TEXT_FLAG into the existing paint flags keeps whatever flags the
            // paint already had.
            tv_yuanjia.getPaint().setFlags(tv_yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // The remaining time is the end time parsed by TimeUtils.string2Millis minus the
            // current time. For example, an end of 12:00:00 checked at 11:58:30 gives 90000 ms,
            // and an end time already past gives a negative value.
            countdown.start(TimeUtils.string2Millis(item.getEndTime()) - System.currentTimeMillis());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
