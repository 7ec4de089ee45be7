/*
 * Inflates its layout into itself, keeps references to the icon, title and badge views, and ties
 * their look to the view's selected state. The overridden setSelected swaps between the two icon
 * resources given to the constructor and between two colour resources, while setUnreadCount drives
 * the badge on its own. The constructor ends with setSelected(false), so a new tab starts with the
 * second icon and the unselected colour.
 */
package com.zb.ztc.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zb.ztc.R;

/**
 * 底部导航栏的一个 tab：图标、标题和未读角标。选中与未选中各用一张图标。
 */
public class BottomBarTab extends FrameLayout {

    private final int mIcon;
    private final int mIconNo;
    private final ImageView mIvIcon;
    private final TextView mTvTitle;
    private final TextView mTvUnread;

    public BottomBarTab(Context context, int icon, int iconNo, String title) {
        super(context);
        mIcon = icon;
        mIconNo = iconNo;
        LayoutInflater.from(context).inflate(R.layout.view_bottom_bar_tab, this, true);
        mIvIcon = findViewById(R.id.iv_tab_icon);
        mTvTitle = findViewById(R.id.tv_tab_title);
        mTvUnread = findViewById(R.id.tv_tab_unread);
        mTvTitle.setText(title);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mIvIcon.setImageResource(selected ? mIcon : mIconNo);
        mTvTitle.setTextColor(ContextCompat.getColor(getContext(),
                selected ? R.color.colorPrimary : R.color.own_tab_unselect));
    }

    /**
     * 未读数，0 时隐藏角标
     */
    public void setUnreadCount(int num) {
        if (num <= 0) {
            mTvUnread.setVisibility(View.GONE);
        } else {
            mTvUnread.setVisibility(View.VISIBLE);
            // Counts above 99 are capped in the text: 150 shows 99+, while 7 shows 7.
            mTvUnread.setText(num > 99 ? "99+" : String.valueOf(num));
        }
    }
}
