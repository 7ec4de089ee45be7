package com.zb.ztc.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.bean.YuEMx;
import com.zb.ztc.util.NumberUtils;

import io.rong.imkit.R;

public class AdapterBalanceMx extends BaseQuickAdapter<YuEMx.DataBean, BaseViewHolder> {
    public AdapterBalanceMx(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, YuEMx.DataBean item) {
        try {
            helper.setText(R.id.tv_title, item.getRemark());
            // The amount goes through NumberUtils.formatNumber; if that throws, the time field is
            // left unset.
            helper.setText(com.zb.ztc.R.id.tv_money, NumberUtils.formatNumber(item.getValue()));
            helper.setText(com.zb.ztc.R.id.tv_time, item.getAdd_time());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
