package com.zb.ztc.ui.fragment.shop

import com.kunminx.linkage.bean.BaseGroupedItem

/**
 * One entry of the category linkage, made by Gson from the array FragmentTabShop and FragmentFenLei
 * build: a header ("isHeader", "header") or an item ("info": "group", "content", "imgUrl", "title",
 * "id"). Every field has a default, so Kotlin also generates the no-argument constructor Gson uses.
 */
class ElemeGroupedItem(isHeader: Boolean = false, header: String = "") :
    BaseGroupedItem<ElemeGroupedItem.ItemInfo>(isHeader, header) {

    class ItemInfo(
        title: String = "",
        group: String = "",
        val content: String = "",
        val imgUrl: String = "",
        val id: String = ""
    ) : BaseGroupedItem.ItemInfo(title, group)
}
