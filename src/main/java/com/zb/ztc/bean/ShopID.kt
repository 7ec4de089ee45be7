/*
 * Response holding an aid under data, plus an error flag and message.
 */
package com.zb.ztc.bean

data class ShopID(
    val `data`: Data = Data(),
    val iserror: Boolean = false,
    val message: String = ""
) {
    data class Data(
        val aid: String = ""
    )
}
