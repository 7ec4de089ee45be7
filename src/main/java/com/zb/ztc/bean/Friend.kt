/*
 * Holds a parsed JSON reply: a list of entries, an error flag and a message, with every field
 * defaulted so a missing key leaves an empty or false value.
 */
package com.zb.ztc.bean

import com.google.gson.annotations.SerializedName

data class Friend(
    val `data`: List<Data> = emptyList(),
    val iserror: Boolean = false,
    val message: String = ""
){
    /**
     * Only correct is a var, so it alone can change after parsing.
     */
    data class Data(
        val Add_Time: String = "",
        val ID: Int = 0,
        @SerializedName("Img_Url") val img_Url: String = "",
        @SerializedName("Name") val name: String = "",
        @SerializedName("Zm") val zm: String = "",
        var correct: Boolean = false
    )
}
