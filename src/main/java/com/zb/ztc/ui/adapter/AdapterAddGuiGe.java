package com.zb.ztc.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.AddGuiGe;

/**
 * Spec and price rows. An exception is printed and leaves the row partly bound.
 */
public class AdapterAddGuiGe extends BaseQuickAdapter<AddGuiGe, BaseViewHolder> {
    public AdapterAddGuiGe(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddGuiGe item) {
        try {
            helper.setText(R.id.tv_guige, "规格：" + item.getGuiGe());
            helper.setText(R.id.tv_jiage, "价格：¥" + item.getJiaGe());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
