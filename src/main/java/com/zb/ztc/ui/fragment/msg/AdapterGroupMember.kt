/*
 * Fills a grid cell with a group member's nick name and an avatar that Glide fades in. Items whose
 * id is exactly "Add" or "Delete" show local add and remove icons instead of a remote avatar, so
 * action tiles can sit in the same list as real members.
 */
package com.zb.ztc.ui.fragment.msg

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zb.ztc.R
import com.zb.ztc.bean.GroupMember

class AdapterGroupMember(layoutResId: Int = R.layout.item_grid_group_member) :
    BaseQuickAdapter<GroupMember.Data.Qcy, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: GroupMember.Data.Qcy) {
        val headView = helper.getView<ImageView>(R.id.avatar)
        helper.setText(R.id.username, item.nick_name)

        // Only an error drawable is set; it appears when a load fails, and no placeholder is
        // given.
        val headOptions = RequestOptions()
            .error(R.drawable.place_holder)

        val trans = DrawableTransitionOptions().crossFade()

        // Ids are compared with exact strings, so any other id, even one differing only in letter
        // case, loads item.avatar.
        when (item.id) {
            "Add" -> {
                Glide.with(mContext)
                    .load(R.drawable.group_member_add)
                    .apply(headOptions)
                    .transition(trans)//淡入
                    .into(headView)
            }
            "Delete" -> {
                Glide.with(mContext)
                    .load(R.drawable.group_member_delete)
                    .apply(headOptions)
                    .transition(trans)//淡入
                    .into(headView)

            }
            else -> {
                // The avatar string is parsed into a Uri before Glide loads it.
                Glide.with(mContext)
                    .load(Uri.parse(item.avatar))
                    .apply(headOptions)
                    .transition(trans)//淡入
                    .into(headView)

            }
        }

    }
}
