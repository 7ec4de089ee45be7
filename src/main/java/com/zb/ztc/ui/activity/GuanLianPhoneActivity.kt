/*
 * Links a phone number to an openid handed over by the launching screen. The user first asks for
 * an SMS code, then sends the phone number, the code and the openid to the login endpoint.
 * initView reads the openid from the intent and wires the buttons. getCode and login each check
 * the input, post to the same API URL with a different method parameter, and parse the JSON body
 * with Gson. A successful SMS request starts the one-minute SMSTimer, which locks the code button,
 * and a successful login saves the user fields, opens MainActivity and closes both LoginActivity
 * and this screen.
 */
package com.zb.ztc.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
import com.zb.ztc.R
import com.zb.ztc.base.BaseActivity
import com.zb.ztc.bean.Code
import com.zb.ztc.bean.Login
import com.zb.ztc.ui.MainActivity
import com.zb.ztc.ui.web.WebActivity

class GuanLianPhoneActivity : BaseActivity() {

    companion object {

        /**
         * Extra key that startAt writes and initView reads back.
         */
        const val PARAM_OPENID = "PARAM_OPENID"

        /**
         * activity组件跳转
         * @param activity
         * @param openid
         */
        fun startAt(activity: FragmentActivity, openid: String) {
            // The openid travels as a string extra; if it is absent, initView attaches no click
            // listeners.
            val intent = Intent(activity, GuanLianPhoneActivity::class.java)
            intent.putExtra(PARAM_OPENID, openid)
            activity.startActivity(intent)
        }
    }


    /**
     * Stays empty until initView copies the extra; login refuses to run while it is empty, so an
     * empty extra is caught there too.
     */
    private var openId: String = ""
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guanlian_phone)
        initView()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // Created before the intent checks so that onDestroy can always cancel this lateinit
        // timer, even when initView returns early. 1000 * 60 ms with a 1000 ms interval gives
        // roughly sixty ticks.
        timer = SMSTimer(1000 * 60, 1000)
        val intent = intent
        // A missing intent or extra returns here before any listener is set, so none of the
        // buttons respond.
        if (intent != null) {
            val openIds = intent.getStringExtra(PARAM_OPENID)
            if (openIds != null) {
                openId = openIds
            } else {
                return
            }
        } else {
            return
        }
        (findViewById<View>(R.id.toolbar).findViewById<View>(R.id.tv_title) as TextView).text = "关联手机"
        (findViewById<View>(R.id.toolbar).findViewById<View>(R.id.iv_back) as ImageButton).setOnClickListener { finish() }
        // This button's label and clickable state are driven by SMSTimer.
        findViewById<com.rey.material.widget.TextView>(R.id.tvYanzhengma).setOnClickListener { getCode() }
        //服务协议
        findViewById<com.rey.material.widget.TextView>(R.id.tvXieyi).setOnClickListener { WebActivity.startAt(this@GuanLianPhoneActivity, "服务协议", "http://api.service.example/xieyi.html") }
        //隐私政策
        findViewById<com.rey.material.widget.TextView>(R.id.tvYinsi).setOnClickListener { WebActivity.startAt(this@GuanLianPhoneActivity, "隐私政策", "http://api.service.example/tiaokuan.html") }
        //登录
        findViewById<com.rey.material.widget.TextView>(R.id.tvLogin).setOnClickListener { login() }
    }



    /**
     * 登陆关联手机号
     */
    private fun login() {
        // Both inputs are trimmed, so input made only of spaces counts as empty.
        val mobile = findViewById<EditText>(R.id.etPhone).text.toString().trim()
        val code = findViewById<EditText>(R.id.etYanzhengma).text.toString().trim()
        // Checks run in this order: openid, network, empty phone, phone format, empty code. The
        // first failure shows one toast and returns before the loading dialog appears.
        if (openId.isEmpty()) {
            ToastUtils.showShort("微信登录异常")
            return
        }
        //判断网络连接
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }
        //判断是不是空字符串
        if (mobile.isEmpty()) {
            ToastUtils.showShort("填写手机号")
            return
        }
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showShort("手机号码有误")
            return
        }
        if (code.isEmpty()) {
            ToastUtils.showShort("填写验证码")
            return
        }
        // Shown only after every check passes; both the success and error callbacks dismiss it.
        showLoading("登录中...")
        // Form-encoded POST tagged with this activity; the method parameter selects Login on the
        // shared endpoint.
        OkGo.post<String>("http://api.service.example/Api/Index?")
                .tag(this)
                .params("method", "Login")
                .params("mobile", mobile)
                .params("Code", code)
                .params("openid", openId)
                .params("TjPhone ", "")
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            // Dismissed before parsing, so a malformed body, whose exception is
                            // caught and printed below, does not leave the dialog on screen.
                            dismissLoading()
                            LogUtils.d(response.body())
                            val login = Gson().fromJson(response.body(), Login::class.java)
                            // An iserror of false means the data object carries the user fields
                            // saved below; otherwise the server message is toasted.
                            if (!login.iserror) {
                                //保存信息
                                SPStaticUtils.put("USER_ID", login.data.id)
                                SPStaticUtils.put("USER_NAME", login.data.nick_name)
                                SPStaticUtils.put("USER_PHONE", login.data.mobile)
                                SPStaticUtils.put("USER_IMG", login.data.avatar)
                                SPStaticUtils.put("USER_OPENID", login.data.openid)
                                // MainActivity is started first, then LoginActivity is finished on
                                // the back stack, then this screen closes.
                                ActivityUtils.startActivity(MainActivity::class.java)
                                ActivityUtils.finishActivity(LoginActivity::class.java)
                                finish()
                            } else {
                                ToastUtils.showShort(login.message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    // Covers failed requests; it also clears the loading dialog that was shown
                    // before the request.
                    override fun onError(response: Response<String>) {
                        ToastUtils.showShort("服务器异常")
                        dismissLoading()
                    }
                })

    }

    /**
     * 验证码
     */
    private var mCode: String = ""


    /**
     *  获取验证码
     */
    private fun getCode() {
        // Only the phone number is validated here, using the same network and format rules as
        // login.
        val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
        //判断网络连接
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }
        //判断是不是空字符串
        if (phone.isEmpty()) {
            ToastUtils.showShort("手机号不能为空")
            return
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("手机号码有误")
            return
        }
        // Same endpoint with method Sms; no loading dialog is shown for this request.
        OkGo.post<String>("http://api.service.example/Api/Index?")
                .tag(this)
                .params("method", "Sms")
                .params("mobile", phone)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            LogUtils.d(response.body())
                            val code = Gson().fromJson(response.body(), Code::class.java)
                            if (!code.iserror) {
                                // Keeps the code value returned in the response body.
                                mCode = code.data.code
                                // The timer starts only on success, so a failed request leaves the
                                // button clickable for a retry.
                                ToastUtils.showShort("验证码发送成功")
                                //倒计时更新
                                timer.start()
                            } else {
                                ToastUtils.showShort(code.message)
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
     * Assigned at the top of initView and used by getCode and onDestroy.
     */
    private lateinit var timer: CountDownTimer

    /**
     *  倒计时
     */
    inner class SMSTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Restores the retry label and clickability once the countdown ends.
         */
        override fun onFinish() {
            findViewById<com.rey.material.widget.TextView>(R.id.tvYanzhengma).setText("重新获取")
            findViewById<com.rey.material.widget.TextView>(R.id.tvYanzhengma).isClickable = true

        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds by integer division: 42700 ms left shows "42s". Clickability is
            // cleared on every tick, which blocks repeat requests until onFinish.
            findViewById<com.rey.material.widget.TextView>(R.id.tvYanzhengma).text = (millisUntilFinished / 1000).toString() + "s"
            findViewById<com.rey.material.widget.TextView>(R.id.tvYanzhengma).isClickable = false
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from updating views after the activity is destroyed.
        timer.cancel()
    }
}
