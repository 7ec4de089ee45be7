/*
 * Lists the trace entries of a WuLiu record, each showing acceptTime and acceptStation, and
 * highlights the row at adapter position 0 with a red dot and the primary text color.
 */
package com.zb.ztc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zb.ztc.R
import com.zb.ztc.bean.WuLiu

class AdapterWuLiu(data: List<WuLiu.Data.Trace>?) : BaseQuickAdapter<WuLiu.Data.Trace, BaseViewHolder>(R.layout.item_wuliu, data) {

    override fun convert(helper: BaseViewHolder, item: WuLiu.Data.Trace) {
        helper.setText(R.id.tv_time, item.acceptTime)
        helper.setText(R.id.tv_content, item.acceptStation)
        // Both branches set the icon and color because rows are recycled, so the row at position
        // 1, for example, is reset to circle_gray and colorTextG2.
        if (helper.adapterPosition == 0) {
            helper.setImageResource(R.id.ivImage, R.drawable.circle_red)
            helper.setTextColor(R.id.tv_content, mContext.resources.getColor(R.color.colorPrimary))
        } else {
            helper.setImageResource(R.id.ivImage, R.drawable.circle_gray)
            helper.setTextColor(R.id.tv_content, mContext.resources.getColor(R.color.colorTextG2))
        }

    }

}
