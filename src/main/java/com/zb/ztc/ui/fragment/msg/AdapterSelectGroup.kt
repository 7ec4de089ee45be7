/*
 * Binds each Friend.Data into a selectable contact row: index-letter header, name and rounded
 * avatar as in the plain contact list, plus a checkbox that mirrors item.correct. Toggling the
 * checkbox writes the new state back into the adapter's data, so the selection can be read from
 * the items themselves.
 */
package com.zb.ztc.ui.fragment.msg

import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zb.ztc.R
import com.zb.ztc.bean.Friend

class AdapterSelectGroup(layoutResId: Int = R.layout.item_contacts_select) :
    BaseQuickAdapter<Friend.Data, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: Friend.Data) {
        try {

            val iconimage = helper.getView<ImageView>(R.id.iv_avatar)
            val checkboxView = helper.getView<CheckBox>(R.id.checkbox)
            val position = helper.adapterPosition
            // The header is visible only at position 0 or where zm differs from the previous item.
            if (position == 0 || mData[position - 1].zm != item.zm)
                helper.setGone(R.id.tv_index, true)
                    .setText(R.id.tv_index, item.zm)
            else helper.setGone(R.id.tv_index, false)
            helper.setText(R.id.tv_name, item.name)

            //加载图片
            val options = RequestOptions.bitmapTransform(RoundedCorners(16))
                .placeholder(R.drawable.place_holder)
            Glide.with(mContext).load(item.img_Url).apply(options).into(iconimage)


            // 多选框被勾选时的处理
            checkboxView.setOnCheckedChangeListener(null)
            // 设置当前多选框的勾选状态
            checkboxView.isChecked = item.correct
            // The listener was cleared before isChecked was set, so restoring a reused row's state
            // does not write into the previously bound item. The new listener stores user toggles
            // at the position captured during this bind.
            checkboxView.setOnCheckedChangeListener { buttonView, isChecked ->
                data[position].correct = isChecked
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
