/*
 * Hosts four list pages in a view pager with tabs, under a toolbar whose back button pops this
 * fragment. Pages and titles come from two parallel fields that the adapter indexes by position.
 */
package com.zb.ztc.ui.fragment.my.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.databinding.ViewpagerTabToolbarBinding;

import java.util.ArrayList;

public class FragmentUserFaBu extends BaseFragment {


    private ViewpagerTabToolbarBinding binding;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * One title per page, in the same order as the adds to mFragments.
     */
    private final String[] mTitles = {"店铺转让", "二手物品", "招兵买马", "技能培训"};

    public static FragmentUserFaBu newInstance() {
        return new FragmentUserFaBu();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.viewpager_tab_toolbar, container, false);
        initView();
        return binding.getRoot();
    }


    private void initView() {
        binding.toolbar.tvTitle.setText("我的发布");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());


        mFragments.add(FragmentListFaBuShangPu.newInstance());
        mFragments.add(FragmentListFaBuErShou.newInstance());
        mFragments.add(FragmentListFaBuZhaoBing.newInstance());
        mFragments.add(FragmentListFaBuJiNeng.newInstance());
        // A limit of 3 keeps three pages on each side of the current one alive, so with four pages
        // none is destroyed while swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        // The child fragment manager makes the list pages children of this fragment.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    //viewpager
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
            // Indexes mTitles by the same position as getItem, so both fields must stay aligned.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
