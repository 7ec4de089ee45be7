/*
 * Hosts two tabbed pages of product lists for one product type, the on-sale list and the warehouse
 * list, and opens on the tab passed in. initView sets the toolbar title from the type and creates
 * both child pages with the same type. It then wires a pager adapter to the view pager and the tab
 * layout before selecting the starting tab.
 */
package com.zb.ztc.ui.fragment.my.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.databinding.ViewpagerTabToolbarBinding;

import java.util.ArrayList;

/**
 * 描述：商户管理-商品管理
 */
public class FragmentManageShangPin extends BaseFragment {


    private static final String ARG_TYPE = "ARG_TYPE";
    /**
     * Keys for the product type and for the index of the tab to open first.
     */
    private static final String ARG_TAB = "ARG_TAB";

    private ViewpagerTabToolbarBinding binding;
    private int mTab;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Page titles by index; the order must match mFragments, with index 0 the on-sale list and
     * index 1 the warehouse list.
     */
    private final String[] mTitles = {
            "出售中", "仓库中"
    };

    private String mType;

    public FragmentManageShangPin() {
        // Required empty public constructor
    }


    public static FragmentManageShangPin newInstance(String Type, int tab) {
        FragmentManageShangPin fragment = new FragmentManageShangPin();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, Type);
        args.putInt(ARG_TAB, tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_TYPE);
            // getInt returns 0 when the key is missing, so the first tab is the default.
            mTab = getArguments().getInt(ARG_TAB);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.viewpager_tab_toolbar, container, false);
        initView();
        return binding.getRoot();
    }


    private void initView() {
        binding.toolbar.ivBack.setOnClickListener(v -> pop());

        // Types "1" to "5" each get a toolbar title; any other value leaves the title as the
        // layout set it.
        switch (mType) {
            case "1"://普通商品
                binding.toolbar.tvTitle.setText("店铺商品");
                break;
            case "2"://新品商品
                binding.toolbar.tvTitle.setText("新品管理");
                break;
            case "3"://秒杀商品
                binding.toolbar.tvTitle.setText("秒杀管理");
                break;
            case "4"://拼团商品
                binding.toolbar.tvTitle.setText("拼团管理");
                break;
            case "5"://天天特价商品
                binding.toolbar.tvTitle.setText("天天特价");
                break;
        }


        // Both pages get the same type; the order of these two adds fixes which title each page
        // gets.
        mFragments.add(FragmentManageChuShou.newInstance(mType));
        mFragments.add(FragmentManageCangKu.newInstance(mType));

        // The child fragment manager is used because the pages live inside this fragment.
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        // This runs after setViewPager so the tab layout has pages to select; for example, tab 1
        // opens the warehouse page.
        binding.tabLayout.setCurrentTab(mTab);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Pages come straight from mFragments and titles from mTitles at the same position, so both
     * must hold the same number of entries.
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
            return mFragments.get(position);
        }
    }

}
