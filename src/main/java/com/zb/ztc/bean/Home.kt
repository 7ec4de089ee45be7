/*
 * Describes the JSON reply for the home screen as nested Kotlin data classes that Gson fills by
 * field name. Home wraps an iserror flag, a message and one Data object, and Data holds seven
 * lists of entries in two shapes plus Fenlei. Every property has a default, so Kotlin also
 * generates a no-argument constructor. Gson uses that constructor, so any key missing from the
 * JSON keeps its empty string, empty list or false value.
 */
package com.zb.ztc.bean

import com.google.gson.annotations.SerializedName

/**
 * 首页
 */
data class Home(
    val data: Data = Data(),
    val iserror: Boolean = false,
    val message: String = ""
) {
    /**
     * Each list defaults to empty, so a reply without one of these keys gives an empty list
     * instead of a failure. lx and lx1 share one field layout, and miaosha, pintuan, tj and xpzs
     * share another, but each list uses its own class.
     */
    data class Data(
        val fenlei: List<Fenlei> = listOf(),
        val lx: List<Lx> = listOf(),
        val lx1: List<Lx1> = listOf(),
        val miaosha: List<Miaosha> = listOf(),
        val pintuan: List<Pintuan> = listOf(),
        val tj: List<Tj> = listOf(),
        val xpzs: List<Xpz> = listOf()
    ) {
        /**
         * parent_id and sort_id arrive as text. Compared as strings, "10" orders before "9", so
         * numeric ordering needs parsing first.
         */
        data class Fenlei(
            val channel_id: String = "",
            val id: String = "",
            val img_url: String = "",
            val parent_id: String = "",
            val sort_id: String = "",
            val title: String = ""
        )

        data class Lx(
            val id: String = "",
            val img_url: String = "",
            val link_url: String = "",
            val sort_id: String = "",
            val title: String = ""
        )

        /**
         * Has the same fields as Lx but is a distinct type, so data-class equality between an Lx
         * and an Lx1 with identical values is false.
         */
        data class Lx1(
            val id: String = "",
            val img_url: String = "",
            val link_url: String = "",
            val sort_id: String = "",
            val title: String = ""
        )

        data class Miaosha(
            val Amount: String = "",
            val DangQi: String = "",
            val Qu: String = "",
            val RN: String = "",
            val Sheng: String = "",
            val Shi: String = "",
            val Sold: String = "",
            val Voide: String = "",
            @SerializedName("XianJia") val xianJia: String = "",
            val exp: String = "",
            val fahuodi: String = "",
            val id: String = "",
            val img_url: String = "",
            val market_price: String = "",
            val sell_price: String = "",
            val sort_id: String = "",
            val sub_title: String = "",
            val title: String = ""
        )

        data class Pintuan(
            val Amount: String = "",
            val DangQi: String = "",
            val Qu: String = "",
            val RN: String = "",
            val Sheng: String = "",
            val Shi: String = "",
            val Sold: String = "",
            val Voide: String = "",
            @SerializedName("XianJia") val xianJia: String = "",
            val exp: String = "",
            val fahuodi: String = "",
            val id: String = "",
            val img_url: String = "",
            val market_price: String = "",
            val sell_price: String = "",
            val sort_id: String = "",
            val sub_title: String = "",
            val title: String = ""
        )

        data class Tj(
            val Amount: String = "",
            val DangQi: String = "",
            val Qu: String = "",
            val RN: String = "",
            val Sheng: String = "",
            val Shi: String = "",
            val Sold: String = "",
            val Voide: String = "",
            @SerializedName("XianJia") val xianJia: String = "",
            val exp: String = "",
            val fahuodi: String = "",
            val id: String = "",
            val img_url: String = "",
            val market_price: String = "",
            val sell_price: String = "",
            val sort_id: String = "",
            val sub_title: String = "",
            val title: String = ""
        )

        /**
         * Has the same 18 fields as Miaosha, so a missing key here likewise leaves that field as
         * an empty string.
         */
        data class Xpz(
            val Amount: String = "",
            val DangQi: String = "",
            val Qu: String = "",
            val RN: String = "",
            val Sheng: String = "",
            val Shi: String = "",
            val Sold: String = "",
            val Voide: String = "",
            @SerializedName("XianJia") val xianJia: String = "",
            val exp: String = "",
            val fahuodi: String = "",
            val id: String = "",
            val img_url: String = "",
            val market_price: String = "",
            val sell_price: String = "",
            val sort_id: String = "",
            val sub_title: String = "",
            val title: String = ""
        )
    }
}
