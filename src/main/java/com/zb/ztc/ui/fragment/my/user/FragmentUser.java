/*
 * Hosts two tab pages in a view pager under a toolbar whose back button pops this fragment. The
 * pager adapter reads pages and titles from two parallel fields, so they must stay in the same
 * order and length.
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
import com.zb.ztc.databinding.FragmentUserBinding;

import java.util.ArrayList;

public class FragmentUser extends BaseFragment {


    private FragmentUserBinding binding;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Titles are indexed by the same position as mFragments, so index 0 names the first page
     * added.
     */
    private String[] mTitles = {"我的发布", "我的收藏"};

    public static FragmentUser newInstance() {
        return new FragmentUser();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        initView();
        return binding.getRoot();
    }


    private void initView() {
        binding.toolbar.tvTitle.setText("个人中心");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());


        // The order of these adds must match mTitles, or tabs show the wrong titles.
        mFragments.add(FragmentUserFaBu.newInstance());
        mFragments.add(FragmentUserShouCang.newInstance());
        // Uses the child fragment manager so the pages belong to this fragment.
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
            // An index past the end of mTitles throws, so there must be at least as many titles as
            // pages.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
