package com.zb.ztc.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.Msg;

/**
 * Message rows with title, post time and content; an exception is printed and stops filling the
 * row.
 */
public class AdapterMsg extends BaseQuickAdapter<Msg.DataBean, BaseViewHolder> {
    public AdapterMsg() {
        super(R.layout.item_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, Msg.DataBean item) {
        try {
            helper.setText(io.rong.imkit.R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_time, item.getPost_time());
            helper.setText(R.id.tv_content, item.getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
