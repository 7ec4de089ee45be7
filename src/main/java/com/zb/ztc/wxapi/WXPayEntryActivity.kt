/*
 * Creates the WeChat API object and hands the launching intent to handleIntent, which reports back
 * through onReq or onResp on this activity; onNewIntent does the same for an intent delivered to a
 * running instance. onResp posts EVENT_WXPAY on LiveEventBus only for a pay response with ERR_OK.
 * It finishes the activity for any response, so a cancelled or failed payment just closes it.
 */
package com.zb.ztc.wxapi

import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zb.ztc.base.BaseActivity

/**
 * The WeChat SDK delivers pay results here through onResp; a paid result tells the pay screens,
 * which then ask the server for the payment's status.
 */
class WXPayEntryActivity : BaseActivity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the intent being handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveEventBus.get<String>("EVENT_WXPAY").post("EVENT_WXPAY")
        }
        finish()
    }
}
