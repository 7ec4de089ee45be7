/*
 * Runs the login screen: a saved user id skips straight to the main screen, otherwise the layout
 * is shown with SMS-code login and WeChat login. On first run a consent dialog must be accepted
 * before permissions are requested, and refusing either closes the screen. getCode asks the
 * backend to send an SMS code and starts a countdown that blocks repeat requests. login posts the
 * phone and code, then stores the returned user fields in SPStaticUtils, so the next onCreate
 * takes the early exit.
 */
package com.zb.ztc.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.permissionx.guolindev.PermissionX
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zb.ztc.R
import com.zb.ztc.base.BaseActivity
import com.zb.ztc.bean.Code
import com.zb.ztc.bean.Login
import com.zb.ztc.ui.MainActivity
import com.zb.ztc.ui.web.WebActivity

import kotlinx.android.synthetic.main.activity_login.*

import kotlin.jvm.JvmStatic

class LoginActivity : BaseActivity() {

    /**
     * Assigned only in showDialog, so it is uninitialised whenever the consent flag was already
     * set.
     */
    private lateinit var dialog: MaterialDialog
    private lateinit var timer: CountDownTimer
    /**
     * Created on each WeChat tap, not in onCreate.
     */
    private lateinit var wxApi: IWXAPI
    private var mCode: String = ""

    companion object {

        @JvmStatic
        fun startAt(activity: FragmentActivity) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the login check so that onDestroy can cancel it even when the activity
        // finishes at once without a layout; 60000 ms in 1000 ms steps gives a 60-second
        // countdown.
        timer = SMSTimer(60000,1000)
        val userId = SPStaticUtils.getString("USER_ID")
        // An empty stored id means nobody has logged in; any non-empty value is taken as a session
        // and skips the form.
        if (userId.isEmpty()) {
            setContentView(R.layout.activity_login)
            initView()
        } else {
            ActivityUtils.startActivity(MainActivity::class.java)
            finish()
        }
    }

    private fun initView() {
        toolbar.findViewById<TextView>(R.id.tv_title).text = "登录"
        toolbar.findViewById<ImageButton>(R.id.iv_back).setOnClickListener {
            finish()
        }

        tvYanzhengma.setOnClickListener {
            getCode()
        }

        tvLogin.setOnClickListener {
            login()
        }

        tvXieyi.setOnClickListener {
            WebActivity.startAt(this, "服务协议", "http://api.app-backend.example/xieyi.html")
        }

        tvYinsi.setOnClickListener {
            WebActivity.startAt(this, "隐私政策", "http://api.app-backend.example/tiaokuan.html")
        }

        weixinLogin.setOnClickListener {
            weixinLogin()
        }

        // The flag is written only when the user taps agree in the consent dialog, so the dialog
        // appears on each launch until then.
        val shengming = SPStaticUtils.getBoolean("IS_SHENGMING", false)
        if (shengming) {
            requestPermission()
        } else {
            showDialog()
        }
    }

    private fun showDialog() {
        // Not cancelable and not dismissed by outside touches, so the user must tap one of the two
        // buttons.
        dialog = MaterialDialog.Builder(this@LoginActivity)
            .canceledOnTouchOutside(false)
            .cancelable(false)
            .customView(R.layout.dialog_shengming, false)
            .show()
        dialog.getCustomView()?.apply {
            val tv_shengming: TextView = findViewById(R.id.tv_shengming)
            val btn_tuichu: TextView = findViewById(R.id.btn_tuichu)
            val btn_tongyi: TextView = findViewById(R.id.btn_tongyi)
            btn_tuichu.setOnClickListener {
                finish()
            }
            btn_tongyi.setOnClickListener {
                // Dismisses, saves consent and then requests permissions, so declining permissions
                // after agreeing still closes the screen.
                dialog.dismiss()
                SPStaticUtils.put("IS_SHENGMING", true)
                requestPermission()
            }
            val spanStr: CharSequence = "\"餐饮直通车\"是一款为餐饮行业信息中介服务的APP。为了向您提供更好的服务，尊重和保护您的合法权益，保护您的个人信息，我们承诺严格遵守相关法律的规定，向您提供最新的服务协议、隐私声明并履行全部义务。您的个人信息仅会用于我们所声明的目的，感谢您的理解和支持，详情请查看《餐饮直通车服务协议》、《餐饮直通车隐私政策》。"
            val ssb = SpannableStringBuilder().apply {
                this.append(spanStr)
                // indexOf finds the first opening book-title bracket and lastIndexOf below finds
                // the second; each span is 10 characters long, covering the bracket plus the
                // nine-character title and leaving the closing bracket unlinked.
                val index1 = spanStr.indexOf("《")                //第一个出现的位置
                this.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebActivity.startAt(this@LoginActivity, "服务协议", "http://api.app-backend.example/xieyi.html")
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = this@LoginActivity.resources.getColor(R.color.colorTextBlue)
                        ds.isUnderlineText = false      //去掉下划线
                    }
                }, index1, index1 + 10, 0)

                val index2 = spanStr.lastIndexOf("《")                //最后出现的位置
                this.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebActivity.startAt(this@LoginActivity, "隐私政策", "http://api.app-backend.example/tiaokuan.html")
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = this@LoginActivity.resources.getColor(R.color.colorTextBlue)
                        ds.isUnderlineText = false      //去掉下划线
                    }
                }, index2, index2 + 10, 0)
            }
            // Without LinkMovementMethod the ClickableSpans draw in colour but do not respond to
            // taps.
            tv_shengming.movementMethod = LinkMovementMethod.getInstance()
            tv_shengming.setText(ssb, TextView.BufferType.SPANNABLE)
        }
    }

    private fun weixinLogin() {
        // Only sends the authorisation request; nothing in this method reads the reply or stores
        // user data.
        wxApi = WXAPIFactory.createWXAPI(this@LoginActivity, null)
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        wxApi.sendReq(req)
    }

    private fun login() {
        val phone = etPhone.text.toString().trim()
        val code = etYanzhengma.text.toString().trim()

        // Checks run in order: connectivity, empty phone, phone format, empty code. The first
        // failure shows a toast and no request is sent.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }

        if (phone.isEmpty()) {
            ToastUtils.showShort("填写手机号")
            return
        }

        // isMobileSimple is a loose format check, so a number can pass here and still be refused
        // by the server.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("手机号码有误")
            return
        }

        if (code.isEmpty()) {
            ToastUtils.showShort("填写验证码")
            return
        }

        // Matched by dismissLoading in both onSuccess and onError, so the indicator is cleared
        // whatever the outcome.
        showLoading("登录中...")

        OkGo.post<String>("http://api.app-backend.example/Api/Index?").apply {
            // Tags the request with this activity so OkGo can find or cancel it by that tag.
            tag(this@LoginActivity)
            params("method","Login")
            params("mobile",phone)
            params("Code",code)
            params("openid","")
            params("TjPhone ","")
        }.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                try {
                    dismissLoading()
                    LogUtils.d(response.body())
                    val loginBean = Gson().fromJson(response.body(), Login::class.java)
                    // Gson returns null for an empty body, and in that case nothing happens: no
                    // toast and no navigation.
                    loginBean?.let {
                        if (!loginBean.iserror) {
                            // Writing USER_ID is what makes later launches bypass this screen in
                            // onCreate.
                            SPStaticUtils.put("USER_ID", loginBean.data.id)
                            SPStaticUtils.put("USER_NAME", loginBean.data.nick_name)
                            SPStaticUtils.put("USER_PHONE", loginBean.data.mobile)
                            SPStaticUtils.put("USER_IMG", loginBean.data.avatar)
                            SPStaticUtils.put("USER_OPENID", loginBean.data.openid)
                            ActivityUtils.startActivity(MainActivity::class.java)
                            finish()
                        } else {
                            ToastUtils.showShort(loginBean.message)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onError(response: Response<String>) {
                ToastUtils.showShort("服务器异常")
                dismissLoading()
            }
        })
    }

    /**
     * Uses the same phone checks as login but does not check the code field, and it shows no
     * loading indicator.
     */
    private fun getCode() {
        val phone = etPhone.text.toString().trim()

        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }

        if (phone.isEmpty()) {
            ToastUtils.showShort("手机号不能为空")
            return
        }

        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("手机号码有误")
            return
        }

        OkGo.post<String>("http://api.app-backend.example/Api/Index?").apply {
            tag(this@LoginActivity)
            params("method","Sms")
            params("mobile",phone)
        }.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                try {
                    // the response carries the verification code, so it is not logged
                    val codeBean = Gson().fromJson(response.body(), Code::class.java)
                    // Only a success response starts the countdown; a server-side error shows its
                    // message and leaves the button usable.
                    if (!codeBean.iserror) {
                        mCode = codeBean.data.code
                        ToastUtils.showShort("验证码发送成功")
                        timer.start()
                    } else {
                        ToastUtils.showShort(codeBean.message)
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

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks from writing to tvYanzhengma after the activity is gone.
        timer.cancel()
    }

    /**
     * 请求基本权限（存储位置、读取存储位置、拍照、录音、位置）
     */
    internal fun requestPermission() {
        // explainReasonBeforeRequest shows PermissionsDialog with the denied list before the
        // system prompt; onForwardToSettings handles permissions that can only be turned on again
        // in system settings.
        PermissionX.init(this)
            .permissions(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO"
            )
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList, _ ->
                scope.showRequestReasonDialog(
                    PermissionsDialog(
                        this@LoginActivity,
                        "餐饮直通车需要您同意以下权限才能正常使用，该权限都是应用所需必须权限，并不会对您的隐私造成影响，请放心使用",
                        deniedList
                    )
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    PermissionsDialog(
                        this@LoginActivity,
                        "您需要去设置中手动开启以下权限",
                        deniedList
                    )
                )
            }
            .request { allGranted, _, _ ->
                if (!allGranted) {
                    // Granting only some of the six permissions also ends the screen, so every one
                    // is required to stay on the login page.
                    finish()
                }
            }
    }

    /**
     * Inner so that it can reach the activity's tvYanzhengma view; it drives that view's label and
     * clickability for the countdown.
     */
    inner class SMSTimer(millisInFuture: Long, countDownInterval: Long)
        : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            // Makes the send-code view clickable again once the full 60 seconds have passed.
            tvYanzhengma.text = "重新获取"
            tvYanzhengma.isClickable = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, for example 59999 ms shows "59s"; each tick also keeps
            // the view unclickable so getCode cannot be fired during the countdown.
            tvYanzhengma.text = "${millisUntilFinished / 1000}s"
            tvYanzhengma.isClickable = false
        }
    }
}
