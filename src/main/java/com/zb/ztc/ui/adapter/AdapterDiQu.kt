/*
 * Binds each DiQu.DataBean row: tv_name shows the title and takes the primary color when isStatus
 * is true, colorTextG2 otherwise.
 */
package com.zb.ztc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zb.ztc.R
import com.zb.ztc.bean.DiQu

class AdapterDiQu(layoutResId: Int = R.layout.item_select_diqu) : BaseQuickAdapter<DiQu.DataBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: DiQu.DataBean) {

        helper.setText(R.id.tv_name, item.title)
        if (item.isStatus) {
            helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.colorPrimary))
        } else {
            helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.colorTextG2))
        }

    }

}
