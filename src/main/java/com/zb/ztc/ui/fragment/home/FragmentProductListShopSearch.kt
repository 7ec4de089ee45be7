/*
 * Lists products of one shop that match a search text, in pages, with pull-to-refresh, load-more
 * and a tap that opens product detail. newInstance packs the title and shop id into arguments and
 * onCreate reads them back. The title is used twice, as the toolbar text and as the search term
 * sent to the server. initView builds the adapter and then makes the first request. getList
 * replaces the data on page 1 and appends on later pages; when offline, on a request error, on a
 * server-reported error or on a parse exception, the page is stepped back so the next load-more
 * retries that page.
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
import com.zb.ztc.bean.ProductList
import com.zb.ztc.ui.adapter.AdapterProductList

class FragmentProductListShopSearch : BaseFragmentKt() {

    private var mTitle: String = ""
    private var mShopId: String = ""
    private var page = 1
    /**
     * Created in initView; the refresh listener uses it, which is fine because listeners only fire
     * after initView finishes.
     */
    private lateinit var mAdapter: AdapterProductList

    // Views are looked up on every access from the fragment's root view
    private val toolbar: View
        get() = requireView().findViewById(R.id.toolbar)
    private val refreshLayout: SmartRefreshLayout
        get() = requireView().findViewById(R.id.refreshLayout)
    private val recycler: RecyclerView
        get() = requireView().findViewById(R.id.recycler)

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_ID= "ARG_ID"

        @JvmStatic
        fun newInstance(title: String,shopid:String): FragmentProductListShopSearch {
            val fragment = FragmentProductListShopSearch()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_ID,shopid)
            fragment.arguments = args
            return fragment
        }


    }

    override fun layoutRes(): Int = R.layout.recycler_refresh_toolbar


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument turns into the text "null" through toString, and that text would then
        // be shown and searched.
        mTitle = requireArguments().getString(ARG_TITLE).toString()
        mShopId = requireArguments().getString(ARG_ID).toString()
    }

    override fun initView() {
        hideSoftInput()
        toolbar.findViewById<ImageButton>(R.id.iv_back).setOnClickListener { pop() }
        toolbar.findViewById<TextView>(R.id.tv_title).text = mTitle

        refreshLayout.setOnRefreshListener {
            page = 1
            // Clearing and notifying first empties the list on screen immediately; onSuccess then
            // fills it with page 1 through setNewData.
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            getList()
        }

        refreshLayout.setOnLoadMoreListener {
            // The increment is undone inside getList if the request fails.
            page += 1
            getList()
        }

        recycler.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = AdapterProductList(R.layout.item_shop_product).apply {
            bindToRecyclerView(recycler)
            // The tapped row is read from the adapter's data by position and cast to
            // ProductList.DataBean; its id is passed to the detail screen together with "1".
            setOnItemClickListener { _, _, position ->
                val item = data[position] as ProductList.DataBean
                start(FragmentProductDetail.newInstance(item.id, "1"))
            }
        }

        getList()
    }

    private fun getList() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            if (page > 1) page -= 1
            return
        } else {
            // GET carrying the shop id, page and the title as search term.
            OkGo.get<String>("http://api.shop-service.example/Api/Index?").tag(this)
                .params("method", "ShangJiaXqList")
                .params("ShopsID", mShopId)
                .params("Page", page)
                .params("SouSuo", mTitle)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                            LogUtils.d(response.body())
                            val list = Gson().fromJson(response.body(), ProductList::class.java)
                            // A false error flag means the list can be shown; page 1 replaces it,
                            // later pages append.
                            if (!list.isIserror) {
                                if (page == 1) {
                                    mAdapter.setNewData(list.data)
                                } else {
                                    mAdapter.addData(list.data)
                                }

                            } else {
                                // Server-reported error: besides the message, the page increment
                                // is rolled back, e.g. a failed page 2 leaves page at 1.
                                ToastUtils.showShort(list.message)
                                if (page > 1) page -= 1
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A parse failure rolls back the page; the indicators were already
                            // stopped above.
                            if (page > 1) page -= 1
                        }
                    }

                    // Request failure: the page is rolled back and both indicators are stopped,
                    // same as the offline branch.
                    override fun onError(response: Response<String>) {
                        ToastUtils.showShort("服务器异常")
                        if (page > 1) page -= 1
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }
                })
        }
    }
}
