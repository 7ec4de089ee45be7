/*
 * Adds equal spacing around list rows: every row gets space on its left, right and bottom, and
 * only the first adapter position also gets it on top, so the gaps between rows are not doubled.
 */
package com.zb.ztc.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目间距：左右下各留 space，第一条上方也留 space
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // A view with no adapter position gets -1 here, and it receives no top gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
