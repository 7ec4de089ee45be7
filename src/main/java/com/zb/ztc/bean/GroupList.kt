/*
 * Holds a parsed reply listing groups, with an error flag and message.
 */
package com.zb.ztc.bean

import com.google.gson.annotations.SerializedName

data class GroupList(
    val `data`: List<Data> = emptyList(),
    val iserror: Boolean = false,
    val message: String = ""
){
    /**
     * Unlike Friend.Data, every field here is a String, including ID.
     */
    data class Data(
        val ID: String = "",
        @SerializedName("Name") val name: String = "",
        val QunZhu: String = "",
        val Type: String = "",
        @SerializedName("Url") val url: String = ""
    )
}
