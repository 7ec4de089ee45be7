/*
 * Wraps a single code string with an error flag and a message, and defaults every field to empty
 * or false.
 */
package com.zb.ztc.bean

data class Code(

    val `data`: Data = Data(),
    val iserror: Boolean = false,
    val message: String = ""
) {
    data class Data(
        val code: String = ""
    )
}
