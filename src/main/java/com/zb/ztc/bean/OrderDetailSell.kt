/*
 * Models an order-detail response for the seller side, filled from JSON by Gson. The top-level
 * envelope carries an error flag and a message around one Data record, which holds the order's
 * fields and a list of its goods lines. Every property has a default, so Kotlin generates a
 * no-argument constructor, and keys absent from the JSON keep those defaults.
 */
package com.zb.ztc.bean

import com.google.gson.annotations.SerializedName

data class OrderDetailSell(
    val `data`: Data = Data(),
    val iserror: Boolean = false,
    val message: String = ""
) {
    data class Data(
        @SerializedName("GoodsXq") val goodsXq: List<GoodsXqx> = emptyList(),
        @SerializedName("StatusPt") val statusPt: String = "",
        val StatusPt1: String = "",
        @SerializedName("TuiKuanStatus") val tuiKuanStatus: String = "",
        @SerializedName("Type") val type: String = "",
        val accept_name: String = "",
        val add_time: String = "",
        val address: String = "",
        val area: String = "",
        val discounts: String = "",
        val discountsJb: String = "",
        val express_fee: String = "",
        val express_status: String = "",
        val id: String = "",
        val mobile: String = "",
        val order_no: String = "",
        val payment_status: String = "",
        val quantity: String = "",
        val real_amount: String = "",
        val remark: String = "",
        val shangjiaid: String = "",
        val status: String = "",
        val nick_name:String = "",
        @SerializedName("TuiKuanUs") val tuiKuanUs: String = "",
        @SerializedName("TuiKuanSj") val tuiKuanSj: String = "",
        val user_id: String = ""
    ) {
        /**
         * One goods line of the order. Prices, quantity and point are kept as strings, so callers
         * must parse them before doing arithmetic.
         */
        data class GoodsXqx(
            val ImgList: String = "",
            val PingJia: String = "",
            val article_id: String = "",
            val channel_id: String = "",
            val goods_id: String = "",
            val goods_no: String = "",
            val goods_price: String = "",
            val goods_title: String = "",
            val id: String = "",
            val img_url: String = "",
            val order_id: String = "",
            val point: String = "",
            val quantity: String = "",
            val real_price: String = "",
            val spec_text: String = ""
        )
    }
}
