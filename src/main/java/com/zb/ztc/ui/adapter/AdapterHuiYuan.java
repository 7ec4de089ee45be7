package com.zb.ztc.ui.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.HuiYuan;
import com.zb.ztc.util.NumberUtils;

/**
 * Membership plan rows; the selected item gets a highlighted background and text colour.
 */
public class AdapterHuiYuan extends BaseQuickAdapter<HuiYuan.DataBean.HuiYuanBean, BaseViewHolder> {

    public AdapterHuiYuan(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, com.zb.ztc.bean.HuiYuan.DataBean.HuiYuanBean item) {
        try {
            // For example, a name "A" with count 30 shows as "A(30天)".
            helper.setText(R.id.tv_name, item.getName() + "(" + item.getCount() + "天)");
            helper.setText(R.id.tv_amount, "¥" + NumberUtils.formatNumber(item.getAmount()));

            TextView tvAverage = helper.getView(R.id.tv_average);

            tvAverage.getPaint().setAntiAlias(true);
            tvAverage.getPaint().setFlags(tvAverage.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setText(R.id.tv_average, "¥" + NumberUtils.formatNumber(item.getAverage()));

            // Both branches set the background and all three colours, so a recycled holder never
            // keeps the other state's styling.
            if (item.isSelect()) {
                helper.setBackgroundRes(R.id.back, R.drawable.back_huiyuan_select);
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.colorTextG1));
                helper.setTextColor(R.id.tv_amount, mContext.getResources().getColor(R.color.colorTextG1));
                helper.setTextColor(R.id.tv_average, mContext.getResources().getColor(R.color.colorTextG1));
            } else {
                helper.setBackgroundRes(R.id.back, R.drawable.back_huiyuan_select_no);
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.colorTextG4));
                helper.setTextColor(R.id.tv_amount, mContext.getResources().getColor(R.color.colorTextG4));
                helper.setTextColor(R.id.tv_average, mContext.getResources().getColor(R.color.colorTextG4));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
