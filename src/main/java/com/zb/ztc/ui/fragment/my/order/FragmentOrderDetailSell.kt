/*
 * Shows one order from the seller's side and lets the seller act on it. newInstance stores the
 * order id in the argument bundle, onCreate reads it back, and getOrderInfo fetches the order with
 * that id each time the fragment becomes visible. The fetch fills the receiver fields, the
 * amounts, the status text, the bottom action buttons and the goods list. orderInfo and mBianMa
 * keep the last parsed order for the click handlers that initView sets up once. A refund decision
 * goes through upDateOrder, which calls getOrderInfo again once the server accepts it.
 */
package com.zb.ztc.ui.fragment.my.order

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.m7.imkfsdk.KfStartHelper
import com.zb.ztc.R
import com.zb.ztc.base.BaseFragment
import com.zb.ztc.bean.DataBase
import com.zb.ztc.bean.OrderDetailSell
import com.zb.ztc.databinding.FragmentOrderDetailSellBinding
import com.zb.ztc.ui.adapter.AdapterOrderDetailSell
import com.zb.ztc.ui.fragment.home.FragmentProductDetail
import com.zb.ztc.util.ClipboardUtils
import com.zb.ztc.util.NumberUtils
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

/**
 *  卖家的订单操作
 */
class FragmentOrderDetailSell : BaseFragment() {


    /**
     * The order id travels in the fragment's argument bundle rather than a constructor parameter,
     * so it is still there when the system recreates the fragment.
     */
    companion object {

        //订单id
        private const val ARG_ORDERID = "ARG_ORDERID"


        @JvmStatic
        fun newInstance(orderid: String?): FragmentOrderDetailSell {
            return FragmentOrderDetailSell().apply {
                arguments = Bundle().apply {
                    putString(ARG_ORDERID, orderid)
                }
            }
        }
    }

    /**
     * Empty until onCreate runs; getOrderInfo sends it as OrderID on every fetch.
     */
    private var mOrderId = ""
    /**
     * Sends the seller's decision on an order as a GET with method ShopsUpdateOrder. type is "4"
     * from the dialog's 同意 button and "5" from its 拒绝 button. neirong is the typed reason for "5"
     * and empty for "4".
     */
    fun upDateOrder(orderId: String?, type: String, neirong: String) {
        if (NetworkUtils.isConnected()) {
            // Tagging the request with this fragment lets OkGo cancel it by tag.
            OkGo.get<String>("http://api.shop.example/Api/Index?")
                .tag(this)
                .params("method", "ShopsUpdateOrder")
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("OrderID", orderId)
                .params("Type", type)
                .params("NeiRong", neirong)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            LogUtils.d(response.body())
                            val fromJson = Gson().fromJson(response.body(), DataBase::class.java)
                            // The reply is parsed as DataBase, and only its isIserror flag and
                            // message are used here.
                            if (!fromJson.isIserror) {
                                // Only types "4" and "5" get a confirmation toast; any other type
                                // still reloads the order silently.
                                when (type) {
                                    "4" -> {
                                        ToastUtils.showShort("已同意")
                                    }
                                    "5" -> {
                                        ToastUtils.showShort("已拒绝")
                                    }
                                }
                                // Reloading rebuilds the status text and buttons from the server,
                                // so the screen shows the order's new state instead of guessing it
                                // locally.
                                getOrderInfo()//获取订单信息
                            } else {
                                ToastUtils.showShort(fromJson.message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ToastUtils.showShort("服务器异常")
                        }
                    }

                    override fun onError(response: Response<String>) {
                        ToastUtils.showShort("服务器异常")
                    }
                })
        } else {
            ToastUtils.showShort("网络开小差了...")
        }
    }

    /**
     * Assigned only inside getOrderInfo's success path, so it must not be read before the first
     * response has been parsed.
     */
    private lateinit var orderData: OrderDetailSell
    /**
     * Stays null until a fetch succeeds. The ship, logistics and refund buttons pass
     * orderInfo?.id, so a tap before then hands them a null id.
     */
    var orderInfo: OrderDetailSell.Data? = null
    /**
     * Holds the order_no of the last loaded order for the copy button; while it is empty, the copy
     * tap does nothing.
     */
    var mBianMa = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The string template always gives a non-null String, and a missing argument turns into
        // the text "null".
        mOrderId = "${requireArguments().getString(ARG_ORDERID)}"
    }

    private lateinit var binding: FragmentOrderDetailSellBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns binding.root and the container adds
        // the view itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_order_detail_sell, container,
            false
        )

        // initView assigns statusLayoutManager, which getOrderInfo uses, so it has to run here
        // before the first fetch in onSupportVisible.
        initView()
        return binding.root
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Fetching on every visibility, not only once, means the order reloads after popping back
        // from the shipping or logistics screen started below.
        getOrderInfo()
    }

    private lateinit var statusLayoutManager: StatusLayoutManager
    private fun initView() {
        binding.toolbar.tvTitle.text = "订单详情"
        binding.toolbar.ivBack.setOnClickListener { pop() }
        // Wraps binding.container so it can switch between loading, error and content. Tapping the
        // error view retries getOrderInfo; the empty view's button does nothing.
        statusLayoutManager = StatusLayoutManager.Builder(binding.container)
            .setOnStatusChildClickListener(object : DefaultOnStatusChildClickListener() {
                override fun onErrorChildClick(view: View) {
                    getOrderInfo()
                }

                override fun onEmptyChildClick(view: View) {
                    // 空布局内容的文字按钮被点击
                }
            })
            .build()
        // The loading layout stays up until getOrderInfo shows either the content or the error
        // layout.
        statusLayoutManager.showLoadingLayout()
        // With vertical scrolling disabled and nested scrolling off, the goods list never scrolls
        // by itself.
        binding.reclerview.layoutManager = object : LinearLayoutManager(_mActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.reclerview.isNestedScrollingEnabled = false
        binding.reclerview.setHasFixedSize(true)
        binding.reclerview.isFocusable = false
        // These two buttons only open the next screen with the order id; the server call happens
        // there.
        binding.tvHandleFahuo.setOnClickListener {
            start(FragmentFaHuo.newInstance(orderInfo?.id))
        }//发货
        binding.tvHandleWuliu.setOnClickListener {
            start(FragmentWuLiu.newInstance(orderInfo?.id))
        }//物流信息
        // mBianMa is filled from order_no by getOrderInfo, so before the first load nothing is
        // copied and no toast is shown.
        binding.tvFuZhi.setOnClickListener {
            if (mBianMa.isNotEmpty()) {
                ClipboardUtils.copyText(mBianMa)
                ToastUtils.showShort("复制成功")
            }
        }
        binding.tvLianxiMaiJia.setOnClickListener {
            // The chat opens only after an order has loaded. Its user_id is compared with the
            // logged-in USER_ID so the seller cannot start a private conversation with their own
            // account.
            if (orderInfo != null) {
                if(orderInfo?.user_id==SPStaticUtils.getString("USER_ID")){
                    ToastUtils.showShort("不能和自己聊天")
                }else{
                    RongIM.getInstance().startConversation(
                            _mActivity,
                            Conversation.ConversationType.PRIVATE,
                            orderInfo?.user_id,
                            orderInfo?.nick_name
                    )
                }

            }
        }//联系买家
        // Starts the customer-service chat as the logged-in user; it does not depend on the loaded
        // order.
        binding.tvLianxiKeFu.setOnClickListener {
            initSdk()
        }

        binding.tvHandleTuikuan.setOnClickListener {
            // The input callback runs when the positive button is pressed, and that button is
            // labeled 拒绝. A typed reason sends type "5"; an empty one only shows a toast and sends
            // nothing. The negative button is labeled 同意 and sends type "4" with no text. The
            // neutral button just closes the dialog.
            MaterialDialog.Builder(_mActivity)
                .content("是否同意买家的退款申请?如果拒绝，请填写拒绝原因。如果同意，直接点同意即可。订单资金将退回给买家。")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input(
                    "填写拒绝原因",
                    null
                ) { _, input ->
                    if (!TextUtils.isEmpty(input.toString())) {
                        // orderInfo?.id is null if the dialog opens before an order has loaded.
                        upDateOrder(orderInfo?.id, "5", input.toString())
                    } else
                        ToastUtils.showShort("填写拒绝原因")
                }
                .negativeText("同意")
                .positiveText("拒绝")
                .neutralText("取消")
                .onNegative { _, _ ->
                    upDateOrder(orderInfo?.id, "4", "")
                }
                .show()
        }
    }

    /**
     * Fetches the order with method ShopsOrderListXq and the stored mOrderId. Each outcome ends in
     * a defined state: no network, a failed request or an exception show a toast and the error
     * layout. A server-side error flag shows its message but keeps the content layout.
     */
    private fun getOrderInfo() {
        if (NetworkUtils.isConnected()) {
            OkGo.get<String>("http://api.shop.example/Api/Index?")
                .tag(this)
                .params("method", "ShopsOrderListXq")
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("OrderID", mOrderId)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            // The content layout is shown before parsing, and a later exception in
                            // the catch block switches it back to the error layout.
                            statusLayoutManager.showSuccessLayout()

                            LogUtils.d(response.body())
                            orderData = Gson().fromJson(response.body(), OrderDetailSell::class.java)
                            // If the server reports success but data is null, nothing on screen
                            // changes.
                            if (!orderData.iserror) {
                                orderInfo = orderData.data
                                if (orderInfo != null) {
                                    //收货人信息
                                    binding.tvName.text = orderInfo!!.accept_name + "  " + orderInfo!!.mobile
                                    binding.tvAddress.text = orderInfo!!.area + "  " + orderInfo!!.address
                                    binding.tvBeiZhu.text = orderInfo!!.remark
                                    // The four amount rows put "¥" in front of
                                    // NumberUtils.formatNumber's output for the matching field.
                                    binding.superPeisongfei.setRightString("¥" + NumberUtils.formatNumber(orderInfo!!.express_fee))
                                    binding.superYouhui.setRightString("¥" + NumberUtils.formatNumber(orderInfo!!.discounts))
                                    binding.superJinbi.setRightString("¥" + NumberUtils.formatNumber(orderInfo!!.discountsJb))
                                    binding.superFukuanjine.setRightString("¥" + NumberUtils.formatNumber(orderInfo!!.real_amount))
                                    binding.tvBianma.text = orderInfo!!.order_no
                                    // Keeping order_no in a field is what lets the copy button
                                    // reach it after this callback has returned.
                                    mBianMa = orderInfo!!.order_no
                                    binding.tvTime.text = orderInfo!!.add_time

                                    // Each refund text row is shown only when its text is
                                    // non-empty and is hidden otherwise, so a reload never leaves
                                    // stale text visible.
                                    if (orderInfo!!.tuiKuanUs.isNotEmpty()) {
                                        binding.viewTuiKuanUs.visibility = View.VISIBLE
                                        binding.tvTuiKuanUs.text = orderInfo!!.tuiKuanUs
                                    } else {
                                        binding.viewTuiKuanUs.visibility = View.GONE
                                    }
                                    if (orderInfo!!.tuiKuanSj.isNotEmpty()) {
                                        binding.viewTuiKuanSj.visibility = View.VISIBLE
                                        binding.tvTuiKuanSj.text = orderInfo!!.tuiKuanSj
                                    } else {
                                        binding.viewTuiKuanSj.visibility = View.GONE
                                    }
                                    // Picks the title, the description and which bottom buttons
                                    // show from status. In some branches nothing is set, for
                                    // example status "2" whose payment_status is not "2". Those
                                    // views keep whatever state they had before.
                                    when (orderInfo!!.status) {
                                        "1" -> {//待支付
                                            binding.tvStatus.text = "待支付"
                                            binding.tvDescribe.text = "等待买家付款"
                                            binding.bottom.visibility = View.GONE
                                        }
                                        "2" -> {//已支付
                                            // Type "4" orders first check statusPt. "0" hides all
                                            // actions; any other value falls through to the same
                                            // payment and shipping checks as other orders. For
                                            // example, payment_status "2" with express_status "0"
                                            // shows 待发货 with only the ship button.
                                            if (orderInfo!!.type == "4") {
                                                if (orderInfo!!.statusPt == "0") {//拼团中
                                                    binding.tvStatus.text = "拼团中"
                                                    binding.tvDescribe.text = "拼团中，请耐心等待"
                                                    binding.bottom.visibility = View.GONE
                                                } else {
                                                    // express_status "2" swaps the ship button for the
                                                    // logistics button; any other value shows the ship
                                                    // button.
                                                    if (orderInfo!!.payment_status == "2") {
                                                        if (orderInfo!!.express_status == "2") {//已发货
                                                            binding.tvStatus.text = "已发货"
                                                            binding.tvDescribe.text = "卖家已发货"
                                                            binding.bottom.visibility = View.VISIBLE
                                                            binding.tvHandleFahuo.visibility = View.GONE
                                                            binding.tvHandleWuliu.visibility = View.VISIBLE
                                                            binding.tvHandleTuikuan.visibility = View.GONE
                                                        } else {//待发货
                                                            binding.tvStatus.text = "待发货"
                                                            binding.tvDescribe.text = "等待发货,填写发货单"
                                                            binding.bottom.visibility = View.VISIBLE
                                                            binding.tvHandleFahuo.visibility = View.VISIBLE
                                                            binding.tvHandleWuliu.visibility = View.GONE
                                                            binding.tvHandleTuikuan.visibility = View.GONE
                                                        }
                                                    }
                                                }
                                            } else {//普通订单
                                                if (orderInfo!!.payment_status == "2") {
                                                    if (orderInfo!!.express_status == "2") {//已发货
                                                        binding.tvStatus.text = "已发货"
                                                        binding.tvDescribe.text = "卖家已发货"
                                                        binding.bottom.visibility = View.VISIBLE
                                                        binding.tvHandleFahuo.visibility = View.GONE
                                                        binding.tvHandleWuliu.visibility = View.VISIBLE
                                                        binding.tvHandleTuikuan.visibility = View.GONE
                                                    } else {//待发货
                                                        binding.tvStatus.text = "待发货"
                                                        binding.tvDescribe.text = "等待发货,填写发货单"
                                                        binding.bottom.visibility = View.VISIBLE
                                                        binding.tvHandleFahuo.visibility = View.VISIBLE
                                                        binding.tvHandleWuliu.visibility = View.GONE
                                                        binding.tvHandleTuikuan.visibility = View.GONE
                                                    }
                                                }
                                            }
                                        }
                                        "6" -> {//已完成
                                            // Statuses "6" and "3" give the same screen: 已完成 with
                                            // only the logistics button.
                                            binding.tvStatus.text = "已完成"
                                            binding.tvDescribe.text = ""
                                            binding.bottom.visibility = View.VISIBLE
                                            binding.tvHandleFahuo.visibility = View.GONE
                                            binding.tvHandleWuliu.visibility = View.VISIBLE
                                            binding.tvHandleTuikuan.visibility = View.GONE
                                        }
                                        "3" -> {//已完成
                                            binding.tvStatus.text = "已完成"
                                            binding.tvDescribe.text = ""
                                            binding.bottom.visibility = View.VISIBLE
                                            binding.tvHandleFahuo.visibility = View.GONE
                                            binding.tvHandleWuliu.visibility = View.VISIBLE
                                            binding.tvHandleTuikuan.visibility = View.GONE
                                        }
                                        "7" -> {//退款
                                            // Only tuiKuanStatus "1" shows the refund button,
                                            // which opens the dialog that calls upDateOrder. "2"
                                            // hides the whole bottom bar, and any other value
                                            // leaves the previous state.
                                            when (orderInfo!!.tuiKuanStatus) {
                                                "1" -> {//买家发起退款(有按钮)
                                                    binding.tvStatus.text = "买家发起退款"
                                                    binding.tvDescribe.text = ""
                                                    binding.bottom.visibility = View.VISIBLE
                                                    binding.tvHandleFahuo.visibility = View.GONE
                                                    binding.tvHandleWuliu.visibility = View.GONE
                                                    binding.tvHandleTuikuan.visibility = View.VISIBLE
                                                }
                                                "2" -> {//退款成功
                                                    binding.tvStatus.text = "退款成功"
                                                    binding.tvDescribe.text = ""
                                                    binding.bottom.visibility = View.GONE
                                                }
                                            }
                                        }
                                        "4" -> {//已取消
                                            binding.tvStatus.text = "已取消"
                                            binding.tvDescribe.text = ""
                                            binding.bottom.visibility = View.GONE
                                        }
                                        else -> {//已完成
                                            // Any status not matched above is shown as 已完成 with
                                            // the bottom bar hidden.
                                            binding.tvStatus.text = "已完成"
                                            binding.tvDescribe.text = ""
                                            binding.bottom.visibility = View.GONE
                                        }
                                    }
                                    //商品信息
                                    val adapter = AdapterOrderDetailSell()
                                    // A new adapter is bound on every reload, replacing the
                                    // previous one, so the click listener below always reads the
                                    // current goods list.
                                    adapter.bindToRecyclerView(binding.reclerview)
                                    adapter.setNewData(orderInfo!!.goodsXq)
                                    // Tapping a goods row opens FragmentProductDetail with that
                                    // row's article_id and the fixed second argument "1".
                                    adapter.setOnItemClickListener { _, _, i ->
                                        val data = adapter.data.get(i)
                                        start(
                                            FragmentProductDetail.newInstance(
                                                data.article_id,
                                                "1"
                                            )
                                        )
                                    }
                                }
                            } else {
                                ToastUtils.showShort(orderData.message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ToastUtils.showShort("服务器异常")
                            // The error layout's child click calls getOrderInfo again, so the user
                            // can retry from here.
                            statusLayoutManager.showErrorLayout()
                        }
                    }

                    override fun onError(response: Response<String>) {
                        ToastUtils.showShort("服务器异常")
                        statusLayoutManager.showErrorLayout()
                    }
                })
        } else {
            ToastUtils.showShort("网络开小差了...")
            // Without a connection no request is sent, and the error layout offers the same retry.
            statusLayoutManager.showErrorLayout()
        }
    }

    private fun initSdk() {
        // The cast needs the hosting activity to be an AppCompatActivity.
        val kfStartHelper = KfStartHelper(_mActivity as AppCompatActivity?)
        //接入唯一标识
        val initMode = "YOUR_KF_ACCESS_ID"
        //	“nickName”表示显示在坐席界面，让客服知道用户是谁，可以传用户名称等描述性信息
        //	“userId”表示标记用户身份，通常是用户在自己系统的ID
        kfStartHelper.initSdkChat(
            initMode,
            SPStaticUtils.getString("USER_NAME"),
            SPStaticUtils.getString("USER_ID")
        )
    }


}
