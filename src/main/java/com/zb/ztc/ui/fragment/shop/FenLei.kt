/*
 * Holds a two-level tree of entries, each with id, image URL, sort id and title, plus an error
 * flag and message; every field defaults to empty or false.
 */
package com.zb.ztc.ui.fragment.shop

data class FenLei(
    val data: List<Data> = listOf(),
    val iserror: Boolean = false,
    val message: String = ""
) {
    data class Data(
        val id: String = "",
        val img_url: String = "",
        val list: List<ListBean> = listOf(),
        val sort_id: String = "",
        val title: String = ""
    ) {
        /**
         * Same fields as Data but with no nested list, so the tree stops at two levels.
         */
        data class ListBean(
            val id: String = "",
            val img_url: String = "",
            val sort_id: String = "",
            val title: String = ""
        )
    }
}
