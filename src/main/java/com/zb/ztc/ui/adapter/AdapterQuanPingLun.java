/*
 * Binds each comment of a post to a row with a round avatar, name, text, time and a nested list of
 * its replies. Every bind gives the nested list a fresh layout manager and a fresh
 * AdapterQuanPingLunHuiFu built from that comment's replies. Taps on replies are not handled here
 * but posted on LiveEventBus: a tap sends the reply on "EVENT_HUIFU" and a long-press on
 * "EVENT_HUIFU_DEL". Taps and long-presses on the comment header go through the adapter's child
 * listeners.
 */
package com.zb.ztc.ui.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zb.ztc.R;
import com.zb.ztc.bean.QuanPingLun;

public class AdapterQuanPingLun extends BaseQuickAdapter<QuanPingLun.Data, BaseViewHolder> {

    public AdapterQuanPingLun(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuanPingLun.Data item) {
        // An exception, such as a null reply list, is printed by the catch and leaves the row
        // bound only up to that step.
        try {
            helper.setText(R.id.tv_name, item.getNick_name());
            helper.setText(R.id.tv_content, item.getNeiRong());
            helper.setText(R.id.tv_time, item.getAdd_Time());

            RecyclerView recyclerHuiFu = helper.getView(R.id.recyclerHuiFu);
            // Turns off the inner list's own nested scrolling so scroll gestures are left to the
            // outer list.
            recyclerHuiFu.setNestedScrollingEnabled(false);
            ImageView ivAvatar = helper.getView(R.id.iv_avatar);

            // CircleCrop makes the avatar round; a failed load shows the placeholder.
            Glide.with(mContext).load(item.getAvatar()).error(R.drawable.place_holder).transform(new CircleCrop()).into(ivAvatar);
            //RecycleView设置manager
            recyclerHuiFu.setLayoutManager(new LinearLayoutManager(mContext));
            // A new reply adapter per bind means a reused row never keeps the previous comment's
            // replies.
            AdapterQuanPingLunHuiFu adapterQuanPingLunHuiFu = new AdapterQuanPingLunHuiFu(item.getHuiFu());
            recyclerHuiFu.setAdapter(adapterQuanPingLunHuiFu);
            adapterQuanPingLunHuiFu.setOnItemClickListener((adapter, view, position) -> {
                // position indexes this comment's reply list, since the lambda captures the item
                // bound in this call.
                QuanPingLun.Data.HuiFuBean huiFuBean = item.getHuiFu().get(position);
                LiveEventBus.get("EVENT_HUIFU", QuanPingLun.Data.HuiFuBean.class).post(huiFuBean);
            });
            adapterQuanPingLunHuiFu.setOnItemLongClickListener((adapter, view, position) -> {
                QuanPingLun.Data.HuiFuBean huiFuBean = item.getHuiFu().get(position);
                LiveEventBus.get("EVENT_HUIFU_DEL", QuanPingLun.Data.HuiFuBean.class).post(huiFuBean);
                // Returning true consumes the long-press, so it is not also taken as a tap.
                return true;
            });

            // The header's tap and long-press go to the listeners set on this adapter, each with
            // the row position.
            helper.addOnClickListener(R.id.viewHeader);
            helper.addOnLongClickListener(R.id.viewHeader);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
