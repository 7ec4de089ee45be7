/*
 * Reads the ratio attribute once when constructed and applies it in onMeasure, replacing the
 * height spec before the normal image measuring runs.
 */
package com.zb.ztc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zb.ztc.R;

/**
 * 按宽高比显示的 ImageView：app:ratio 为 高/宽，宽度确定时高度 = 宽度 × ratio。
 * 未设置 ratio 时与普通 ImageView 相同。
 */
public class RatioImageView extends AppCompatImageView {

    private float mRatio = 0f;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mRatio = a.getFloat(R.styleable.RatioImageView_ratio, 0f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an EXACTLY width triggers the ratio; with any other width mode, or a ratio of 0 or
        // less, both specs pass through unchanged. Example: width 1080 px and ratio 0.5 give an
        // exact height of 540 px, and the int cast drops any fraction.
        if (mRatio > 0 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * mRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
