/*
 * Response whose data is a single string, plus an error flag and message.
 */
package com.zb.ztc.bean

data class VideoSign(
    val `data`: String = "",
    val iserror: Boolean = false,
    val message: String = ""
)
