/*
 * Builds a titled screen whose toolbar back button pops it. The screen holds four list fragments
 * in a ViewPager, linked to a tab strip. `initView` fills `mFragments` in a fixed order, and
 * `MyPagerAdapter` hands those same instances and the matching `mTitles` entries to the pager.
 * Page order and titles therefore rely on both arrays being kept index-aligned.
 */
package com.zb.ztc.ui.fragment.my.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.databinding.ViewpagerTabToolbarBinding;

import java.util.ArrayList;

public class FragmentUserShouCang extends BaseFragment {

    private ViewpagerTabToolbarBinding binding;

    /**
     * Owned by this fragment and filled in `initView`; `MyPagerAdapter` reads it for both the page
     * count and the page contents.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index i is the tab title for `mFragments.get(i)`. Adding a page without adding a title here
     * makes `getPageTitle` throw for that position.
     */
    private final String[] mTitles = {"店铺转让", "二手物品", "招兵买马", "技能培训"};


    public static FragmentUserShouCang newInstance() {
        return new FragmentUserShouCang();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.viewpager_tab_toolbar, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {

        binding.toolbar.tvTitle.setText("我的收藏");
        binding.toolbar.ivBack.setOnClickListener((v)-> pop());


        // The order of these adds sets the tab order and must match `mTitles`.
        mFragments.add(FragmentListShouCangShangPu.newInstance(""));
        mFragments.add(FragmentListShouCangErShou.newInstance(""));
        mFragments.add(FragmentListShouCangZhaoBing.newInstance(""));
        mFragments.add(FragmentListShouCangJiNeng.newInstance(""));

        // The limit equals the page count, so every tab page stays loaded while swiping.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        // Uses the child fragment manager so the page fragments are nested under this fragment's
        // lifecycle.
        MyPagerAdapter mAdapter = new MyPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(mAdapter);
        // The tab strip is attached last, after the adapter is set, so it can read the page count
        // and titles from it.
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    /**
     * Serves pages from the prebuilt `mFragments` list instead of creating new ones.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance for this position; FragmentPagerAdapter calls this only
            // when it does not already hold a fragment for that position.
            return mFragments.get(position);
        }
    }


}
