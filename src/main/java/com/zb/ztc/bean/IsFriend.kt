/*
 * Response with one status string, an error flag and message.
 */
package com.zb.ztc.bean

data class IsFriend(
    val data: Data = Data(),
    val iserror: Boolean = false,
    val message: String = ""
) {
    data class Data(
        val Status: String = ""
    )
}
