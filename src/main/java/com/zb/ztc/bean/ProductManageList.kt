/*
 * Models a product-list reply: a list of Data rows with an error flag and a message. Every
 * property has a default, so Kotlin also gives each class a no-argument constructor, and a bare
 * instance has an empty list, no error and empty text.
 */
package com.zb.ztc.bean

import java.io.Serializable

data class ProductManageList(
    val data: List<Data> = emptyList(),
    val iserror: Boolean = false,
    val message: String = ""
) : Serializable {
    /**
     * Every field, including prices, amounts, times and the is_ flags, is held as a String that
     * defaults to empty, so callers parse the values themselves.
     */
    data class Data(
        val Amount: String = "",
        val ChengTuan: String = "",
        val DangQi: String = "",
        val EndTime: String = "",
        val Qu: String = "",
        val RN: String = "",
        val Sheng: String = "",
        val Shi: String = "",
        val Sold: String = "",
        val StartTime: String = "",
        val Type: String = "",
        val Voide: String = "",
        val XianJia: String = "",
        val exp: String = "",
        val fahuodi: String = "",
        val id: String = "",
        val img_url: String = "",
        val is_app: String = "",
        val is_gzh: String = "",
        val is_hot: String = "",
        val is_red: String = "",
        val is_slide: String = "",
        val is_top: String = "",
        val market_price: String = "",
        val nick_name: String = "",
        val sell_price: String = "",
        val sort_id: String = "",
        val sub_title: String = "",
        val title: String = "",
        val user_name: String = ""
    )
}
