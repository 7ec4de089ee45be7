/*
 * Shows a paged list of reviews for one shop. The list is loaded from a remote API and supports
 * pull-to-refresh and load-more. The shop id is passed in through newInstance's arguments, read in
 * onCreate, and sent by getList along with the current page number. initView wires the toolbar,
 * both refresh listeners and the adapter, then makes the first request. Page 1 replaces the
 * adapter's data and later pages append to it; when offline, on a request error or on a parse
 * exception, the page number is stepped back so the next load-more asks for the same page again.
 */
package com.zb.ztc.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zb.ztc.R
import com.zb.ztc.base.BaseFragmentKt
import com.zb.ztc.bean.PingJiaList
import com.zb.ztc.ui.adapter.AdapterPingJiaList

class FragmentPingJiaList : BaseFragmentKt() {

    /**
     * Holds the most recently parsed response; it is only assigned in onSuccess, so reading it
     * before the first reply throws an uninitialized-property exception.
     */
    lateinit var dataList: PingJiaList
    private var mAdapter: AdapterPingJiaList? = null
    /**
     * 1-based page sent to the server; every decrement is guarded by page > 1, so it never drops
     * below 1.
     */
    private var page = 1
    private var mShopId: String = ""

    // Views are looked up on every access from the fragment's root view
    private val toolbar: View
        get() = requireView().findViewById(R.id.toolbar)
    private val refreshLayout: SmartRefreshLayout
        get() = requireView().findViewById(R.id.refreshLayout)
    private val recycler: RecyclerView
        get() = requireView().findViewById(R.id.recycler)

    companion object {

        private const val ARG_SHOPID = "ARG_SHOPID"

        @JvmStatic
        fun newInstance(shopid: String?): FragmentPingJiaList {
            val fragment = FragmentPingJiaList()
            val args = Bundle()
            args.putString(ARG_SHOPID, shopid)
            fragment.arguments = args
            return fragment
        }


    }


    override fun layoutRes(): Int = R.layout.recycler_refresh_toolbar


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null argument becomes the text "null" through toString instead of failing
        // here.
        mShopId = requireArguments().getString(ARG_SHOPID).toString()
    }


    override fun initView() {
        toolbar.findViewById<ImageButton>(R.id.iv_back).setOnClickListener { pop() }
        toolbar.findViewById<TextView>(R.id.tv_title).text = "全部评价"


        //刷新
        refreshLayout.setOnRefreshListener {
            // Restarting at 1 makes onSuccess replace the list rather than append to it.
            page = 1
            getList()
        }

        //加载
        refreshLayout.setOnLoadMoreListener {
            page += 1
            getList()

        }

        recycler.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = AdapterPingJiaList(R.layout.item_pingjia)
        recycler.adapter = mAdapter

        // First load runs with page still at 1.
        getList()

    }

    fun getList() {
        // Both indicators are stopped so neither spinner stays visible, and a load-more increment
        // is undone, e.g. page 3 goes back to 2.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            if (page > 1) page -= 1
            return
        } else {
            OkGo.post<String>("http://api.shop-service.example/Api/Index?").tag(this)
                .params("method", "ShopsPingJiaList")
                .params("ShangJia", mShopId)
                .params("Page", page)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()

                            LogUtils.d(response.body())
                            dataList = Gson().fromJson(response.body(), PingJiaList::class.java)
                            // A false error flag means data is usable; otherwise only the server's
                            // message is shown.
                            if (!dataList.isIserror) {

                                // Page 1 (first load or refresh) swaps in the new list, later
                                // pages are appended below existing rows.
                                if (page == 1) {
                                    mAdapter?.setNewData(dataList.data)
                                } else {
                                    mAdapter?.addData(dataList.data)
                                }
                            } else {
                                ToastUtils.showShort(dataList.message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A parse failure also rolls back the page; the indicators were
                            // already stopped before parsing.
                            if (page > 1) page -= 1
                        }
                    }

                    // Request failure: the indicators are stopped and the page rolled back just
                    // like the offline case.
                    override fun onError(response: Response<String>) {
                        ToastUtils.showShort("服务器异常")
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                        if (page > 1) page -= 1
                    }
                })
        }

    }
}
