/*
 * Horizontal bar of BottomBarTab views that keeps one tab selected and reports changes. addItem
 * appends each tab at equal width, gives it a click handler bound to its index, and marks it
 * selected only if that index is the current one, which starts at 0. A click on the current tab
 * reports a reselect. A click on any other tab moves the selection, updates both tabs, and then
 * calls onTabSelected followed by onTabUnselected for the old index.
 */
package com.zb.ztc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部导航栏。按 addItem 的顺序排列，第一个 tab 默认选中。
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> mTabs = new ArrayList<>();
    /**
     * Changed only by clicks, so the first tab added is the one selected at start.
     */
    private int mCurrentPosition = 0;
    private OnTabSelectedListener mListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // The index is captured at add time, so positions follow the order of the addItem calls.
        final int position = mTabs.size();
        tab.setOnClickListener(v -> {
            // A reselect changes no state and reports only onTabReselected.
            if (position == mCurrentPosition) {
                if (mListener != null) {
                    mListener.onTabReselected(position);
                }
                return;
            }
            // The current position is updated before the listener runs, so the listener already
            // sees the new tab as selected.
            int prePosition = mCurrentPosition;
            mCurrentPosition = position;
            mTabs.get(prePosition).setSelected(false);
            tab.setSelected(true);
            if (mListener != null) {
                mListener.onTabSelected(position, prePosition);
                mListener.onTabUnselected(prePosition);
            }
        });
        tab.setSelected(position == mCurrentPosition);
        // Zero width with weight 1 splits the bar's width equally among the tabs.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mTabs.add(tab);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.mListener = listener;
    }

    public BottomBarTab getItem(int index) {
        return mTabs.get(index);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
