/*
 * Binds each goods line of an OrderDetailBuy order into item_orderbuy_content: title, spec text,
 * ¥-prefixed price, x-prefixed quantity and a rounded image loaded by Glide.
 */
package com.zb.ztc.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zb.ztc.R
import com.zb.ztc.bean.OrderDetailBuy
import com.zb.ztc.util.NumberUtils

class AdapterOrderDetailBuy(layoutResId: Int = R.layout.item_orderbuy_content) : BaseQuickAdapter<OrderDetailBuy.Data.GoodsXqx, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: OrderDetailBuy.Data.GoodsXqx) {
        // One try block covers every step, so an exception is only printed and the setters after
        // it are skipped for that row.
        try {
            helper.setText(R.id.goods_name, item.goods_title)
            helper.setText(R.id.goods_guige, item.spec_text)
            helper.setText(R.id.goods_price, "¥" + NumberUtils.formatNumber(item.real_price))
            // A quantity of 3 shows as x3.
            helper.setText(R.id.goods_count, "x" + item.quantity)

            val view = helper.getView<ImageView>(R.id.goods_image)
            val options = RequestOptions.bitmapTransform(RoundedCorners(8))
                    .error(R.drawable.place_holder)
            // into() replaces any earlier request on this recycled ImageView, so a previous row's
            // image does not finish loading into it.
            Glide.with(mContext)
                    .load(item.img_url)
                    .apply(options)
                    .into(view)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
