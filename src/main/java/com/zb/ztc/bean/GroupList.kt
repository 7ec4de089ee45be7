package com.zb.ztc.bean

/**
 * Every parameter has a default, so a no-argument constructor is generated.
 */
data class GroupList(
    val `data`: List<Data> = emptyList(),
    val iserror: Boolean = false,
    val message: String = ""
){
    data class Data(
        val ID: String = "",
        val Name: String = "",
        val QunZhu: String = "",
        val Type: String = "",
        val Url: String = ""
    )
}
