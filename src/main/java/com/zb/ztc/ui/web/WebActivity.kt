/*
 * Shows a titled web page whose title and URL come from the intent extras that startAt puts in.
 * The title also decides whether a right-hand icon appears, and tapping that icon opens another
 * WebActivity with a fixed URL from Config. initView builds the AgentWeb instance from onCreate.
 * The key and lifecycle overrides forward to that instance, so they depend on onCreate having run
 * first, because mAgentWeb is lateinit.
 */
package com.zb.ztc.ui.web

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.just.agentweb.AgentWeb
import com.zb.ztc.Config
import com.zb.ztc.R
import com.zb.ztc.base.BaseActivity
import com.zb.ztc.databinding.ActivityWebviewBinding

class WebActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun startAt(activity: FragmentActivity, title: String?, url: String?) {
            // The extra keys "title" and "url" must match the keys that initView reads back.
            val intentOne = Intent(activity, WebActivity::class.java)
            intentOne.putExtra("title", title)
            intentOne.putExtra("url", url)
            activity.startActivity(intentOne)
        }
    }

    lateinit var binding: ActivityWebviewBinding
    private lateinit var mAgentWeb: AgentWeb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        initView()
    }

    private fun initView() {
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = title
        // Matching uses the exact title string, so only the two listed titles show the right icon.
        // Any other title, including null, makes the icon INVISIBLE, which hides it but keeps its
        // layout space.
        when (title) {
            "签到领金币" -> {
                binding.ivRight.visibility = View.VISIBLE
                binding.ivRight.setImageResource(R.drawable.web_qiandao_jilu)
                binding.ivRight.setOnClickListener { startAt(this, "签到明细", Config.WEB_QIANDAOMX) }
            }
            "发布优惠券" -> {
                binding.ivRight.visibility = View.VISIBLE
                binding.ivRight.setImageResource(R.drawable.web_fa_quan)
                binding.ivRight.setOnClickListener { startAt(this, "创建优惠券", Config.WEB_FABUQUAN) }
            }
            else -> {
                binding.ivRight.visibility = View.INVISIBLE
            }
        }
        // -1 is MATCH_PARENT, so the web view fills the binding's webview container in both
        // dimensions.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webview, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url)

        val webSettings = mAgentWeb.agentWebSettings.webSettings
        // Pages are fetched from the network without using the WebView cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // This calls the page's JavaScript function named callByAndroid right after go(url) has
        // started the load.
        mAgentWeb.jsAccessEntrace.callJs("callByAndroid")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When AgentWeb consumes the key, the activity never sees it. The Back key therefore does
        // not finish the screen while AgentWeb handles it.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        // The web view is resumed, paused and destroyed before the matching superclass call.
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }
}
