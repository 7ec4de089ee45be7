/*
 * Models the JSON of an order-detail response for Gson: a wrapper with an error flag and message,
 * one order record, and that order's list of goods. Every constructor parameter has a default, so
 * Kotlin also generates a no-argument constructor, and keys missing from the JSON keep their empty
 * defaults.
 */
package com.zb.ztc.bean

import com.google.gson.annotations.SerializedName

data class OrderDetailBuy(
    val `data`: Data = Data(),
    val iserror: Boolean = false,
    val message: String = ""
) {
    data class Data(
        @SerializedName("DianPuName") val dianPuName: String = "",
        @SerializedName("GoodsXq") val goodsXq: List<GoodsXqx> = listOf(),
        @SerializedName("StatusPt") val statusPt: String = "",
        val StatusPt1: String = "",
        @SerializedName("TuiKuanStatus") val tuiKuanStatus: String = "",
        @SerializedName("Type") val type: String = "",
        val accept_name: String = "",
        val add_time: String = "",
        val address: String = "",
        val area: String = "",
        val express_status: String = "",
        val id: String = "",
        val mobile: String = "",
        val order_no: String = "",
        val order_nos: String = "",
        val payment_status: String = "",
        val quantity: String = "",
        val real_amount: String = "",
        val remark: String = "",
        val status: String = "",
        val user_id: String = "",
        val discountsJb: String = "",
        val shangjiaid: String="",
        val express_fee: String = "",
        val discounts: String = "",
        @SerializedName("TuiKuanUs") val tuiKuanUs: String = "",
        @SerializedName("TuiKuanSj") val tuiKuanSj: String = "",
        @SerializedName("FenXiang") val fenXiang: String=""
    ) {
        /**
         * Prices, quantities and points are held as strings, so any arithmetic on them needs
         * parsing first.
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
