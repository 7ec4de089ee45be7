package com.zb.ztc

import android.app.Application

import com.blankj.utilcode.util.Utils
import com.lzy.okgo.OkGo

import io.rong.imkit.RongIM

/**
 * Sets up what the screens expect initialised: utilcode (toasts, SP, top-activity tracking), OkGo and the chat.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        OkGo.getInstance().init(this)
        RongIM.init(this, "YOUR_RONG_APP_KEY")
    }
}
