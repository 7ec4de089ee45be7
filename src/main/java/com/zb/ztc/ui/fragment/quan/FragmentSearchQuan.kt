/*
 * A search screen that takes its input hint and the list type it opens from a tab index passed in
 * its arguments. The index is read in onCreate, so the fragment must be built through newInstance
 * before initView runs. Submitting by button or keyboard search action trims the text, rejects
 * empty input, records the term and starts FragmentSearchQuanList. Tapping a recent term opens the
 * same list without recording it. Recent terms live in searchList, which is loaded from
 * SPStaticUtils before the recent-tag adapter is built and rewritten to storage on every save.
 */
package com.zb.ztc.ui.fragment.quan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.zb.ztc.R
import com.zb.ztc.base.BaseFragmentKt
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.fragment_search.*

class FragmentSearchQuan : BaseFragmentKt() {
    // Tab index from the caller; only 0 to 3 are handled, so any other value keeps the layout's
    // hint and makes every search start nothing.
    private var mCurrTab = 0

    companion object {
        /**
         * Bundle key under which newInstance stores the tab and onCreate reads it back.
         */
        private const val ARG_TAB = "ARG_TAB"
        @JvmStatic
        fun newInstance(tab: Int): FragmentSearchQuan {
            val fragment = FragmentSearchQuan()
            val args = Bundle()
            args.putInt(ARG_TAB, tab)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set; a bundle without the key yields 0.
        mCurrTab = requireArguments().getInt(ARG_TAB)
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_search
    }

    override fun initView() {
        when (mCurrTab) {
            0 -> etSearch.hint = "搜索商铺转让"
            1 -> etSearch.hint = "搜索二手物品"
            2 -> etSearch.hint = "搜索招兵买马"
            3 -> etSearch.hint = "搜索技能培训"
        }
        tvBack.setOnClickListener {
            hideSoftInput()
            pop()
        }
        tvSearch.setOnClickListener {
            val key = etSearch.text.toString().trim()
            if (key.isEmpty()) {
                ToastUtils.showShort("请输入搜索内容")
                return@setOnClickListener
            }
            saveSearch(key)
            // Tab index maps to list type codes: 0 to "1", 1 to "2", 2 to "3", 3 to "4". Any other
            // tab starts nothing.
            when (mCurrTab) {
                0 -> start(FragmentSearchQuanList.newInstance("1", key))
                1 -> start(FragmentSearchQuanList.newInstance("2", key))
                2 -> start(FragmentSearchQuanList.newInstance("3", key))
                3 -> start(FragmentSearchQuanList.newInstance("4", key))
            }
            hideSoftInput()
        }
        // Loaded before the tagRecent adapter below is created, so that adapter wraps this same
        // list object, which saveSearch later changes in place before notifying.
        searchList = getSearch()
        // Returning true consumes the search action; any other action returns false so the editor
        // handles it as usual.
        etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = etSearch.text.toString().trim()
                if (key.isEmpty()) {
                    ToastUtils.showShort("请输入搜索内容")
                    return@OnEditorActionListener true
                }
                saveSearch(key)
                when (mCurrTab) {
                    0 -> start(FragmentSearchQuanList.newInstance("1", key))
                    1 -> start(FragmentSearchQuanList.newInstance("2", key))
                    2 -> start(FragmentSearchQuanList.newInstance("3", key))
                    3 -> start(FragmentSearchQuanList.newInstance("4", key))
                }
                hideSoftInput()
                return@OnEditorActionListener true
            }
            false
        })
        tagHot.adapter = object : TagAdapter<String>(hotList) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val tv = LayoutInflater.from(_mActivity)
                    .inflate(R.layout.flow_tv_search, tagHot, false) as TextView
                tv.text = s
                return tv
            }
        }
        // Returning false with no other work means tapping a hot tag starts no search.
        tagHot.setOnTagClickListener { view, position, parent -> false }

        tagRecent.adapter = object : TagAdapter<String>(searchList) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val tv = LayoutInflater.from(_mActivity)
                    .inflate(R.layout.flow_tv_search, tagHot, false) as TextView
                tv.text = s
                return tv
            }
        }
        // Position indexes searchList directly, matching the adapter's order; the tapped term
        // keeps its place in the history.
        tagRecent.setOnTagClickListener { view, position, parent ->
            when (mCurrTab) {
                0 -> start(FragmentSearchQuanList.newInstance("1", searchList.get(position)))
                1 -> start(FragmentSearchQuanList.newInstance("2", searchList.get(position)))
                2 -> start(FragmentSearchQuanList.newInstance("3", searchList.get(position)))
                3 -> start(FragmentSearchQuanList.newInstance("4", searchList.get(position)))
            }
            false
        }
    }

    // Fixed hot-search terms shown in tagHot; they are never stored.
    val hotList = listOf("摄像头", "手机", "iMac")

    // Newest term first, capped at ten entries by saveSearch.
    private var searchList = ArrayList<String>()


    // Inserts or moves searchKey to index 0, trims to ten, then persists. Example: ten stored
    // terms plus a new one gives eleven, so the oldest at the end is dropped.
    private fun saveSearch(searchKey: String) {
        val size = searchList.size
        if (size == 0) {
            searchList.add(searchKey)
        } else {
            if (!searchList.contains(searchKey)) {//不包含历史搜索
                searchList.add(0, searchKey)
            } else {//包含
                for (i in 0 until searchList.size) {
                    if (searchList.get(i) == searchKey) {
                        searchList.removeAt(i)
                        searchList.add(0, searchKey)
                    }
                }
            }
        }
        if (searchList.size > 10) {
            searchList.removeAt(searchList.size - 1)
        }
        // The count is stored separately from the items, so getSearch reads only that many keys
        // and ignores any higher-index keys left from a longer list.
        SPStaticUtils.put("searchNumsQuan", searchList.size)
        for (i in 0 until searchList.size) {
            SPStaticUtils.put("quan_item_$i", searchList.get(i))
        }
        // Only reached from listeners that fire after initView has set this adapter.
        tagRecent.adapter.notifyDataChanged()
    }

    // A missing item key yields an empty string, so the returned list always has exactly the
    // stored count of entries.
    private fun getSearch(): ArrayList<String> {
        val list = ArrayList<String>()
        val listSize = SPStaticUtils.getInt("searchNumsQuan", 0)
        for (i in 0 until listSize) {
            list.add(SPStaticUtils.getString("quan_item_$i", ""))
        }
        return list
    }
}
