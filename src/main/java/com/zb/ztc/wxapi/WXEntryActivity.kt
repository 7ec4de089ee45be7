/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent hand the incoming intent to IWXAPI,
 * which calls back onResp. A successful auth response yields a code, and getAccess sends that code
 * to the server. Depending on the reply, the user's profile is saved to shared preferences and
 * MainActivity opens, or GuanLianPhoneActivity opens with the openid when the returned id is
 * blank. Most outcomes finish this activity, but onResp ignores responses of other types and any
 * error codes it does not list.
 */
package com.zb.ztc.wxapi

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zb.ztc.base.BaseActivity
import com.zb.ztc.bean.Login
import com.zb.ztc.ui.MainActivity
import com.zb.ztc.ui.activity.GuanLianPhoneActivity
import com.zb.ztc.ui.activity.LoginActivity

class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If creating the API or handling the intent throws, the stack trace is only printed and
        // nothing finishes the activity.
        try {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() pointing at the newest intent. This line uses the api
        // created in onCreate.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests sent from WeChat are ignored.
     */
    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Only three error codes are handled. Any other code leaves the activity open.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> when (resp.type) {
                ConstantsAPI.COMMAND_SENDAUTH -> {
                    // The cast relies on COMMAND_SENDAUTH marking a login response. Its code is
                    // exchanged on the server for the account data.
                    val code = (resp as SendAuth.Resp).code
                    getAccess(code)
                }
                ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> finish()
            BaseResp.ErrCode.ERR_AUTH_DENIED -> finish()
        }
    }


    /**
     * Finishes on network failure, on HTTP error and after a parsed response. If parsing throws,
     * the exception is printed and the activity still finishes.
     */
    private fun getAccess(code: String) {
        // Without a connection, no request is sent; a toast appears and the activity finishes.
        if (NetworkUtils.isConnected()) {
            showLoading("")
            OkGo.get<String>("https://api.service.example/Api/Index?")
                .tag(this)
                .params("method", "getAccessToken")
                .params("Code", code)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String?>) {
                        try {
                            dismissLoading()
                            // A null body makes fromJson return null, so reading iserror throws
                            // and the catch branch runs.
                            val login = Gson().fromJson(response.body(), Login::class.java)
                            if (!login.iserror) {
                                val openID = login.data.openid.trim()
                                // A non-blank id means an existing account: its profile goes under
                                // the USER_* keys and the main screen opens. A blank id sends the
                                // trimmed openid to the phone-linking screen instead.
                                if (login.data.id.trim().isNotEmpty()) {
                                    SPStaticUtils.put("USER_ID", login.data.id)
                                    SPStaticUtils.put("USER_NAME", login.data.nick_name)
                                    SPStaticUtils.put("USER_PHONE", login.data.mobile)
                                    SPStaticUtils.put("USER_IMG", login.data.avatar)
                                    SPStaticUtils.put("USER_OPENID", login.data.openid)
                                    // Finishing LoginActivity first keeps it out of the back stack
                                    // behind MainActivity.
                                    ActivityUtils.finishActivity(LoginActivity::class.java)
                                    ActivityUtils.startActivity(MainActivity::class.java)
                                } else {
                                    GuanLianPhoneActivity.startAt(this@WXEntryActivity, openID)
                                }
                            } else {
                                ToastUtils.showShort(login.message)
                            }
                            // This activity closes whether the account was found, not found, or
                            // the server reported an error.
                            finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ToastUtils.showShort("服务器异常")
                            finish()
                        }
                    }

                    // OkGo calls this for request failures and error responses, so loading stops
                    // and the screen closes.
                    override fun onError(response: Response<String?>) {
                        dismissLoading()
                        finish()
                        ToastUtils.showShort("服务器异常")
                    }
                })
        } else {
            ToastUtils.showShort("网络开小差了...")
            finish()
        }
    }
}
