/*
 * Response holding a code, token and user ID beside an error flag.
 */
package com.zb.ztc.bean

data class ImToken(
    val data: Data = Data(),
    val iserror: Boolean = false,
    val message: String = ""
) {
    data class Data(
        val Code: String = "",
        val Token: String = "",
        val UserID: String = ""
    )
}
