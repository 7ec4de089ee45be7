/*
 * Response shape for one group: its details and member list, wrapped with an error flag and
 * message.
 */
package com.zb.ztc.bean

import com.google.gson.annotations.SerializedName

data class GroupMember(
    val data: Data = Data(),
    val iserror: Boolean = false,
    val message: String = ""
) {
    data class Data(
        val Add_Time: String = "",
        val Count: String = "",
        val ID: String = "",
        @SerializedName("Name") val name: String = "",
        val QUserID: String = "",
        val QunZhu: String = "",
        val QunZuType: String = "",
        val Url: String = "",
        val isqz: Boolean = false,
        val qcy: List<Qcy> = listOf()
    ) {
        data class Qcy(
            val avatar: String = "",
            val id: String = "",
            val nick_name: String = ""
        )
    }
}
