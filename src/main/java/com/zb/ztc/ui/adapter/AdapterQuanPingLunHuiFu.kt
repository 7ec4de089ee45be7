/*
 * Shows the reply entries of a QuanPingLun comment from the list passed at construction: each row
 * binds nick_name, neiRong and add_Time as text and loads avatar as a circle-cropped image.
 */
package com.zb.ztc.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zb.ztc.R
import com.zb.ztc.bean.QuanPingLun

class AdapterQuanPingLunHuiFu(data: MutableList<QuanPingLun.Data.HuiFuBean>?) : BaseQuickAdapter<QuanPingLun.Data.HuiFuBean, BaseViewHolder>(R.layout.item_quan_detail_pinglun_huifu, data) {
    override fun convert(helper: BaseViewHolder, item: QuanPingLun.Data.HuiFuBean) {
        helper.setText(R.id.tv_name, item.nick_name)
        helper.setText(R.id.tv_content, item.neiRong)
        helper.setText(R.id.tv_time, item.add_Time)

        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        // CircleCrop crops the avatar to a circle, and place_holder is drawn instead if it fails
        // to load.
        Glide.with(mContext)
                .load(item.avatar)
                .error(R.drawable.place_holder)
                .transform(CircleCrop())
                .into(ivAvatar)
    }
}
