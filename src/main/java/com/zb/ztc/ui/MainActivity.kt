/*
 * Sets up the main screen and starts the chat connection for the stored user. onCreate sets the
 * layout and adds MainFragment to fl_container only when none is found, then posts an ImToken
 * request through OkGo, tagged with the activity. On success the body is parsed with Gson. When
 * iserror is false, the token inside is handed to RongIM.connect, and any exception along the way
 * is printed. onDestroy cancels every request under that tag.
 */
package com.zb.ztc.ui

import android.os.Bundle

import com.blankj.utilcode.util.SPStaticUtils
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zb.ztc.R
import com.zb.ztc.base.BaseActivity
import com.zb.ztc.bean.ImToken

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient

/**
 * The main screen: hosts MainFragment (the five tabs) and connects the chat with the logged-in user.
 */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Skipping the load when MainFragment is already found keeps a restored instance from
        // getting a second copy.
        if (findFragment(MainFragment::class.java) == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance())
        }
        connectIm()
    }

    private fun connectIm() {
        OkGo.post<String>("http://api.example/Api/Index?").apply {
            // Tagging with the activity lets onDestroy cancel this request by the same tag.
            tag(this@MainActivity)
            params("method", "ImToken")
            params("UserID", SPStaticUtils.getString("USER_ID"))
        }.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                try {
                    val token = Gson().fromJson(response.body(), ImToken::class.java)
                    // A response with iserror true is dropped, and no connect attempt is made.
                    if (!token.iserror) {
                        RongIM.connect(token.data.Token, object : RongIMClient.ConnectCallback() {
                            override fun onSuccess(userId: String?) {}
                            override fun onError(errorCode: RongIMClient.ErrorCode) {}
                            override fun onTokenIncorrect() {}
                        })
                    }
                } catch (e: Exception) {
                    // Any exception raised while parsing or starting the connect is only printed;
                    // for example, a body that is not valid JSON.
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling by the activity's tag stops the pending token request from calling back after
        // the activity is destroyed.
        OkGo.getInstance().cancelTag(this)
    }
}
