package com.zb.ztc.ui.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.ProductDetail;
import com.zb.ztc.util.NumberUtils;

/**
 * Read-only spec rows showing the getXianJia price and the sell price struck through.
 */
public class AdapterManageProductHuoDongGuiGe extends BaseQuickAdapter<ProductDetail.DataBean.GuiGeBean, BaseViewHolder> {

    public AdapterManageProductHuoDongGuiGe(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetail.DataBean.GuiGeBean item) {
        try {
            TextView tvYuanJia = helper.getView(R.id.tv_yuanjia);

            tvYuanJia.getPaint().setAntiAlias(true);
            tvYuanJia.getPaint().setFlags(tvYuanJia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            helper.setText(R.id.tv_guige, item.getSpec_text());
            // Both prices go through NumberUtils.formatNumber with a ¥ prefix; a failure skips the
            // rest of the row.
            helper.setText(R.id.tv_xianjia, "¥" + NumberUtils.formatNumber(item.getXianJia()));
            helper.setText(R.id.tv_yuanjia, "¥" + NumberUtils.formatNumber(item.getSell_price()));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
