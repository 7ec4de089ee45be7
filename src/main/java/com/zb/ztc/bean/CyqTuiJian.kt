/*
 * Models a list response whose entries carry user details, amounts and images, with Gson mapping
 * the ImgUrl and Amount keys onto camel-case properties.
 */
package com.zb.ztc.bean

import com.google.gson.annotations.SerializedName

data class CyqTuiJian(
    val `data`: List<Data> = listOf(),
    val iserror: Boolean = false,
    val message: String = ""
) {
    data class Data(
        val ID: String = "",
        @SerializedName("ImgUrl") val imgUrl: List<ImgUrlBean> = listOf(),
        val JingJiaAmount: String = "",
        val RN: String = "",
        val content: String = "",
        val nick_name: String = "",
        val avatar: String = "",
        val mobile: String = "",
        @SerializedName("Amount") val amount: String = "",
        val UserID: String = "",
        val user_name: String = ""
    ) {
        /**
         * Each image is an object that wraps its URL, so the ImgUrl array holds objects rather
         * than plain strings.
         */
        data class ImgUrlBean(
            @SerializedName("ImgUrl") val imgUrl: String = ""
        )
    }
}
