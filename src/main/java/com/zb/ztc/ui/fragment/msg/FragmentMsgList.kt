/*
 * Shows a paged list of notification messages from the server in a RecyclerView with
 * pull-to-refresh and load-more. initView wires the toolbar, adapter and both refresh listeners,
 * then requests the first page. Each listener adjusts the shared page counter before calling
 * getList again. getList posts that page with the stored user ID: success replaces the adapter
 * contents for page 1 or appends for later pages, while a failure or lost network steps the page
 * back so the next load-more retries it.
 */
package com.zb.ztc.ui.fragment.msg

import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zb.ztc.R
import com.zb.ztc.base.BaseFragmentKt
import com.zb.ztc.bean.Msg
import com.zb.ztc.ui.adapter.AdapterMsg

import kotlinx.android.synthetic.main.recycler_refresh_toolbar.*

class FragmentMsgList : BaseFragmentKt() {
    companion object {
        fun  newInstance(): FragmentMsgList {
            return FragmentMsgList()
        }
    }

    override fun layoutRes(): Int = R.layout.recycler_refresh_toolbar
    override fun initView() {
        toolbar.findViewById<ImageButton>(R.id.iv_back).setOnClickListener {
            pop()
        }
        toolbar.findViewById<TextView>(R.id.tv_title).text = "通知消息"
        val manager = LinearLayoutManager(activity)
        recycler.layoutManager = manager
        mAdapter = AdapterMsg()
        recycler.adapter = mAdapter
        // Refresh resets to page 1 and empties the adapter at once, so stale rows are gone while
        // the request runs; the success handler then fills it with setNewData.
        refreshLayout.setOnRefreshListener {
            page = 1
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            getList()
        }
        // Load-more advances the page before requesting; if that request fails, getList steps it
        // back, e.g. 3 returns to 2.
        refreshLayout.setOnLoadMoreListener {
            page++
            getList()
        }
        getList()
    }

    // Assigned in initView; getList and its callbacks use it, so initView must run before any
    // request.
    private lateinit var mAdapter: AdapterMsg
    // One-based page index: 1 means the result replaces the list, anything greater means it is
    // appended.
    private var page = 1
    private fun getList() {
        if (NetworkUtils.isConnected()) {
            // The request is tagged with this fragment instance, and the page number travels as a
            // form parameter.
            OkGo.post<String>("http://api.service.example/Api/Index?")
                .tag(this)
                .params("method", "MessageList")
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("Page", page)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            // Both indicators are stopped before parsing, so whichever gesture
                            // started the load ends even if the JSON below throws.
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                            LogUtils.d(response.body())
                            val msg = Gson().fromJson<Msg>(response.body(), Msg::class.java)
                            // A false error flag means data is usable; page 1 replaces the adapter
                            // list and later pages append to it.
                            if (!msg.isIserror) {
                                if (page == 1) mAdapter.setNewData(msg.data) else mAdapter.addData(
                                    msg.data
                                )

                            } else {
                                ToastUtils.showShort(msg.message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(response: Response<String>) {
                        ToastUtils.showShort("服务器异常")
                        // Undo the load-more increment but never go below 1, so the next load-more
                        // asks for the same page again.
                        if (page > 1) page--
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }
                })
        } else {
            ToastUtils.showShort("网络开小差了...")
            // Same rollback as a server error: without a connection no request is sent and the
            // page counter returns to the last loaded page.
            if (page > 1) page--
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }
}
