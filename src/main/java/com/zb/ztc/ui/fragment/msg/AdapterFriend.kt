/*
 * Binds each Friend.Data into a contact row: the name, an avatar loaded by Glide with 16-pixel
 * rounded corners and a placeholder, and an index-letter header from zm that appears only where a
 * new letter group starts.
 */
package com.zb.ztc.ui.fragment.msg

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zb.ztc.R
import com.zb.ztc.bean.Friend

class AdapterFriend(layoutResId: Int = R.layout.item_contacts) :
    BaseQuickAdapter<Friend.Data, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: Friend.Data) {
        try {
            val iconimage = helper.getView<ImageView>(R.id.iv_avatar)

            val position = helper.adapterPosition
            // setGone(id, true) makes the header visible: for zm values A, A, B the header shows
            // on rows 0 and 2 only. mData is indexed by adapter position, which matches the item
            // only when the adapter has no header views.
            if (position == 0 || mData[position - 1].zm != item.zm)
                helper.setGone(R.id.tv_index, true)
                    .setText(R.id.tv_index, item.zm)
            else helper.setGone(R.id.tv_index, false)
            helper.setText(R.id.tv_name, item.name)

            val options = RequestOptions.bitmapTransform(RoundedCorners(16))
                .placeholder(R.drawable.place_holder)

            Glide.with(mContext).load(item.img_Url).apply(options).into(iconimage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
