/*
 * Shows the launch screen for one second and then replaces itself with LoginActivity. A relaunch
 * into an existing task closes it at once, and onDestroy drops the pending jump.
 */
package com.zb.ztc.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import com.zb.ztc.R
import com.zb.ztc.base.BaseActivity

class SplashActivity : BaseActivity() {

    private var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched again while the task already exists: just return to it
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        handler = Handler()
        // Finishing after startActivity removes the splash screen from the back stack.
        handler?.postDelayed({
            startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
            overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out)
            finish()
        }, 1000)
    }

    override fun onDestroy() {
        // Removes the delayed runnable, so a splash screen closed early does not still open
        // LoginActivity.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }
}
