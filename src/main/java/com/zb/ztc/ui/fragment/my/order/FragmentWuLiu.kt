/*
 * Shows shipment tracking for one order. newInstance puts the order id in the arguments, onCreate
 * reads it, and initView wires the toolbar, list and copy button before calling getWuLiu. getWuLiu
 * sends an OkGo GET request with the id, parses the JSON into WuLiu with Gson, fills in the
 * carrier name and tracking number, and shows the traces in reverse order through AdapterWuLiu.
 * mLogisticCode is shared between the response handler and the copy button, which does nothing
 * until a response has set it.
 */
package com.zb.ztc.ui.fragment.my.order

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
import com.zb.ztc.R
import com.zb.ztc.base.BaseFragmentKt
import com.zb.ztc.bean.WuLiu
import com.zb.ztc.ui.adapter.AdapterWuLiu
import com.zb.ztc.util.ClipboardUtils
import java.util.Collections

class FragmentWuLiu : BaseFragmentKt() {

    private var mOrderId: String = ""
    private var mLogisticCode: String = ""

    override fun layoutRes(): Int {
        return R.layout.fragment_wuliu
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString returns null when the id is absent, and toString turns that into the text
        // "null", which is then sent as the OrderID parameter.
        mOrderId = requireArguments().getString(ARG_ORDERID).toString()
    }

    override fun initView() {
        requireView().findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.iv_back).setOnClickListener { pop() }
        requireView().findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text = "物流信息"
        val manager = LinearLayoutManager(_mActivity)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = manager
        requireView().findViewById<TextView>(R.id.tvFuZhi).setOnClickListener {
            // The code stays empty until a successful response, so a tap before loading finishes
            // does nothing.
            if (mLogisticCode.isNotEmpty()) {
                ClipboardUtils.copyText(mLogisticCode)
                ToastUtils.showShort("已复制到剪贴板")
            }
        }
        getWuLiu()
    }

    private fun getWuLiu() {
        // When offline, no request is sent and the list stays empty.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }
        // The request carries this fragment as its tag, so OkGo can cancel it by that tag.
        OkGo.get<String>("http://api.shop.example/Api/Index?").tag(this).params("method", "WuLiu").params("OrderID", mOrderId).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                // A parse failure, a missing field, or a view that is already gone is caught and
                // only printed, which leaves the screen unfilled.
                try {
                    LogUtils.d(response.body())
                    val wuLiu = Gson().fromJson(response.body(), WuLiu::class.java)
                    if (!wuLiu.iserror) {
                        requireView().findViewById<TextView>(R.id.tvName).text = wuLiu.data.shipperName
                        requireView().findViewById<TextView>(R.id.tvCode).text =
                            "物流单号：" + wuLiu.data.logisticCode
                        mLogisticCode = wuLiu.data.logisticCode
                        val mList = wuLiu.data.traces
                        // The list is reversed in place, so traces A, B, C inside wuLiu.data are
                        // shown as C, B, A.
                        Collections.reverse(mList)
                        val adapter = AdapterWuLiu(mList)
                        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
                    } else ToastUtils.showShort(wuLiu.message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Network and HTTP failures show a generic toast and leave the screen unchanged.
            override fun onError(response: Response<String>) {
                ToastUtils.showShort("服务器异常")
            }
        })
    }

    companion object {
        private const val ARG_ORDERID = "ARG_ORDERID"

        @JvmStatic
        fun newInstance(orderid: String?): FragmentWuLiu {
            val fragment = FragmentWuLiu()
            val bundle = Bundle()
            // A null id is stored as-is; onCreate handles it.
            bundle.putString(ARG_ORDERID, orderid)
            fragment.arguments = bundle
            return fragment
        }
    }
}
