/*
 * Hosts the buy-order screen: startAt puts a tab index into the intent, and onCreate reads it back
 * and passes it to FragmentOrderBuyManage as the root fragment.
 */
package com.zb.ztc.ui.fragment.my.order

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.zb.ztc.R
import com.zb.ztc.base.BaseActivity

class ActivityOrderBuyManage : BaseActivity() {

    private var mTab: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // A missing extra gives tab 0, the first page.
        mTab = intent.getIntExtra(ARG_TAB, 0)

        // The root fragment is added only when findFragment finds none, so a re-created activity
        // does not stack a second copy.
        if (findFragment(FragmentOrderBuyManage::class.java) == null) {
            loadRootFragment(R.id.fl_container, FragmentOrderBuyManage.newInstance(mTab))
        }
    }

    companion object {
        private val ARG_TAB = "ARG_TAB"

        @JvmStatic
        fun startAt(activity: FragmentActivity, tab: Int) {
            val intent = Intent(activity, ActivityOrderBuyManage::class.java)
            intent.putExtra(ARG_TAB, tab)
            activity.startActivity(intent)
        }
    }
}
