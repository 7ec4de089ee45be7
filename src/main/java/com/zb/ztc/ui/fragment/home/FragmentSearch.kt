/*
 * Search screen. A keyword comes from the search button or the keyboard's search action. It is
 * trimmed, rejected with a toast if empty, moved to the front of the recent-search history, and
 * then opens a product list. The history lives in searchList. The recent-tag adapter shows that
 * same list instance, and saveSearch changes it in place, writes it out through SPStaticUtils, and
 * then notifies the adapter. The shop id given to newInstance decides whether results open in the
 * all-products list or the shop-scoped search list.
 */
package com.zb.ztc.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.zb.ztc.R
import com.zb.ztc.base.BaseFragmentKt
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlin.jvm.JvmStatic

/**
 * 搜索
 * */
class FragmentSearch : BaseFragmentKt() {

    companion object {
        private const val ARG_SHOPID = "ARG_SHOPID"

        @JvmStatic
        fun newInstance(shopid: String) =
            FragmentSearch().apply {
                arguments = Bundle().apply {
                    putString(ARG_SHOPID, shopid)
                }
            }
    }

    override fun layoutRes(): Int = R.layout.fragment_search

    /**
     * Recent keywords, newest first. initView replaces this once with the stored list; after that
     * it is only changed in place, because the recent-tag adapter keeps this exact instance.
     */
    private var searchList = ArrayList<String>()

    val hotList = listOf("摄像头", "手机", "iMac")

    private var mShopId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mShopId = requireArguments().getString(ARG_SHOPID).toString()
    }

    override fun initView() {
        requireView().findViewById<ImageButton>(R.id.tvBack).setOnClickListener {
            hideSoftInput()
            pop()
        }
        requireView().findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            val keyword = requireView().findViewById<EditText>(R.id.etSearch).text.toString().trim()
            if (keyword.isEmpty()){
                ToastUtils.showShort("请输入搜索内容")
                return@setOnClickListener
            }
            saveSearch(keyword)
            // An empty shop id searches all products, with the two extra arguments left blank;
            // otherwise the search stays within the shop.
            if(mShopId.isEmpty()){
                start(FragmentProductList.newInstance(keyword, "", ""))
            }else{
                start(FragmentProductListShopSearch.newInstance(keyword, mShopId))
            }
            hideSoftInput()
        }
        //搜索历史
        searchList = getSearch()
        requireView().findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = requireView().findViewById<EditText>(R.id.etSearch).text.toString().trim()
                if (keyword.isEmpty()){
                    ToastUtils.showShort("请输入搜索内容")
                    return@setOnEditorActionListener true
                }
                saveSearch(keyword)
                if(mShopId.isEmpty()){
                    start(FragmentProductList.newInstance(keyword, "", ""))
                }else{
                    start(FragmentProductListShopSearch.newInstance(keyword, mShopId))
                }
                hideSoftInput()
                return@setOnEditorActionListener true
            }
            false
        }
        //热门搜索
        val flowHot: TagFlowLayout = requireView().findViewById<TagFlowLayout>(R.id.tagHot)
        val adapterHot: TagAdapter<String> = object : TagAdapter<String>(hotList) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                val tv =
                    LayoutInflater.from(_mActivity).inflate(R.layout.flow_tv_search, requireView().findViewById(R.id.tagHot), false) as TextView
                tv.text = t
                return tv
            }
        }
        flowHot.adapter = adapterHot
        // Tapping a hot tag only returns false; it neither fills the field nor starts a search.
        requireView().findViewById<TagFlowLayout>(R.id.tagHot).setOnTagClickListener { view, position, parent ->
            false
        }

        //最近搜索
        val flowRecent: TagFlowLayout = requireView().findViewById<TagFlowLayout>(R.id.tagRecent)
        val adapterRecent: TagAdapter<String> = object : TagAdapter<String>(searchList) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                val tv =
                    LayoutInflater.from(_mActivity).inflate(R.layout.flow_tv_search, requireView().findViewById(R.id.tagHot), false) as TextView
                tv.text = t
                return tv
            }
        }
        flowRecent.adapter = adapterRecent
        // Opening a recent keyword does not call saveSearch, so tapping a history tag leaves the
        // history order as it was.
        flowRecent.setOnTagClickListener { view, position, parent ->
            if(mShopId.isEmpty()){
                start(FragmentProductList.newInstance(searchList[position], "", ""))
            }else{
                start(FragmentProductListShopSearch.newInstance(searchList[position], mShopId))
            }
            false
        }
    }

    private fun saveSearch(content: String) {
        if (searchList.size == 0) {
            searchList.add(content)
        } else {
            // An existing keyword is moved to the front instead of being added twice: for [a, b,
            // c] and b, index 1 is removed and b is put back at 0, giving [b, a, c]. The size does
            // not change, so the loop's index range stays valid.
            if (!searchList.contains(content)) {
                searchList.add(0,content)
            } else {
                for (i in searchList.indices) {
                    if (searchList.get(i) == content) {
                        searchList.removeAt(i)
                        searchList.add(0,content)
                    }
                }
            }
        }
        // Each call adds at most one entry, so removing the single last item keeps the history at
        // ten: with ten stored and a new keyword, the eleventh and oldest is dropped.
        if (searchList.size> 10){
            searchList.removeAt(searchList.size-1)
        }
        // Storage layout: the count goes under searchNums, and each keyword goes under item_0
        // (newest) up to item_{count-1}; getSearch reads back only that many keys.
        SPStaticUtils.put("searchNums", searchList.size)
        for (i in searchList.indices) {
            SPStaticUtils.put("item_$i", searchList[i])
        }
        //最近搜索
        val flowRecent: TagFlowLayout = requireView().findViewById<TagFlowLayout>(R.id.tagRecent)
        // Needs the recent adapter that initView sets; saveSearch is only reached from the search
        // listeners installed there.
        flowRecent.adapter.notifyDataChanged()
    }

    private fun getSearch(): ArrayList<String> {
        val list = ArrayList<String>()
        // With nothing saved, the count defaults to 0 and an empty list is returned; a missing
        // item key reads as an empty string.
        val size = SPStaticUtils.getInt("searchNums", 0)
        for (i in 0 until size) {
            val name = SPStaticUtils.getString("item_$i", "")
            list.add(name)
        }
        return list
    }

}
