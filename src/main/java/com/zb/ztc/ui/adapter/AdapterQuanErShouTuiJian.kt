/*
 * Binds each CyqTuiJian.Data item into the same item_product_tuijian layout used for product
 * recommendations: content becomes the title, amount becomes the ¥-prefixed price, and only the
 * first entry of imgUrl is shown as a rounded image.
 */
package com.zb.ztc.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zb.ztc.R
import com.zb.ztc.bean.CyqTuiJian
import com.zb.ztc.util.NumberUtils

class AdapterQuanErShouTuiJian(layoutResId: Int = R.layout.item_product_tuijian) : BaseQuickAdapter<CyqTuiJian.Data, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: CyqTuiJian.Data) {
        try {
            helper.setText(R.id.tvTitle, item.content)
            helper.setText(R.id.tvPrice, "¥" + NumberUtils.formatNumber(item.amount))
            //图片的具体设置
            val view = helper.getView<ImageView>(R.id.ivImage)
            val options = RequestOptions.bitmapTransform(RoundedCorners(12))
                    .error(R.drawable.place_holder)
            Glide.with(mContext)
                    .load(item.imgUrl.getOrNull(0)?.imgUrl)
                    .apply(options)
                    .into(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
