/*
 * Builds a tabbed seller order screen with six FragmentOrderSellList pages, each created with a
 * status string, shown in a ViewPager linked to a SlidingTabLayout. newInstance stores the
 * starting tab index in the arguments, onCreate reads it back, and initView builds the pages and
 * then selects that tab. mFragments and mTitles are matched by index, so the adapter's page count
 * and titles rely on both holding six entries in the same order.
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

class FragmentOrderSellManage : BaseFragmentKt() {

    /**
     * Index of the tab selected when the pager first appears; stays 0 unless the arguments give
     * another value.
     */
    private var mTab = 0
    private val mFragments = ArrayList<Fragment>()
    /**
     * Titles line up by position with the pages added in initView; a page with no matching title
     * would make getPageTitle throw.
     */
    private val mTitles = arrayOf("全部", "拼团中", "待付款", "待发货", "待收货", "退款售后")

    override fun layoutRes(): Int {
        return R.layout.viewpager_tab_toolbar_scroll
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, and getInt
        // returns 0 when the key is absent.
        mTab = requireArguments().getInt(ARG_TAB)
    }

    override fun initView() {
        requireView().findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.iv_back).setOnClickListener {
            ActivityUtils.finishActivity(ActivityOrderSellManage::class.java)
        }
        requireView().findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text = "交易订单"
        // Status strings are not in title order: position 1 gets "5" under the second title, and
        // position 5 gets "7" under the last, so reordering one list means reordering the other.
        mFragments.add(FragmentOrderSellList.newInstance("0"))
        mFragments.add(FragmentOrderSellList.newInstance("5"))
        mFragments.add(FragmentOrderSellList.newInstance("1"))
        mFragments.add(FragmentOrderSellList.newInstance("2"))
        mFragments.add(FragmentOrderSellList.newInstance("3"))
        mFragments.add(FragmentOrderSellList.newInstance("7"))
        val adapter = MyPagerAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // The tab layout reads the pager's adapter, so the adapter must be set first; currentTab
        // then moves the pager to mTab.
        requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).setViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
        requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).currentTab = mTab
    }

    /**
     * Pages are managed by childFragmentManager, and getItem hands back the instances already held
     * in mFragments.
     */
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
        private const val ARG_TAB = "ARG_TAB"
        @JvmStatic
        fun newInstance(tab: Int): FragmentOrderSellManage {
            val fragment = FragmentOrderSellManage()
            val bundle = Bundle()
            bundle.putInt(ARG_TAB, tab)
            fragment.arguments = bundle
            return fragment
        }
    }
}
