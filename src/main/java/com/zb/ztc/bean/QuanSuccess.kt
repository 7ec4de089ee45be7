/*
 * Response holding an id under data, plus an error flag and message.
 */
package com.zb.ztc.bean

data class QuanSuccess(
    val `data`: Data = Data(),
    val iserror: Boolean = false,
    val message: String = ""
) {
    data class Data(
        val id: String = ""
    )
}
