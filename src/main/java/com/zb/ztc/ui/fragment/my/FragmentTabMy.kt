/*
 * Builds the "my" tab screen. initView connects each entry on the layout to one of four targets: a
 * child fragment pushed through the parent MainFragment, a WebActivity page, an order activity, or
 * the customer-service SDK. Each time the tab becomes visible, getUser posts to the backend and
 * fills the screen from the parsed User: the name, order counters, avatar, membership badge and
 * shop section. That response also sets isVip, which the shop promotion buttons read when tapped,
 * so those buttons open only after a successful load has marked the account as a member. Opening a
 * shop and buying membership each re-query the certification state with the renzhengXq method and
 * pick the next screen from its type.
 */
package com.zb.ztc.ui.fragment.my

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.m7.imkfsdk.KfStartHelper
import com.zb.ztc.Config
import com.zb.ztc.R
import com.zb.ztc.base.BaseMainFragment
import com.zb.ztc.bean.RenZheng
import com.zb.ztc.bean.User
import com.zb.ztc.ui.MainFragment
import com.zb.ztc.ui.fragment.address.FragmentAddressManage
import com.zb.ztc.ui.fragment.cart.FragmentCart
import com.zb.ztc.ui.fragment.my.order.ActivityOrderBuyManage
import com.zb.ztc.ui.fragment.my.order.ActivityOrderSellManage
import com.zb.ztc.ui.fragment.my.shop.FragmentManageShopAll
import com.zb.ztc.ui.fragment.my.user.FragmentUser
import com.zb.ztc.ui.fragment.my.user.FragmentUserFaBu
import com.zb.ztc.ui.fragment.my.user.FragmentUserShouCang
import com.zb.ztc.ui.web.WebActivity
import kotlinx.android.synthetic.main.fragment_tab_my.*
import kotlinx.android.synthetic.main.fragment_tab_my.view.*

class FragmentTabMy() : BaseMainFragment() {

    // Membership flag shared between the user response and the click handlers. It starts false, so
    // until getUser succeeds, every member-only button shows its toast instead of navigating.
    private var isVip = false

    // Only registers listeners; data is loaded in onSupportVisible. Every (parentFragment as
    // MainFragment) cast assumes this tab is hosted as a child of MainFragment; any other host
    // fails with ClassCastException on the first such click.
    override fun initView() {

        tvQiandao.setOnClickListener { WebActivity.startAt(_mActivity, "签到领金币", Config.WEB_QIANDAO) }

        // The plain product entry is not gated by isVip. The string passed to newInstance selects
        // what FragmentManageShopAll shows, and each shop button passes a different value from "1"
        // to "5".
        tvShopShangpin.setOnClickListener { (parentFragment as MainFragment).start(FragmentManageShopAll.newInstance("1")) }
        // The gated entries below read isVip at the moment of the tap, so a value refreshed by a
        // later getUser takes effect without re-registering listeners.
        tvShopPintuan.setOnClickListener {
            if (isVip) {
                (parentFragment as MainFragment).start(FragmentManageShopAll.newInstance("4"))
            } else {
                ToastUtils.showShort("开通会员特权，才可以发布拼团活动")
            }
        }
        tvShopMiaosha.setOnClickListener {
            if (isVip) {
                (parentFragment as MainFragment).start(FragmentManageShopAll.newInstance("3"))
            } else {
                ToastUtils.showShort("开通会员特权，才可以发布秒杀活动")
            }
        }
        tvShopTejia.setOnClickListener {
            if (isVip) {
                (parentFragment as MainFragment).start(FragmentManageShopAll.newInstance("5"))
            } else {
                ToastUtils.showShort("开通会员特权，才可以发布天天特价活动")
            }
        }
        tvShopXinpin.setOnClickListener {
            if (isVip) {
                (parentFragment as MainFragment).start(FragmentManageShopAll.newInstance("2"))
            } else {
                ToastUtils.showShort("开通会员特权，才可以发布新品活动")
            }
        }
        // The seller order screen opens at position 0 with no membership check.
        tvShopOrder.setOnClickListener { ActivityOrderSellManage.startAt(_mActivity, 0) }
        // Coupon and advertisement publishing open web pages rather than fragments, but use the
        // same isVip gate as the promotion lists.
        tvShopQuan.setOnClickListener {
            if (isVip) {
                WebActivity.startAt(_mActivity, "发布优惠券", Config.WEB_FABUQUANLIST)
            } else {
                ToastUtils.showShort("开通会员特权，才可以发布优惠券")
            }
        }
        tvShopGuanggao.setOnClickListener {
            if (isVip) {
                WebActivity.startAt(_mActivity, "发布广告", Config.WEB_GUANGGAO)
            } else {
                ToastUtils.showShort("开通会员特权，才可以发布广告")
            }
        }

        tvQianbao.setOnClickListener { (parentFragment as MainFragment).start(FragmentMyQianBao.newInstance()) }

        tvCart.setOnClickListener { (parentFragment as MainFragment).start(FragmentCart.newInstance()) }

        tvYouhuiquan.setOnClickListener { (parentFragment as MainFragment).start(FragmentQuanList.newInstance()) }

        tvFenxiao.setOnClickListener { (parentFragment as MainFragment).start(FragmentFenXiao.newInstance()) }

        tvPingjia.setOnClickListener { WebActivity.startAt(_mActivity, "我的评价", Config.WEB_PINGJIA) }

        tvShoucang.setOnClickListener { (parentFragment as MainFragment).start(FragmentShangPinShouCang.newInstance()) }

        tvAddress.setOnClickListener { (parentFragment as MainFragment).start(FragmentAddressManage.newInstance()) }

        // The customer-service session is set up on each tap rather than once in initView.
        tvKefu.setOnClickListener { initSdk() }

        tvYijian.setOnClickListener { WebActivity.startAt(_mActivity, "意见反馈", Config.WEB_YIJIAN) }

        tvShezhi.setOnClickListener { (parentFragment as MainFragment).start(FragmentSetting.newInstance()) }

        // Both the membership banner and the open-shop button query the server first instead of
        // relying on the last getUser result, so each decision uses the current certification
        // state.
        ivKaitonghuiyuan.setOnClickListener { getRenZhengHuiYuan() }

        tvKaidian.setOnClickListener { getRenZheng() }

        // The whole-order row and the five status views share ActivityOrderBuyManage and differ
        // only in the start index: 0 for the whole-order row and 1 to 5 for the status views.
        superOrderBuy.setOnClickListener { ActivityOrderBuyManage.startAt(_mActivity, 0) }

        viewPintuan.setOnClickListener { ActivityOrderBuyManage.startAt(_mActivity, 1) }

        viewDaifukuan.setOnClickListener { ActivityOrderBuyManage.startAt(_mActivity, 2) }

        viewDaifahuo.setOnClickListener { ActivityOrderBuyManage.startAt(_mActivity, 3) }

        viewDaishouhuo.setOnClickListener { ActivityOrderBuyManage.startAt(_mActivity, 4) }

        viewDaipingjia.setOnClickListener { ActivityOrderBuyManage.startAt(_mActivity, 5) }

        viewUser.setOnClickListener { (parentFragment as MainFragment).start(FragmentUser.newInstance()) }

        tvQuan.setOnClickListener { (parentFragment as MainFragment).start(FragmentUserFaBu.newInstance()) }
        tvShouCangQuan.setOnClickListener { (parentFragment as MainFragment).start(FragmentUserShouCang.newInstance()) }


        // The shop info block goes straight to FragmentKaiDian, without the certification query
        // that tvKaidian performs.
        superShopInfo.setOnClickListener{ (parentFragment as MainFragment).start(FragmentKaiDian.newInstance()) }
    }

    // Supplies the layout whose synthetic view properties initView and getUser access, so every id
    // used there must exist in it.
    override fun layoutRes(): Int {
        return R.layout.fragment_tab_my
    }

    // Factory used to create the tab; it takes no arguments and sets no bundle.
    companion object {
        @JvmStatic
        fun newInstance(): FragmentTabMy {
            return FragmentTabMy()
        }
    }

    // Reloading here rather than once in initView means returning from a pushed screen refreshes
    // the counters, VIP state and shop state.
    override fun onSupportVisible() {
        super.onSupportVisible()
        getUser()
    }

    // On success, every displayed field is overwritten. On a server-reported error, only a toast
    // appears, and the previous values and isVip stay as they were.
    private fun getUser() {
        // Without a connection the method returns before building a request, so isVip keeps its
        // previous value.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }

        // The UserID parameter is read from the stored USER_ID preference at request time. The tag
        // ties the request to this fragment instance within OkGo.
        OkGo.post<String>("http://api.backend.example/Api/Index?").tag(this)
            .params("method", "GeRenZhongXin")
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .execute(object : StringCallback() {

                // Transport or HTTP failures only show a toast; nothing on screen is reset.
                override fun onError(response: Response<String>) {
                    ToastUtils.showShort("服务器异常")
                }

                override fun onSuccess(response: Response<String>) {

                    try {
                        LogUtils.d(response.body())

                        // Gson maps the body onto User. Malformed JSON, or a missing data object
                        // that is dereferenced below, throws inside the try and reaches the catch,
                        // so the screen keeps its previous content with no message.
                        var result = Gson().fromJson(response.body(), User::class.java)

                        if (!result.isIserror) {

                            requireView().tvUsername.text = result.data.nick_name
                            requireView().tvPintuan.text = result.data.pintuan
                            requireView().tvDaifukuan.text = result.data.weifahuo
                            requireView().tvDaifahuo.text = result.data.daifahuo
                            requireView().tvDaishouhuo.text = result.data.daishouhuo
                            requireView().tvDaipingjia.text = result.data.daipingjia

                            // Only the exact string "0" counts as non-member. Any other exp value,
                            // including an empty one, shows the VIP view and sets isVip to true.
                            if (result.data.exp == "0") {
                                requireView().viewVip.visibility = View.GONE
                                isVip = false
                                requireView().ivKaitonghuiyuan.setBackgroundResource(R.drawable.my_huiyuan_weikai)
                            } else {
                                requireView().viewVip.visibility = View.VISIBLE
                                isVip = true
                                requireView().ivKaitonghuiyuan.setBackgroundResource(R.drawable.my_huiyuan_yikai)
                            }


                            // A type other than "0", "1" or "2" matches no branch, so viewShop and
                            // tvKaidian keep whatever visibility they had before.
                            when (result.data.type) {
                                "0" -> {//未开店
                                    requireView().viewShop.visibility = View.GONE
                                    requireView().tvKaidian.visibility = View.VISIBLE
                                    requireView().tvKaidian.setBackgroundResource(R.drawable.my_kaidian)

                                }

                                "1" -> {//审核中
                                    requireView().viewShop.visibility = View.GONE
                                    requireView().tvKaidian.visibility = View.VISIBLE
                                    requireView().tvKaidian.setBackgroundResource(R.drawable.my_kaidian_shenhe)
                                }

                                "2" -> {//已开店
                                    requireView().viewShop.visibility = View.VISIBLE
                                    requireView().tvKaidian.visibility = View.GONE

                                }
                            }

                            // The avatar is loaded at a 300 by 300 pixel target with its corners
                            // rounded at a 16 pixel radius. For example, a 1080 by 1080 image is
                            // reduced to 300 by 300 before the corners are cut.
                            val options = RequestOptions.bitmapTransform(RoundedCorners(16)).override(300, 300)

                            // Glide is bound to the hosting activity, and the placeholder shows
                            // until the image arrives.
                            Glide.with(_mActivity).load(result.data.avatar).placeholder(R.drawable.place_holder).apply(options).into(requireView().ivPhoto)

                        } else {
                            // The server's message from the response is shown unchanged.
                            ToastUtils.showShort(result.message)
                        }


                    } catch (e: Exception) {
                        // Exceptions are only printed; the user sees no message.
                        e.printStackTrace()
                    }
                }
            })

    }

    // Decides where the open-shop button leads: type "0" goes to the submission form, and any
    // other type goes to FragmentKaiDian.
    private fun getRenZheng() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }

        // Uses the same endpoint and renzhengXq method as getRenZhengHuiYuan; only the handling of
        // the returned type differs.
        OkGo.post<String>("http://api.backend.example/Api/Index?").tag(this)
            .params("method", "renzhengXq")
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .execute(object : StringCallback() {

                override fun onError(response: Response<String>) {
                    ToastUtils.showShort("服务器异常")
                }

                override fun onSuccess(response: Response<String>) {

                    try {
                        LogUtils.d(response.body())

                        var result = Gson().fromJson(response.body(), RenZheng::class.java)

                        if (!result.isIserror) {
                            // Only "0" leads to submission; "1", "2" or any other value falls
                            // through to FragmentKaiDian.
                            if (result.data.type == "0") {
                                //未认证
                                (parentFragment as MainFragment).start(FragmentKaiDianTiJiao.newInstance())
                            } else {
                                //已认证
                                (parentFragment as MainFragment).start(
                                    FragmentKaiDian.newInstance()
                                )
                            }
                        } else {
                            ToastUtils.showShort(result.message)
                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

    }

    // Gates membership purchase on the shop being open. It sends the same certification query, and
    // only type "2" pushes FragmentHuiYuan.
    private fun getRenZhengHuiYuan() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }

        OkGo.post<String>("http://api.backend.example/Api/Index?").tag(this)
            .params("method", "renzhengXq")
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .execute(object : StringCallback() {

                override fun onError(response: Response<String>) {
                    ToastUtils.showShort("服务器异常")
                }

                override fun onSuccess(response: Response<String>) {

                    try {
                        LogUtils.d(response.body())

                        var result = Gson().fromJson(response.body(), RenZheng::class.java)

                        if (!result.isIserror) {
                            // Any other type, including "0" and "1", shows a toast instead of
                            // navigating.
                            if (result.data.type == "2") {
                                //已开店
                                (parentFragment as MainFragment).start(FragmentHuiYuan.newInstance())
                            } else {
                                //未开店
                                ToastUtils.showShort("成功开店，才可以购买会员特权")
                            }
                        } else {
                            ToastUtils.showShort(result.message)
                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

    }

    // Starts customer-service chat through KfStartHelper, passing the stored USER_NAME and USER_ID
    // preferences as the customer's name and id. The cast requires the hosting activity to be an
    // AppCompatActivity.
    private fun initSdk() {
        //1.初始化SDK
        val helper = KfStartHelper(_mActivity as AppCompatActivity)

        //2.初始化SDK客户基本信息
        helper.initSdkChat("YOUR_KF_ACCESS_ID", SPStaticUtils.getString("USER_NAME"), SPStaticUtils.getString("USER_ID"))
    }

}
