package com.zb.ztc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.AddressList;

public class AdapterAddress extends BaseQuickAdapter<AddressList.DataBean, BaseViewHolder> {
    public AdapterAddress(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressList.DataBean item) {
        try {
            TextView tvDefault = helper.getView(R.id.tv_default);

            helper.setText(R.id.tv_name, item.getAccept_name());
            helper.setText(R.id.tv_phone, item.getMobile());
            // Only the string "1" marks the default address. INVISIBLE rather than GONE keeps the
            // row layout the same. A null value throws and skips the remaining fields.
            if (item.getIs_default().equals("1")) {
                tvDefault.setVisibility(View.VISIBLE);
            } else {
                tvDefault.setVisibility(View.INVISIBLE);
            }
            helper.setText(R.id.tv_xiangxiaddress, item.getArea() + "  " + item.getAddress());

            // Edit clicks are reported through the adapter's child click listener.
            helper.addOnClickListener(R.id.tv_edit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
