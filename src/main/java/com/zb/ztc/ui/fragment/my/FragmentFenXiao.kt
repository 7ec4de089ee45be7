/*
 * Builds a static menu screen: the shared toolbar gets a back action and a title, and three text
 * buttons open other screens. One button opens ShareActivity, and the other two open WebActivity
 * pages whose addresses come from Config. Nothing is loaded, and every listener is bound once in
 * initView.
 */
package com.zb.ztc.ui.fragment.my

import android.view.View
import android.widget.ImageButton
import android.widget.TextView


import com.zb.ztc.Config
import com.zb.ztc.R
import com.zb.ztc.base.BaseFragmentKt
import com.zb.ztc.ui.activity.ShareActivity
import com.zb.ztc.ui.web.WebActivity

class FragmentFenXiao : BaseFragmentKt() {

    override fun layoutRes(): Int {
        return R.layout.fragment_fenxiao
    }

    companion object {
        fun newInstance(): FragmentFenXiao {
            return FragmentFenXiao()
        }
    }

    override fun initView() {

        // Back closes only this fragment with pop() and leaves the host activity open.
        requireView().findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.iv_back).setOnClickListener { pop() }
        requireView().findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text = "分销中心"

        requireView().findViewById<com.rey.material.widget.TextView>(R.id.tvCode).setOnClickListener {
            ShareActivity.startAt(_mActivity)
        }

        requireView().findViewById<com.rey.material.widget.TextView>(R.id.tvJiangli).setOnClickListener {
            WebActivity.startAt(_mActivity,"奖励账户",Config.WEB_JIANGLI)
        }

        requireView().findViewById<com.rey.material.widget.TextView>(R.id.tvTuijian).setOnClickListener {
            WebActivity.startAt(_mActivity,"推荐会员",Config.WEB_TUIJIANHUIYUAN)
        }

    }

}
