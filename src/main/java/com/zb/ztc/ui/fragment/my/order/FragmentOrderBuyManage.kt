/*
 * Shows buy orders as seven tabbed pages. onCreate reads the starting tab, and initView fills
 * mFragments with one FragmentOrderBuyList per status code. It then attaches a pager adapter built
 * on mFragments and mTitles, binds the SlidingTabLayout and selects the starting tab. Titles and
 * pages match by index, so both lists must keep the same order and length.
 */
package com.zb.ztc.ui.fragment.my.order

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ActivityUtils
import com.flyco.tablayout.SlidingTabLayout
import com.zb.ztc.R
import com.zb.ztc.base.BaseFragmentKt

class FragmentOrderBuyManage : BaseFragmentKt() {

    override fun layoutRes(): Int {
        return R.layout.viewpager_tab_toolbar_scroll
    }

    private val mFragments = ArrayList<Fragment>()
    /**
     * Holds seven titles, one for each fragment added in initView; getPageTitle reads this array
     * by the pager position.
     */
    private val mTitles = arrayOf("全部", "拼团中", "待付款", "待发货", "待收货", "待评价", "退款售后")
    private var mTab: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Index of the page to open first, as passed on by ActivityOrderBuyManage from its intent
        // extra.
        mTab = arguments!!.getInt(ARG_TAB)
    }

    override fun initView() {
        // Back finishes the host activity instead of popping, because this fragment is that
        // activity's root.
        requireView().findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.iv_back).setOnClickListener { ActivityUtils.finishActivity(ActivityOrderBuyManage::class.java) }
        requireView().findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text = "购买订单"

        // Status codes do not follow page order: page 1 uses "5" and page 6 uses "7", so a page
        // index is not a status code.
        mFragments.add(FragmentOrderBuyList.newInstance("0"))// 全部
        mFragments.add(FragmentOrderBuyList.newInstance("5"))// 拼团中
        mFragments.add(FragmentOrderBuyList.newInstance("1"))// 待付款
        mFragments.add(FragmentOrderBuyList.newInstance("2"))// 待发货
        mFragments.add(FragmentOrderBuyList.newInstance("3"))// 待收货
        mFragments.add(FragmentOrderBuyList.newInstance("4"))// 待评价
        mFragments.add(FragmentOrderBuyList.newInstance("7"))// 退款售后

        // The pages are created through childFragmentManager, which makes them children of this
        // fragment.
        val adapter = MyPagerAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.viewPager).setAdapter(adapter)
        requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).setViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
        // This runs after setViewPager so the tabs and pager stay in step; for example, mTab 4
        // opens the fifth page, which lists status "3".
        requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).setCurrentTab(mTab)
    }

    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }

    companion object {

        private val ARG_TAB = "ARG_TAB"

        @JvmStatic
        fun newInstance(tab: Int): FragmentOrderBuyManage {
            val fragment = FragmentOrderBuyManage()
            val bundle = Bundle()
            bundle.putInt(ARG_TAB, tab)
            fragment.arguments = bundle
            return fragment
        }
    }
}
