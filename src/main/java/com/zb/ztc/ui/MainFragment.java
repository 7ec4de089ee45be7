package com.zb.ztc.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zb.ztc.R;
import com.zb.ztc.ui.fragment.home.FragmentTabHome;
import com.zb.ztc.ui.fragment.msg.FragmentTabMsg;
import com.zb.ztc.ui.fragment.my.FragmentTabMy;
import com.zb.ztc.ui.fragment.quan.FragmentTabQuan;
import com.zb.ztc.ui.fragment.shop.FragmentTabShop;
import com.zb.ztc.view.BottomBar;
import com.zb.ztc.view.BottomBarTab;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Hosts the five tab root fragments and switches them from the bottom bar.
 */
public class MainFragment extends SupportFragment {
    private static final int FIRST = 0;
    private static final int SECOND = 1;
    private static final int THIRD = 2;
    private static final int FORTH = 3;
    private static final int FIFTH = 4;

    private BottomBar mBottomBar;

    /**
     * Indexed by FIRST..FIFTH, which are also the bottom bar positions in the order the tabs are
     * added.
     */
    private final SupportFragment[] mFragments = new SupportFragment[5];

    static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);

        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // After recreation the fragment manager restores the child fragments itself. Loading them
        // again would stack duplicates, so the existing instances are looked up instead.
        SupportFragment firstFragment = findChildFragment(FragmentTabHome.class);
        if (firstFragment == null) {
            mFragments[FIRST] = FragmentTabHome.newInstance();
            mFragments[SECOND] = FragmentTabShop.newInstance();
            mFragments[THIRD] = FragmentTabQuan.newInstance();
            mFragments[FORTH] = FragmentTabMsg.newInstance();
            mFragments[FIFTH] = FragmentTabMy.newInstance();

            // FIRST is shown at start; the other four are added hidden.
            loadMultipleRootFragment(R.id.fl_tab_container, FIRST,
                    new ISupportFragment[]{
                            mFragments[FIRST],
                            mFragments[SECOND],
                            mFragments[THIRD],
                            mFragments[FORTH],
                            mFragments[FIFTH]});
        } else {
            // 这里我们需要拿到mFragments的引用
            mFragments[FIRST] = firstFragment;
            // These lookups rely on all five tabs having been added together in the branch above.
            mFragments[SECOND] = findChildFragment(FragmentTabShop.class);
            mFragments[THIRD] = findChildFragment(FragmentTabQuan.class);
            mFragments[FORTH] = findChildFragment(FragmentTabMsg.class);
            mFragments[FIFTH] = findChildFragment(FragmentTabMy.class);
        }
    }

    private void initView(View view) {
        mBottomBar = view.findViewById(R.id.bottomBar);

        // Tab order must match FIRST..FIFTH, because tab positions index mFragments directly.
        mBottomBar
                .addItem(new BottomBarTab(_mActivity, R.drawable.tab_home,R.drawable.tab_home_no, "首页"))
                .addItem(new BottomBarTab(_mActivity, R.drawable.tab_shop,R.drawable.tab_shop_no, "商城"))
                .addItem(new BottomBarTab(_mActivity, R.drawable.tab_quan,R.drawable.tab_quan_no, "餐饮圈"))
                .addItem(new BottomBarTab(_mActivity, R.drawable.tab_msg,R.drawable.tab_msg_no, "消息"))
                .addItem(new BottomBarTab(_mActivity, R.drawable.tab_my,R.drawable.tab_my_no, "我的"));


        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // position and prePosition are bottom bar indices used directly as mFragments
                // indices.
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
        LiveEventBus.get("EVENT_UNREADINFO", String.class).observe(this, s -> getUnReadInfo());
    }

    /**
     * 获取未读消息数目
     */
    private void getUnReadInfo() {
        RongIM.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                LogUtils.json("未读消息：" + integer);
                // Shows only whether any unread messages exist. A total of 12 still sets 1 on item
                // FORTH, the 消息 tab.
                if (integer == 0) {
                    mBottomBar.getItem(FORTH).setUnreadCount(0);
                } else {
                    mBottomBar.getItem(FORTH).setUnreadCount(1);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }
}
