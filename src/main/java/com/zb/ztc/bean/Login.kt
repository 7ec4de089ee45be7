/*
 * Holds a login response: an error flag, a message and a nested Data record of string account
 * fields.
 */
package com.zb.ztc.bean

data class Login(
    val `data`: Data = Data(),
    val iserror: Boolean = false,
    val message: String = ""
) {
    /**
     * Every field defaults to an empty string, so Data() needs no arguments.
     */
    data class Data(
        val avatar: String = "",
        val dpavatar: String = "",
        val id: String = "",
        val mobile: String = "",
        val nick_name: String = "",
        val openid: String = ""
    )
}
