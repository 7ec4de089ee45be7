/*
 * Shows four list pages in a swipeable pager linked to a sliding tab bar. It also offers two
 * actions, search and publish. Search opens a search screen with the index of the current tab.
 * Publish opens a bottom sheet whose four choices each open a publishing screen with a title. All
 * navigation goes through the parent fragment, cast to MainFragment, so this fragment must be
 * hosted inside one. The order of pages in mFragments must match the order of mTitles, because the
 * adapter reads both by the same position.
 */
package com.zb.ztc.ui.fragment.quan

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.zb.ztc.R
import com.zb.ztc.base.BaseMainFragment
import com.zb.ztc.ui.MainFragment
import me.shaohui.bottomdialog.BaseBottomDialog
import me.shaohui.bottomdialog.BottomDialog

class FragmentTabQuan: BaseMainFragment() {

    /**
     * Filled in initView and read by the adapter by index, so page 0 here is the page shown under
     * tab 0.
     */
    private val mFragments = ArrayList<Fragment>()

    private val mTitles = arrayOf("商铺转让","二手物品", "招兵买马", "技能培训")

    private lateinit var dialog: BaseBottomDialog

    /**
     * Every lookup goes through requireView(), so this must run after the fragment's view exists.
     */
    override fun initView() {
        mFragments.add(FragmentListShangPu.newInstance(""))
        mFragments.add(FragmentListErShou.newInstance(""))
        mFragments.add(FragmentListZhaoBing.newInstance(""))
        mFragments.add(FragmentListJiNeng.newInstance(""))

        // With four pages, a limit of 3 keeps every page alive, so switching tabs never recreates
        // a list page or drops its scroll position.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 3
        // Built on childFragmentManager, so the pages are managed as children of this fragment.
        val adapter = MyPagerAdapter(childFragmentManager)
        // The adapter is set before the tab bar is bound, because the tab bar builds its tabs from
        // the adapter's page titles.
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        (requireView().findViewById<SlidingTabLayout>(R.id.tabLayout)).setViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))

        requireView().findViewById<ImageView>(R.id.ivFabu).setOnClickListener {
            fabuDialog()
        }

        // currentTab is 0 to 3 and follows the order of mFragments, so for example the second tab
        // passes 1.
        requireView().findViewById<ImageButton>(R.id.btnSearch).setOnClickListener{
            (parentFragment as MainFragment)!!.start(
                FragmentSearchQuan.newInstance(
                    requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).currentTab
                ))}
    }

    // Bottom dialog for choosing which kind of post to publish
    private fun fabuDialog(){
        // The field is reassigned on each open, and the click handlers below read it when clicked,
        // so they dismiss the sheet that is showing.
        dialog = BottomDialog.create(childFragmentManager)
            .setViewListener(object : BottomDialog.ViewListener {
                override fun bindView(v: View) {
                    val ivClose = v.findViewById<ImageView>(R.id.iv_close)
                    val tvShangpu = v.findViewById<TextView>(R.id.tv_shangpu)
                    val tvErshou = v.findViewById<TextView>(R.id.tv_ershou)
                    val tvZhaobing = v.findViewById<TextView>(R.id.tv_zhaobing)
                    val tvJineng = v.findViewById<TextView>(R.id.tv_jineng)

                    ivClose.setOnClickListener { dialog.dismiss() }
                    tvShangpu.setOnClickListener {
                        // The sheet is closed before the publishing screen is started; the same
                        // order is used for all four choices.
                        dialog.dismiss()
                        (parentFragment as MainFragment).start(FragmentFaBuShangPu.newInstance("商铺转让"))
                    }
                    tvErshou.setOnClickListener {
                        dialog.dismiss()
                        (parentFragment as MainFragment).start(FragmentFaBuErShou.newInstance("二手物品"))
                    }
                    tvZhaobing.setOnClickListener {
                        dialog.dismiss()
                        (parentFragment as MainFragment).start(FragmentFaBuZhaoBing.newInstance("招兵买马"))
                    }
                    tvJineng.setOnClickListener {
                        dialog.dismiss()
                        (parentFragment as MainFragment).start(FragmentFaBuJiNeng.newInstance("技能培训"))
                    }
                }
            })
            .setLayoutRes(R.layout.dialog_fabu)
            .setDimAmount(0.5f)
            .setTag("BottomDialog")
            .show()
    }

    /**
     * This layout must contain viewPager, tabLayout, ivFabu and btnSearch, because initView looks
     * them up by ID.
     */
    override fun layoutRes(): Int {
        return R.layout.fragment_tab_quan
    }

    private inner class MyPagerAdapter internal constructor(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        /**
         * The page count comes from mFragments, so mTitles needs at least as many entries, or
         * getPageTitle runs past its end.
         */
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        /**
         * Returns the instances created in initView instead of building new ones.
         */
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }

    companion object{
        /**
         * Lets Java callers use newInstance as a static method.
         */
        @JvmStatic
        fun newInstance(): FragmentTabQuan{
            val fragment = FragmentTabQuan()
            return fragment
        }
    }
}
