/*
 * Shows the signed-in user's shop application as a read-only form and lets the user close the
 * shop. initView sets up back and title, a confirmation dialog for closing the shop, and
 * tap-to-preview handlers on the logo and four document images, then calls getData. getData posts
 * method "renzhengXq" with the stored USER_ID, keeps the parsed RenZheng in renZheng for the
 * preview handlers, locks the inputs, fills them and loads the images. zhuxiao posts method
 * "zhuxiao"; on success it clears stored preferences, finishes MainActivity, opens login and logs
 * out of RongIM.
 */
package com.zb.ztc.ui.fragment.my

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cc.shinichi.library.ImagePreview

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zb.ztc.R
import com.zb.ztc.base.BaseFragmentKt
import com.zb.ztc.bean.DataBase
import com.zb.ztc.bean.RenZheng
import com.zb.ztc.ui.MainActivity
import com.zb.ztc.ui.activity.LoginActivity
import com.zb.ztc.view.RatioImageView

import io.rong.imkit.RongIM

/**
 * 开店申请
 */
class FragmentKaiDian : BaseFragmentKt() {
    /**
     * Null until getData's response is parsed, so taps on the images before then do nothing. It is
     * assigned even when the response has isIserror set, so the preview handlers can still read
     * its data.
     */
    var renZheng: RenZheng? = null

    override fun layoutRes(): Int {
        return R.layout.fragment_kaidian
    }

    override fun initView() {
        view!!.findViewById<View>(R.id.ivBack).setOnClickListener { pop() }
        view!!.findViewById<TextView>(R.id.tvTitle).setText("店铺信息")
        view!!.findViewById<View>(R.id.tvZhuXiao).setOnClickListener {
            // The positive button ("我再想想") only closes the dialog. The neutral button ("是") is the
            // one that calls zhuxiao, so swapping the two would close the shop on the wrong
            // choice.
            MaterialDialog.Builder(_mActivity).content("您确定要注销此店铺吗？")
                .positiveText("我再想想").neutralText("是")
                .onPositive { _, _ -> }
                .onNeutral { _, _ -> zhuxiao() }.show()
        }
        view!!.findViewById<ImageView>(R.id.ivLogo).setOnClickListener {
            if (renZheng != null) {
                // The logo preview shows dpavatar, the same URL getData loads into ivLogo.
                ImagePreview.getInstance().setContext(_mActivity).setIndex(0).setImage(renZheng!!.data.dpavatar).start()

            }
        }
        view!!.findViewById<RatioImageView>(R.id.ivYingyezhizhao).setOnClickListener {
            if (renZheng != null) {
                // Every img entry whose type is "3" starts a preview. If the server sends several
                // entries with that type, each one calls start in turn. If it sends none, the tap
                // does nothing. Type "3" is the same code getData routes to ivYingyezhizhao.
                for (i in 0 until renZheng!!.data.img.size) {
                    if (renZheng!!.data.img[i].type == "3") {
                        ImagePreview.getInstance().setContext(_mActivity).setIndex(0).setImage(renZheng!!.data.img[i].img_Url).start()
                    }
                }
            }
        }
        // Same lookup as above, for type "4", which getData loads into ivXukezheng.
        view!!.findViewById<RatioImageView>(R.id.ivXukezheng).setOnClickListener {
            if (renZheng != null) {
                for (i in 0 until renZheng!!.data.img.size) {
                    if (renZheng!!.data.img[i].type == "4") {
                        ImagePreview.getInstance().setContext(_mActivity).setIndex(0).setImage(renZheng!!.data.img[i].img_Url).start()
                    }
                }
            }
        }
        // Same lookup, for type "1", which getData loads into ivSfzZheng.
        view!!.findViewById<RatioImageView>(R.id.ivSfzZheng).setOnClickListener {
            if (renZheng != null) {
                for (i in 0 until renZheng!!.data.img.size) {
                    if (renZheng!!.data.img[i].type == "1") {
                        ImagePreview.getInstance().setContext(_mActivity).setIndex(0).setImage(renZheng!!.data.img[i].img_Url).start()
                    }
                }
            }
        }
        // Same lookup, for type "2", which getData loads into ivSfzFan.
        view!!.findViewById<RatioImageView>(R.id.ivSfzFan).setOnClickListener {
            if (renZheng != null) {
                for (i in 0 until renZheng!!.data.img.size) {
                    if (renZheng!!.data.img[i].type == "2") {
                        ImagePreview.getInstance().setContext(_mActivity).setIndex(0).setImage(renZheng!!.data.img[i].img_Url).start()
                    }
                }
            }
        }

        // Called last, so every click handler is already attached before any data arrives.
        getData()
    }

    private fun getData() {
        // When offline, no request is sent and only a toast is shown.
        if (NetworkUtils.isConnected()) {
            OkGo.post<String>("http://api.shop.example/Api/Index?").tag(this)
                .params("method", "renzhengXq")
                .params("UserID", SPStaticUtils.getString("USER_ID")).execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            LogUtils.d(response.body())
                            // Gson returns null for an empty body, so the let block is skipped and
                            // the form stays blank. A malformed body throws instead, which the
                            // catch below turns into a toast.
                            renZheng = Gson().fromJson(response.body(), RenZheng :: class.java)
                            renZheng?.let {
                                // A false isIserror means success. Otherwise only the server's
                                // message is shown and the form is left editable.
                                if(!it.isIserror) {
                                    val dataBean = it.data
                                    // All inputs are disabled so the fragment only displays the
                                    // stored application. tvTijiao is also made non-clickable, and
                                    // the checkbox is only made non-clickable.
                                    view!!.findViewById<EditText>(R.id.etShopname).setEnabled(false)
                                    view!!.findViewById<EditText>(R.id.etShopJianJie).setEnabled(false)
                                    view!!.findViewById<TextView>(R.id.tvDiqu).setEnabled(false)
                                    view!!.findViewById<EditText>(R.id.etXiangxidizhi).setEnabled(false)
                                    view!!.findViewById<EditText>(R.id.etGerenname).setEnabled(false)
                                    view!!.findViewById<TextView>(R.id.tvXingbie).setEnabled(false)
                                    view!!.findViewById<EditText>(R.id.etShenfenzheng).setEnabled(false)
                                    view!!.findViewById<EditText>(R.id.etPhone).setEnabled(false)
                                    view!!.findViewById<TextView>(R.id.tvTijiao).setEnabled(false)

                                    view!!.findViewById<TextView>(R.id.tvTijiao).setClickable(false)
                                    view!!.findViewById<CheckBox>(R.id.checkBox).setClickable(false)


                                    view!!.findViewById<EditText>(R.id.etShopname).setText(dataBean.user_name)
                                    view!!.findViewById<EditText>(R.id.etShopJianJie).setText(dataBean.dianPuJieSao)
                                    // The region is joined with single spaces. For example, sheng
                                    // "A", shi "B" and qu "C" give "A B C".
                                    view!!.findViewById<TextView>(R.id.tvDiqu).setText(dataBean.sheng + " " + dataBean.shi + " " + dataBean.qu)
                                    view!!.findViewById<EditText>(R.id.etXiangxidizhi).setText(dataBean.address)
                                    view!!.findViewById<EditText>(R.id.etGerenname).setText(dataBean.name)
                                    view!!.findViewById<TextView>(R.id.tvXingbie).setText(dataBean.sex)
                                    view!!.findViewById<EditText>(R.id.etShenfenzheng).setText(dataBean.idCode)
                                    view!!.findViewById<EditText>(R.id.etPhone).setText(dataBean.telphone)
                                    // The checkbox is checked only when dangQi is exactly the
                                    // string "1". Any other value, including null, leaves it
                                    // unchecked.
                                    view!!.findViewById<CheckBox>(R.id.checkBox).isChecked = dataBean.dangQi == "1"

                                    Glide.with(_mActivity).load(dataBean.dpavatar).into(view!!.findViewById<ImageView>(R.id.ivLogo))
                                    // Each image is routed by its type code and unknown codes are
                                    // skipped. When two entries share a code, the later one is
                                    // loaded into the same view last.
                                    for (i in 0 until dataBean.img.size) {
                                        when (dataBean.img[i].type) {
                                            "1" -> Glide.with(_mActivity).load(dataBean.img[i].img_Url).into(view!!.findViewById<RatioImageView>(R.id.ivSfzZheng))
                                            "2" -> Glide.with(_mActivity).load(dataBean.img[i].img_Url).into(view!!.findViewById<RatioImageView>(R.id.ivSfzFan))
                                            "3" -> Glide.with(_mActivity).load(dataBean.img[i].img_Url).into(view!!.findViewById<RatioImageView>(R.id.ivYingyezhizhao))
                                            "4" -> Glide.with(_mActivity).load(dataBean.img[i].img_Url).into(view!!.findViewById<RatioImageView>(R.id.ivXukezheng))
                                        }
                                    }

                                    // Type "1" labels the button as under review. Type "2" labels
                                    // it as approved and shows the close-shop button. Any other
                                    // value leaves both as the layout defines them.
                                    when (dataBean.type) {
                                        "1" -> view!!.findViewById<TextView>(R.id.tvTijiao).setText("审核中")
                                        "2" -> {
                                            view!!.findViewById<TextView>(R.id.tvTijiao).setText("审核成功")
                                            view!!.findViewById<TextView>(R.id.tvZhuXiao).setVisibility(View.VISIBLE)
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(it.message)
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception in the handler lands here. That includes the
                            // NullPointerException from view!! if the response arrives after the
                            // fragment's view is gone.
                            e.printStackTrace()
                            ToastUtils.showShort("服务器异常")
                        }
                    }

                    // Runs on a failed request, as opposed to a bad response body, and shows the
                    // same generic message.
                    override fun onError(response: Response<String>) {
                        ToastUtils.showShort("服务器异常")
                    }
                })
        } else {
            ToastUtils.showShort("网络开小差了...")
        }
    }

    /**
     * Only reached from the neutral button of the confirmation dialog in initView.
     */
    internal fun zhuxiao() {
        if (NetworkUtils.isConnected()) {
            OkGo.post<String>("http://api.shop.example/Api/Index?").tag(this)
                .params("method", "zhuxiao")
                .params("UserID", SPStaticUtils.getString("USER_ID")).execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            LogUtils.d(response.body())
                            val dataBase = Gson().fromJson(response.body(), DataBase :: class.java)
                            dataBase?.let {
                                if (!it.isIserror) {
                                    // SPStaticUtils.clear wipes every stored preference, not only
                                    // USER_ID. It runs before the login screen opens, so the next
                                    // screen starts without the old user's data.
                                    SPStaticUtils.clear()
                                    // MainActivity is finished first, so after login the user does
                                    // not return to the old session's screens.
                                    ActivityUtils.finishActivity(MainActivity :: class.java)
                                    LoginActivity.startAt(_mActivity)
                                    RongIM.getInstance().logout()
                                } else {
                                    // Whenever isIserror is true, this fixed text about unfinished
                                    // orders is shown and the server's own message is ignored.
                                    MaterialDialog.Builder(_mActivity).content("您店铺目前尚有未完成的交易订单，请完成此交易订单再进行店铺注销")
                                        .positiveText("确定").show()
                                }
                            }
                        } catch (e: Exception) {
                            // Parsing or navigation failures end here with the same generic toast
                            // that getData uses.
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

    companion object {
        /**
         * Takes no arguments. The fragment loads everything itself from the stored USER_ID when
         * its view is set up.
         */
        fun newInstance(): FragmentKaiDian {
            val fragmentKaiDian = FragmentKaiDian()
            return fragmentKaiDian
        }
    }
}
