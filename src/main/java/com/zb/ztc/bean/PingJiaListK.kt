/*
 * Holds a list response made of an error flag, a message and a list of Data records, each a flat
 * set of string fields.
 */
package com.zb.ztc.bean

/**
 * Every property has a default, so the class can be built with no arguments, giving an empty list,
 * false and an empty message.
 */
data class PingJiaListK(
    val `data`: List<Data> = listOf(),
    val iserror: Boolean = false,
    val message: String = ""
) {
    /**
     * Every field, including PingFen and sell_price, is kept as a String and defaults to empty.
     */
    data class Data(
        val Add_Time: String = "",
        val DianPuName: String = "",
        val GoodsID: String = "",
        val ID: String = "",
        val ImgUrl: String = "",
        val NeiRong: String = "",
        val OrderID: String = "",
        val PingFen: String = "",
        val RN: String = "",
        val UserID: String = "",
        val avatar: String = "",
        val dpavatar: String = "",
        val img_url: String = "",
        val mobile: String = "",
        val nick_name: String = "",
        val sell_price: String = "",
        val shangjiaid: String = "",
        val title: String = "",
        val user_name: String = ""
    )
}
