/*
 * Collects shipping details for one order and posts them to the server. onCreate reads the order
 * id from the arguments that newInstance set. initView wires the toolbar, the submit button and
 * the carrier picker, then calls kuaiDi to fetch the carrier list. kuaiDi fills idList and
 * textList side by side, and the picker shows textList and stores the matching id in mKuaiDiId.
 * tijiao then sends that id with the typed tracking number, and the fragment pops itself once the
 * server accepts them.
 */
package com.zb.ztc.ui.fragment.my.order

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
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
import com.zb.ztc.bean.DataBase
import com.zb.ztc.bean.IdText

class FragmentFaHuo : BaseFragmentKt() {
    override fun layoutRes(): Int {
        return R.layout.fragment_fahuo
    }

    /**
     * Set once in onCreate from ARG_ORDERID and sent unchanged as OrderID.
     */
    private var mOrderId: String = ""
    /**
     * Empty until the user picks a carrier, and tijiao refuses to submit while it is blank.
     */
    private var mKuaiDiId: String = ""
    /**
     * idList and textList are parallel: index i of each comes from the same server item, so a
     * position in textList finds its id here.
     */
    val idList = ArrayList<String>()
    val textList = ArrayList<String>()    //快递信息

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mOrderId = arguments!!.getString(ARG_ORDERID).toString()
    }

    override fun initView() {
        requireView().findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text = "发货信息"
        requireView().findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.iv_back).setOnClickListener { pop() }
        requireView().findViewById<com.rey.material.widget.TextView>(R.id.tvTiJiao).setOnClickListener { tijiao() }

        requireView().findViewById<TextView>(R.id.tvKuaiDi).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Both lists stay empty until kuaiDi's response arrives, or stay empty for good if
                // it failed, so an early tap only shows a toast.
                if (textList.size == 0){
                    ToastUtils.showShort("暂无快递数据")
                }else{
                    MaterialDialog.Builder(_mActivity)
                        .title("发货方式")
                        .items(textList)
                        .itemsCallback(object : MaterialDialog.ListCallback{
                            override fun onSelection(
                                dialog: MaterialDialog?,
                                itemView: View?,
                                position: Int,
                                text: CharSequence
                            ) {
                                requireView().findViewById<TextView>(R.id.tvKuaiDi).text = text.toString()
                                // The dialog items are textList, so the same position in idList
                                // holds that carrier's id; for example, picking the third item
                                // stores idList[2].
                                mKuaiDiId = idList[position]
                            }
                        }).show()
                }
            }
        })

        // The carrier list is requested once per initView, and the picker works only after that
        // request returns.
        kuaiDi()
    }

    private fun kuaiDi() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }

        OkGo.get<String>("http://api.shop.example/Api/Index?")
            .tag(this@FragmentFaHuo)
            .params("method", "KuaiDiList")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        LogUtils.d(response.body())
                        // A parse failure or missing field drops into the catch below and is only
                        // printed, so the lists stay as they were.
                        val user = Gson().fromJson<IdText>(response.body(), IdText::class.java!!)
                        // When the error flag is set, the server message is shown and no entries
                        // are added.
                        if (!user.isIserror) {
                            val list = user.data
                            if (list.size > 0) {
                                for (i in list.indices) {
                                    idList.add(list[i].id)
                                    textList.add(list[i].text)
                                }
                            }
                        } else
                            ToastUtils.showShort(user.message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onError(response: Response<String>) {
                    ToastUtils.showShort("服务器异常")
                }
            })
    }

    private fun tijiao() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }
        // The number is trimmed so that input made only of spaces counts as blank.
        val danhao = requireView().findViewById<EditText>(R.id.etDanhao).text.toString()

        val danhao_ = danhao.trim()
        // The carrier is checked before the number, so with both missing only the carrier toast
        // appears.
        if (mKuaiDiId.isBlank()) {
            ToastUtils.showShort("请选择发货方式")
            return
        }
        if (danhao_.isBlank()) {
            ToastUtils.showShort("请输入快递单号")
            return
        }
        OkGo.post<String>("http://api.shop.example/Api/Index?")
            .tag(this@FragmentFaHuo)
            .params("method", "FaHuo")
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .params("OrderID", mOrderId)
            .params("ID", mKuaiDiId)
            .params("KuaiDi", danhao_)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        LogUtils.d(response.body())
                        val db = Gson().fromJson<DataBase>(response.body(), DataBase::class.java!!)

                        // Only a response without the error flag closes the screen; otherwise the
                        // server message shows and the form stays open for another try.
                        if (!db.isIserror) {
                            ToastUtils.showShort("发货成功")
                            pop()
                        } else
                            ToastUtils.showShort(db.message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onError(response: Response<String>) {
                    ToastUtils.showShort("服务器异常")
                }
            })
    }

    companion object {

        private val ARG_ORDERID = "ARG_ORDERID"

        /**
         * @param orderid 订单id
         */
        @JvmStatic
        fun newInstance(orderid: String?): FragmentFaHuo {
            // The order id travels in the arguments bundle so onCreate can read it back after the
            // fragment is re-created.
            val fragment = FragmentFaHuo()
            val bundle = Bundle()
            bundle.putString(ARG_ORDERID, orderid)
            fragment.arguments = bundle
            return fragment
        }
    }
}
