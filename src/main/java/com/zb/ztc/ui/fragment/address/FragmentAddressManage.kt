/*
 * Shows the user's delivery addresses in a pull-to-refresh list and reloads them from the server
 * each time the fragment becomes visible. initView sets up the back button, the add button and row
 * clicks, which open the add and edit screens. getList posts an AddressList request with the
 * stored user ID, parses the reply with Gson and gives its data to the adapter. initView must run
 * first, because getList's success path uses the adapter that initView creates.
 */
package com.zb.ztc.ui.fragment.address

import android.widget.ImageButton
import android.widget.TextView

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
import com.zb.ztc.bean.AddressList
import com.zb.ztc.ui.adapter.AdapterAddress

import kotlinx.android.synthetic.main.address_manage.*

class FragmentAddressManage : BaseFragmentKt() {

    companion object {
        fun newInstance(): FragmentAddressManage {
            return FragmentAddressManage()
        }
    }

    override fun initView() {
        toolbar.findViewById<TextView>(R.id.tv_title).text = "收货地址"
        toolbar.findViewById<ImageButton>(R.id.iv_back).setOnClickListener {
            pop()
        }

        tvAdd.setOnClickListener {
            start(FragmentAddressAdd.newInstance())
        }

        // There is no paging, so load-more is off and pull-down reuses getList.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener { getList() }

        mAdapter = AdapterAddress(R.layout.item_address)
        mAdapter.bindToRecyclerView(reclerview)
        // A child-view click in any row opens the edit screen with that row's bean.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val bean = mAdapter.data.get(position)
            start(FragmentAddressEdit.newInstance(bean))
        }
    }

    override fun layoutRes(): Int = R.layout.address_manage

    // Reloading here means returning from the add or edit screens shows their changes.
    override fun onSupportVisible() {
        super.onSupportVisible()
        getList()
    }

    private var addressData: AddressList? = null
    private lateinit var mAdapter: AdapterAddress

    private fun getList() {
        // When offline, no request is sent and the spinner is stopped at once.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            refreshLayout.finishRefresh()
        } else {
            OkGo.post<String>("http://api.example/Api/Index?")
                    .tag(this@FragmentAddressManage)
                    .params("method",  "AddressList")
                    .params("UserID",   SPStaticUtils.getString("USER_ID"))
                    .execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>) {
                            try {
                                // Spinners stop before parsing, so a parse failure caught below
                                // still leaves the layout idle.
                                refreshLayout.finishRefresh()
                                refreshLayout.finishLoadMore()
                                LogUtils.d(response.body())
                                addressData = Gson().fromJson(response.body(), AddressList::class.java)

                                if (addressData != null) {
                                    // A set error flag shows the server message and keeps the
                                    // current list.
                                    if (!addressData!!.isIserror) {
                                        mAdapter.setNewData(addressData!!.data)

                                    } else {
                                        ToastUtils.showShort(addressData!!.message)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // Network or HTTP failures only stop the refresh spinner.
                        override fun onError(response: Response<String>) {
                            ToastUtils.showShort("服务器异常")
                            refreshLayout.finishRefresh()
                        }
                    })
        }
    }
}
