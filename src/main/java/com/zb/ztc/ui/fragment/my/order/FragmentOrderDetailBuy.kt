/*
 * Shows one buyer order fetched by id and lets the user act on it. onCreate reads the order id
 * from the arguments. initView wires the toolbar, action buttons, share board and status layout,
 * then shows the loading layout. Each onSupportVisible calls getOrderInfo, which fetches the
 * order, fills the text views, picks the bottom buttons from the status fields and rebinds the
 * goods list. The buttons read orderInfo, which holds the last successful fetch. upDateOrder
 * refetches after the server accepts a change, so the screen follows the server's state.
 */
package com.zb.ztc.ui.fragment.my.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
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
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.utils.ShareBoardlistener
import com.zb.ztc.R
import com.zb.ztc.base.BaseFragmentKt
import com.zb.ztc.bean.DataBase
import com.zb.ztc.bean.OrderDetailBuy
import com.zb.ztc.ui.adapter.AdapterOrderDetailBuy
import com.zb.ztc.ui.fragment.home.FragmentProductDetail
import com.zb.ztc.util.ClipboardUtils
import com.zb.ztc.util.NumberUtils
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.fragment_order_detail_buy.*
import me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

/**
 * Needs an order id through newInstance, because onCreate calls requireArguments and throws if no
 * arguments bundle was set.
 */
class FragmentOrderDetailBuy : BaseFragmentKt() {
    /**
     * Set once in onCreate and sent as OrderID by getOrderInfo and cuiFaHuo; upDateOrder takes
     * orderInfo?.id from the loaded order instead.
     */
    private var mOrderId: String = ""
    /**
     * Assigned inside getOrderInfo's success callback and read only right after that assignment,
     * so the lateinit is never read uninitialized.
     */
    lateinit var orderData: OrderDetailBuy
    /**
     * Built at the end of initView; getOrderInfo touches it on every path, so a call before
     * initView would throw UninitializedPropertyAccessException.
     */
    lateinit var statusLayoutManager: StatusLayoutManager
    /**
     * Stays null until the first successful fetch; the click handlers use safe calls on it, so
     * before loading they pass null values or do nothing.
     */
    var orderInfo: OrderDetailBuy.Data? = null
    /**
     * Copy of the loaded order_no; it stays empty until the first fetch, and the copy handler
     * checks for that.
     */
    var mBianMa: String = ""
    /**
     * Created by share() in initView before the share button's listener is attached, so the open()
     * call in that listener always finds it set.
     */
    private lateinit var mShareAction: ShareAction

    companion object {
        private const val ARG_ORDERID = "ARG_ORDERID"

        /**
         * Stores the id under ARG_ORDERID; a null id is stored as null, and onCreate's toString()
         * then turns it into the four-character string "null".
         */
        @JvmStatic
        fun newInstance(orderid: String?) =
                FragmentOrderDetailBuy().apply {
                    arguments = Bundle().apply {
                        putString(ARG_ORDERID, orderid)
                    }
                }

    }

    /**
     * Runs when a platform on the share board is picked. It builds a web link from
     * orderInfo.fenXiang, uses the shop name as the description and the launcher icon as the
     * thumbnail, and shares it straight to the picked media. If the media is null or no order has
     * loaded yet, nothing is shared.
     */
    private val shareBoardlistener = ShareBoardlistener { snsPlatform, shareMedia ->
        shareMedia?.let { media ->
            orderInfo?.let { data ->
                val web = UMWeb(data.fenXiang)
                web.title = "团购拼单"//标题
                web.setThumb(UMImage(_mActivity, R.mipmap.ic_launcher))  //缩略图
                web.description = data.dianPuName//描述
                ShareAction(_mActivity).setPlatform(media).withMedia(web).share()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString returns null for a missing key, and toString() turns that into "null", so
        // mOrderId is never a Kotlin null.
        mOrderId = requireArguments().getString(ARG_ORDERID).toString()
    }

    /**
     * Refetches every time the fragment becomes visible. Coming back from the pay, review or
     * logistics pages started below therefore shows the current status.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        getOrderInfo()
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_order_detail_buy
    }

    /**
     * Only wires listeners and layout. The data comes later from getOrderInfo, so every handler
     * here must cope with orderInfo still being null.
     */
    override fun initView() {
        toolbar.findViewById<TextView>(R.id.tv_title).text = "订单详情"
        toolbar.findViewById<ImageButton>(R.id.iv_back).setOnClickListener {
            pop()
        }

        // The list never scrolls by itself, and it takes no part in nested scrolling or focus. It
        // shows all goods at once instead of acting as its own scroll area.
        recycler.layoutManager = object : LinearLayoutManager(_mActivity) {
            override fun canScrollVertically(): Boolean {
                //禁用RecyclerView的垂直滑动事件
                return false
            }
        }
        recycler.isNestedScrollingEnabled = false
        recycler.setHasFixedSize(true)
        recycler.isFocusable = false

        // After confirmation it sends type "4" to upDateOrder, which shows the cancel toast and
        // then refetches.
        tvHandleQuxiao.setOnClickListener {
            MaterialDialog.Builder(_mActivity)
                    .content("确定取消该订单？")
                    .positiveText("确认取消")
                    .negativeText("关闭")
                    .onPositive { _, _ ->
                        upDateOrder(orderInfo?.id, "4", "")
                    }
                    .show()
        }

        // After confirmation it sends type "3", the receipt case in upDateOrder.
        tvHandleShouhuo.setOnClickListener {
            MaterialDialog.Builder(_mActivity)
                    .content("务必确保已收到货再确认？")
                    .positiveText("确定收到")
                    .negativeText("取消")
                    .onPositive { _, _ ->
                        upDateOrder(orderInfo?.id, "3", "")
                    }
                    .show()
        }

        // The input dialog asks for a reason. An empty reason only shows a toast and sends
        // nothing. A non-empty one goes out as neirong with type "5".
        tvHandleTuikuan.setOnClickListener {
            MaterialDialog.Builder(_mActivity)
                    .title("发起退款申请")
                    .content("商家同意后，钱将直接退回到'我的钱包'中。若商家拒绝退款申请，订单将会恢复原订单状态，您可以继续申请退款，或者联系'我的客服'处理")
                    .inputType(InputType.TYPE_CLASS_TEXT)
                    .input("填写退款原因", null) { materialDialog, charSequence ->

                        if (!TextUtils.isEmpty(charSequence.toString())) {
                            upDateOrder(orderInfo?.id, "5", charSequence.toString())
                        } else {
                            ToastUtils.showShort("填写退款理由")
                        }

                    }
                    .positiveText("确定")
                    .negativeText("取消")
                    .show()
        }

        // Hands the loaded order_no and real_amount to the payment page. Before loading, both are
        // null.
        tvHandlePay.setOnClickListener {
            start(FragmentPayOrderManage.newInstance(orderInfo?.order_no, orderInfo?.real_amount))
        }

        tvHandlePingjia.setOnClickListener {
            start(FragmentPingJia.newInstance(orderInfo?.id))
        }

        tvHandleWuliu.setOnClickListener {
            start(FragmentWuLiu.newInstance(orderInfo?.id))
        }

        // Copies only once mBianMa has been filled from a loaded order; before that, a tap does
        // nothing.
        tvFuZhi.setOnClickListener {
            if (mBianMa.isNotEmpty()) {
                ClipboardUtils.copyText(mBianMa)
                ToastUtils.showShort("复制成功")
            }
        }
        // Compares the seller id with the stored USER_ID. If they match, it refuses with a toast.
        // Otherwise it opens a private RongIM conversation titled with the shop name.
        tvLianxiMaiJia.setOnClickListener {
            orderInfo?.let { data ->
                if (data.shangjiaid == SPStaticUtils.getString("USER_ID")) {
                    ToastUtils.showShort("不能和自己聊天")
                } else {
                    RongIM.getInstance().startConversation(_mActivity,
                            Conversation.ConversationType.PRIVATE,
                            data.shangjiaid,
                            data.dianPuName
                    )
                }


            }
        }

        // Sends the cuiFaHuo request for mOrderId; this button is visible only in the
        // paid-but-not-shipped states.
        tvHandleCui.setOnClickListener { cuiFaHuo() }

        // Starts the customer-service chat again on every tap, with no check for an earlier
        // session.
        tvLianxiKeFu.setOnClickListener { initSdk() }

        // share() must run before any tap on the share button, because the click reads the
        // lateinit mShareAction.
        share()
        tvHandleShare.setOnClickListener { mShareAction.open() }

        // Wraps container. A tap on the error view's child retries getOrderInfo, and a tap on the
        // empty view's child does nothing. The layout stays on loading until the first response
        // arrives.
        statusLayoutManager = StatusLayoutManager.Builder(container)
                .setOnStatusChildClickListener(object : DefaultOnStatusChildClickListener() {
                    override fun onEmptyChildClick(view: View?) {

                    }

                    override fun onErrorChildClick(view: View?) {
                        getOrderInfo()
                    }
                })
                .build()
        statusLayoutManager.showLoadingLayout()
    }

    /**
     * The share board lists only the WEIXIN entry, and a pick on it is routed to
     * shareBoardlistener.
     */
    private fun share() {
        mShareAction = ShareAction(_mActivity)
                .setDisplayList(SHARE_MEDIA.WEIXIN
                )
                .setShareboardclickCallback(shareBoardlistener)
    }

    /**
     * Sends method CuiFaHuo with the stored user id and mOrderId. The reply only produces a toast;
     * the order is not refetched, so the screen stays as it was.
     */
    private fun cuiFaHuo() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }
        OkGo.get<String>("https://api.shop.example/Api/Index?")
                .tag(this)
                .params("method", "CuiFaHuo")
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("OrderID", mOrderId)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            LogUtils.d(response.body())
                            // DataBase carries the error flag and message. A body that fails to
                            // parse is caught and only printed, so the user gets no toast in that
                            // case.
                            val result = Gson().fromJson(response.body(), DataBase::class.java)
                            if (!result.isIserror) {
                                ToastUtils.showShort("已通知卖家尽快发货")
                            } else {
                                ToastUtils.showShort(result.message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(response: Response<String>) {
                        ToastUtils.showShort("服务器异常")

                    }
                })
    }

    /**
     * Posts an order change for orderId: type "3", "4" or "5" from this screen's buttons, with
     * neirong as the refund reason or empty. On success it refetches the order.
     */
    fun upDateOrder(orderId: String?, type: String, neirong: String) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }
        OkGo.get<String>("https://api.shop.example/Api/Index?")
                .tag(this)
                .params("method", "UpdateOrder")
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("OrderID", orderId)
                .params("Type", type)
                .params("NeiRong", neirong)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            LogUtils.d(response.body())
                            val result = Gson().fromJson(response.body(), DataBase::class.java)
                            if (!result.isIserror) {
                                // Only types "3", "4" and "5" have a toast; any other type still
                                // refetches, but silently.
                                when (type) {
                                    "3" -> {
                                        ToastUtils.showShort("收货成功")
                                    }
                                    "4" -> {
                                        ToastUtils.showShort("已取消")
                                    }
                                    "5" -> {
                                        ToastUtils.showShort("已发起退款申请")
                                    }
                                }
                                // Refetching redraws the status text and the bottom buttons from
                                // the server's new state instead of patching the views here.
                                getOrderInfo()
                            } else {
                                // When the server flags an error, its message is shown and the
                                // order is not refetched.
                                ToastUtils.showShort(result.message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(response: Response<String>) {
                        ToastUtils.showShort("服务器异常")

                    }
                })
    }

    @SuppressLint("SetTextI18n")
    private fun getOrderInfo() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            // With no connection, it shows the error layout, so the retry child can call this
            // method again.
            statusLayoutManager.showErrorLayout()
            return
        }
        OkGo.get<String>("https://api.shop.example/Api/Index?")
                .tag(this)
                .params("method", "OrderListXq")
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("OrderID", mOrderId)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            // The success layout is shown before parsing. An iserror reply
                            // therefore leaves the content visible with only a toast. An exception
                            // in the block below switches to the error layout in the catch.
                            statusLayoutManager.showSuccessLayout()
                            LogUtils.d(response.body())
                            orderData = Gson().fromJson(response.body(), OrderDetailBuy::class.java)
                            if (!orderData.iserror) {
                                orderInfo = orderData.data
                                orderInfo?.let { data ->
                                    tvName.text = data.accept_name + "  " + data.mobile
                                    // Name and mobile, and area and address, are each joined with
                                    // two spaces into one line.
                                    tvAddress.text = data.area + "  " + data.address
                                    tvBeiZhu.text = data.remark
                                    // Each amount goes through NumberUtils.formatNumber and gets a
                                    // "¥" prefix. The same pattern covers the fee, both discounts
                                    // and the paid total.
                                    superPeisongfei.setRightString("¥" + NumberUtils.formatNumber(data.express_fee))
                                    superYouhui.setRightString("¥" + NumberUtils.formatNumber(data.discounts))
                                    superJinbi.setRightString("¥" + NumberUtils.formatNumber(data.discountsJb))
                                    superFukuanjine.setRightString("¥" + NumberUtils.formatNumber(data.real_amount))
                                    tvBianma.text = data.order_no
                                    // Kept in a field so the copy button can use it without
                                    // reading orderInfo.
                                    mBianMa = data.order_no
                                    tvTime.text = data.add_time
                                    // Each refund note row is shown only when its text is
                                    // non-empty and is hidden again on refetch when the text
                                    // becomes empty.
                                    if (data.tuiKuanUs.isNotEmpty()) {
                                        viewTuiKuanUs.visibility = View.VISIBLE
                                        tvTuiKuanUs.text = data.tuiKuanUs
                                    } else {
                                        viewTuiKuanUs.visibility = View.GONE
                                    }
                                    if (data.tuiKuanSj.isNotEmpty()) {
                                        viewTuiKuanSj.visibility = View.VISIBLE
                                        tvTuiKuanSj.text = data.tuiKuanSj
                                    } else {
                                        viewTuiKuanSj.visibility = View.GONE
                                    }
                                    // Picks the label and bottom buttons from status, then from
                                    // type, statusPt, payment_status and express_status. A branch
                                    // that makes the bar visible sets all nine buttons, because
                                    // refetches reuse the same views and earlier visibility would
                                    // otherwise stay.
                                    when (data.status) {
                                        "1" -> {
                                            // For status "1", type "4" only changes the
                                            // description text; both cases offer just the cancel
                                            // and pay buttons.
                                            if (data.type == "4") {
                                                tvStatus.text = "待支付"
                                                tvDescribe.text = "等待买家付款,发起拼团"
                                            } else {
                                                tvStatus.text = "待支付"
                                                tvDescribe.text = "等待买家付款"
                                            }
                                            bottom.visibility = View.VISIBLE
                                            tvHandleQuxiao.visibility = View.VISIBLE
                                            tvHandleWuliu.visibility = View.GONE
                                            tvHandleShouhuo.visibility = View.GONE
                                            tvHandlePingjia.visibility = View.GONE
                                            tvHandlePay.visibility = View.VISIBLE
                                            tvHandleTuikuan.visibility = View.GONE
                                            tvHandleShare.visibility = View.GONE
                                            tvHandleCui.visibility = View.GONE
                                        }
                                        "2" -> {
                                            // For type "4" in status "2", statusPt "0" shows the
                                            // group-buying label with only the share button. Any
                                            // other statusPt falls through to the same payment and
                                            // express checks used for other types.
                                            if (data.type == "4") {
                                                if (data.statusPt == "0") {
                                                    tvStatus.text = "拼团中"
                                                    tvDescribe.text = "拼团中，请耐心等待"
                                                    bottom.visibility = View.VISIBLE
                                                    tvHandleQuxiao.visibility = View.GONE
                                                    tvHandleWuliu.visibility = View.GONE
                                                    tvHandleShouhuo.visibility = View.GONE
                                                    tvHandlePingjia.visibility = View.GONE
                                                    tvHandlePay.visibility = View.GONE
                                                    tvHandleTuikuan.visibility = View.GONE
                                                    tvHandleShare.visibility = View.VISIBLE
                                                    tvHandleCui.visibility = View.GONE
                                                } else {
                                                    // payment_status "2" with express_status "2" offers
                                                    // logistics, receipt and refund. Any other express
                                                    // status offers refund and the cuiFaHuo button
                                                    // instead.
                                                    if (data.payment_status == "2") {//已付款
                                                        if (data.express_status == "2") {
                                                            tvStatus.text = "待收货"
                                                            tvDescribe.text = "卖家已发货，请耐心等待"
                                                            bottom.visibility = View.VISIBLE
                                                            tvHandleQuxiao.visibility = View.GONE
                                                            tvHandleWuliu.visibility = View.VISIBLE
                                                            tvHandleShouhuo.visibility = View.VISIBLE
                                                            tvHandlePingjia.visibility = View.GONE
                                                            tvHandlePay.visibility = View.GONE
                                                            tvHandleTuikuan.visibility = View.VISIBLE
                                                            tvHandleShare.visibility = View.GONE
                                                            tvHandleCui.visibility = View.GONE
                                                        } else {
                                                            tvStatus.text = "待发货"
                                                            tvDescribe.text = "等待卖家发货"
                                                            bottom.visibility = View.VISIBLE
                                                            tvHandleQuxiao.visibility = View.GONE
                                                            tvHandleWuliu.visibility = View.GONE
                                                            tvHandleShouhuo.visibility = View.GONE
                                                            tvHandlePingjia.visibility = View.GONE
                                                            tvHandlePay.visibility = View.GONE
                                                            tvHandleTuikuan.visibility = View.VISIBLE
                                                            tvHandleShare.visibility = View.GONE
                                                            tvHandleCui.visibility = View.VISIBLE
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Orders whose type is not "4" skip the statusPt
                                                // check and go straight to the payment and express
                                                // checks.
                                                if (data.payment_status == "2") {//已付款
                                                    if (data.express_status == "2") {
                                                        tvStatus.text = "待收货"
                                                        tvDescribe.text = "卖家已发货，请耐心等待"
                                                        bottom.visibility = View.VISIBLE
                                                        tvHandleQuxiao.visibility = View.GONE
                                                        tvHandleWuliu.visibility = View.VISIBLE
                                                        tvHandleShouhuo.visibility = View.VISIBLE
                                                        tvHandlePingjia.visibility = View.GONE
                                                        tvHandlePay.visibility = View.GONE
                                                        tvHandleTuikuan.visibility = View.VISIBLE
                                                        tvHandleShare.visibility = View.GONE
                                                        tvHandleCui.visibility = View.GONE
                                                    } else {
                                                        tvStatus.text = "待发货"
                                                        tvDescribe.text = "等待卖家发货"
                                                        bottom.visibility = View.VISIBLE
                                                        tvHandleQuxiao.visibility = View.GONE
                                                        tvHandleWuliu.visibility = View.GONE
                                                        tvHandleShouhuo.visibility = View.GONE
                                                        tvHandlePingjia.visibility = View.GONE
                                                        tvHandlePay.visibility = View.GONE
                                                        tvHandleTuikuan.visibility = View.VISIBLE
                                                        tvHandleShare.visibility = View.GONE
                                                        tvHandleCui.visibility = View.VISIBLE
                                                    }
                                                }
                                            }

                                        }
                                        "3" -> {
                                            // Status "3" offers logistics and review, matching the
                                            // review prompt in the description.
                                            tvStatus.text = "已收货"
                                            tvDescribe.text = "已收货，快去评价一下订单吧"
                                            bottom.visibility = View.VISIBLE
                                            tvHandleQuxiao.visibility = View.GONE
                                            tvHandleWuliu.visibility = View.VISIBLE
                                            tvHandleShouhuo.visibility = View.GONE
                                            tvHandlePingjia.visibility = View.VISIBLE
                                            tvHandlePay.visibility = View.GONE
                                            tvHandleTuikuan.visibility = View.GONE
                                            tvHandleShare.visibility = View.GONE
                                            tvHandleCui.visibility = View.GONE
                                        }
                                        "4" -> {
                                            // Status "4" hides the whole bottom bar, so no action
                                            // is offered.
                                            tvStatus.text = "已取消"
                                            tvDescribe.text = ""
                                            bottom.visibility = View.GONE
                                        }
                                        "6" -> {
                                            // Status "6" keeps the bar visible with only the
                                            // logistics button.
                                            tvStatus.text = "已完成"
                                            tvDescribe.text = ""
                                            bottom.visibility = View.VISIBLE
                                            tvHandleQuxiao.visibility = View.GONE
                                            tvHandleWuliu.visibility = View.VISIBLE
                                            tvHandleShouhuo.visibility = View.GONE
                                            tvHandlePingjia.visibility = View.GONE
                                            tvHandlePay.visibility = View.GONE
                                            tvHandleTuikuan.visibility = View.GONE
                                            tvHandleShare.visibility = View.GONE
                                            tvHandleCui.visibility = View.GONE
                                        }
                                        "7" -> {
                                            // For status "7", the label comes from tuiKuanStatus
                                            // "1" or "2". Any other value leaves tvStatus with its
                                            // earlier text.
                                            when (data.tuiKuanStatus) {
                                                "1" -> {
                                                    tvStatus.text = "退款中"
                                                }
                                                "2" -> {
                                                    tvStatus.text = "退款成功"
                                                }
                                            }
                                            tvDescribe.text = ""
                                            bottom.visibility = View.GONE
                                        }
                                        else -> {
                                            // Unlisted statuses get the same label as "6" but hide
                                            // the bar, so they offer no logistics button either.
                                            tvStatus.text = "已完成"
                                            tvDescribe.text = ""
                                            bottom.visibility = View.GONE
                                        }
                                    }

                                    //商品列表
                                    val adapter = AdapterOrderDetailBuy()
                                    // Each fetch creates and binds a new adapter, replacing the
                                    // previous one and its click listener instead of updating it.
                                    adapter.bindToRecyclerView(recycler)
                                    adapter.setNewData(data.goodsXq)

                                    // A tap casts the item to GoodsXqx and opens the product
                                    // detail with its article_id and the fixed second argument
                                    // "1".
                                    adapter.setOnItemClickListener { adapter, view, position ->
                                        val goodsXqx: OrderDetailBuy.Data.GoodsXqx = adapter.data[position] as OrderDetailBuy.Data.GoodsXqx
                                        start(FragmentProductDetail.newInstance(goodsXqx.article_id, "1"))
                                    }
                                }
                            } else {
                                // Shows the server message while the success layout stays up, so
                                // the status views keep their earlier contents.
                                ToastUtils.showShort(orderData.message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Parse failures and exceptions from the view updates above both end
                            // here and switch to the error layout, where a tap retries.
                            statusLayoutManager.showErrorLayout()
                        }
                    }

                    override fun onError(response: Response<String>) {
                        ToastUtils.showShort("服务器异常")
                        // A failed request switches to the error layout, so the retry child can
                        // fetch again.
                        statusLayoutManager.showErrorLayout()

                    }
                })
    }

    /**
     * Opens the customer-service chat with the stored USER_NAME and USER_ID from SPStaticUtils,
     * plus a fixed access id string.
     */
    private fun initSdk() {
        KfStartHelper(_mActivity).initSdkChat(
                "YOUR_KF_ACCESS_ID",
                com.blankj.utilcode.util.SPStaticUtils.getString("USER_NAME"),
                com.blankj.utilcode.util.SPStaticUtils.getString("USER_ID")
        )
    }
}
