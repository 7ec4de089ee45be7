/*
 * Models a JSON response read with Gson: an error flag and message around a list of Data entries,
 * each holding a nested list of HuiFuBean records with much the same user fields. Every parameter
 * has a default, so Kotlin emits a no-arg constructor and keys missing from the JSON keep these
 * defaults.
 */
package com.zb.ztc.bean

import com.google.gson.annotations.SerializedName

data class QuanPingLun(
    val `data`: List<Data> = listOf(),
    val iserror: Boolean = false,
    val message: String = ""
) {
    data class Data(
        val Add_Time: String = "",
        val FuJiID: String = "",
        val HuiFu: List<HuiFuBean> = listOf(),
        val ID: String = "",
        val JzqID: String = "",
        val NeiRong: String = "",
        val UserID: String = "",
        val ZFuJiID: String = "",
        val avatar: String = "",
        val dpavatar: String = "",
        val mobile: String = "",
        val nick_name: String = "",
        val user_name: String = ""
    ) {
        data class HuiFuBean(
            @SerializedName("Add_Time") val add_Time: String = "",
            val FuJiID: String = "",
            val ID: String = "",
            val JzqID: String = "",
            @SerializedName("NeiRong") val neiRong: String = "",
            val UserID: String = "",
            val ZFuJiID: String = "",
            val avatar: String = "",
            val dpavatar: String = "",
            val mobile: String = "",
            val nick_name: String = "",
            val user_name: String = ""
        )
    }
}
