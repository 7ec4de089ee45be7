package com.zb.ztc.bean

data class Friend(
    val `data`: List<Data> = emptyList(),
    val iserror: Boolean = false,
    val message: String = ""
){
    /**
     * Only correct is mutable; changing it alters equals and hashCode results.
     */
    data class Data(
        val Add_Time: String = "",
        val ID: Int = 0,
        val Img_Url: String = "",
        val Name: String = "",
        val Zm: String = "",
        var correct: Boolean = false
    )
}
