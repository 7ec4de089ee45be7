/*
 * Binds each XglistBean entry of a ProductDetail into item_product_tuijian: the title goes in
 * tvTitle, sell_price prefixed with ¥ goes in tvPrice, and img_url loads into ivImage with
 * 12-pixel rounded corners.
 */
package com.zb.ztc.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zb.ztc.R
import com.zb.ztc.bean.ProductDetail
import com.zb.ztc.util.NumberUtils

class AdapterProductTuiJian(layoutResId: Int = R.layout.item_product_tuijian) : BaseQuickAdapter<ProductDetail.DataBean.XglistBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ProductDetail.DataBean.XglistBean) {
        // An exception at any step is printed and stops the rest of this row's binding.
        try {
            helper.setText(R.id.tvTitle, item.title)
            helper.setText(R.id.tvPrice, "¥" + NumberUtils.formatNumber(item.sell_price))
            //图片的具体设置
            val view = helper.getView<ImageView>(R.id.ivImage)
            // bitmapTransform makes the rounding the request's transformation, and place_holder is
            // shown if the load fails.
            val options = RequestOptions.bitmapTransform(RoundedCorners(12))
                    .error(R.drawable.place_holder)
            Glide.with(mContext)
                    .load(item.img_url)
                    .apply(options)
                    .into(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
