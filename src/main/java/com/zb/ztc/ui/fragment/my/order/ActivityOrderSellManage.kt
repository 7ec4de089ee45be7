/*
 * Hosts the sell-order screen the same way as the buy side: startAt stores the tab index as an
 * extra, and onCreate passes it to FragmentOrderSellManage loaded into fl_container.
 */
package com.zb.ztc.ui.fragment.my.order

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.zb.ztc.R
import com.zb.ztc.base.BaseActivity

/**
 * 卖出订单管理
 */
class ActivityOrderSellManage : BaseActivity() {

    private var mTab: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Without the extra the index falls back to 0.
        mTab = intent.getIntExtra(ARG_TAB, 0)

        // The findFragment check keeps a restored fragment from being loaded twice after
        // re-creation.
        if (findFragment(FragmentOrderSellManage::class.java) == null) {
            loadRootFragment(R.id.fl_container, FragmentOrderSellManage.newInstance(mTab))
        }
    }

    companion object {
        /**
         * This key has the same text as the buy-side one, but each activity reads only its own
         * intent, so the two do not clash.
         */
        private const val ARG_TAB = "ARG_TAB"

        @JvmStatic
        fun startAt(activity: FragmentActivity,tab:Int){
            val intent = Intent(activity,ActivityOrderSellManage::class.java)
            intent.putExtra(ARG_TAB,tab)
            activity.startActivity(intent)
        }
    }
}
