/*
 * Response whose data is a plain string, plus an error flag and message.
 */
package com.zb.ztc.bean

data class Share(
    val `data`: String = "",
    val iserror: Boolean = false,
    val message: String = ""
)
