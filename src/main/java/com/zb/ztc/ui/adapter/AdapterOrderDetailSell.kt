/*
 * Binds each goods line of an OrderDetailSell order with the same layout and fields as the
 * buy-side adapter: title, spec, ¥-prefixed price, x-prefixed quantity and a rounded Glide image.
 */
package com.zb.ztc.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zb.ztc.R
import com.zb.ztc.bean.OrderDetailSell
import com.zb.ztc.util.NumberUtils

class AdapterOrderDetailSell(layoutResId: Int = R.layout.item_orderbuy_content) : BaseQuickAdapter<OrderDetailSell.Data.GoodsXqx, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: OrderDetailSell.Data.GoodsXqx) {
        // An exception at any step is printed, and the setters after it are skipped for this row.
        try {
            helper.setText(R.id.goods_name, item.goods_title)
            helper.setText(R.id.goods_guige, item.spec_text)
            helper.setText(R.id.goods_price, "¥" + NumberUtils.formatNumber(item.real_price))
            helper.setText(R.id.goods_count, "x" + item.quantity)

            val view = helper.getView<ImageView>(R.id.goods_image)
            // Corners are cut with an 8-pixel radius, and place_holder is shown if the image fails
            // to load.
            val options = RequestOptions.bitmapTransform(RoundedCorners(8))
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
