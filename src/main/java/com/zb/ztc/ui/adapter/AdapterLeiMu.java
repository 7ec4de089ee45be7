package com.zb.ztc.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.LeiMu;

public class AdapterLeiMu extends BaseQuickAdapter<LeiMu.DataBean, BaseViewHolder> {
    public AdapterLeiMu(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeiMu.DataBean item) {
        helper.setText(R.id.tv_name, item.getTitle());

        // Both branches set the colour, so a recycled row never keeps the selected colour.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.colorTextG2));
        }
    }
}
