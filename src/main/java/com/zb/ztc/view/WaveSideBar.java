/*
 * Draws the index labels in equal rows down its padded height and turns touches into picks.
 * onTouchEvent maps the touch's y to a row with the same itemHeight that onDraw lays out with, and
 * stores it in mCurrentIndex. It then redraws so that row is coloured and bold, and reports the
 * label to the listener; lifting or cancelling clears the highlight. A label is reported only when
 * the row changes, not on each move.
 */
package com.zb.ztc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zb.ztc.R;

/**
 * 好友列表右侧的字母索引条。按下或滑过某个字母时回调该字母。
 */
public class WaveSideBar extends View {

    private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTextColor = Color.parseColor("#666666");
    private int mSelectColor;
    /**
     * -1 marks no highlighted row; onDraw compares each row index against it.
     */
    private int mCurrentIndex = -1;
    private OnSelectIndexItemListener mListener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSelectColor = ContextCompat.getColor(context, R.color.colorPrimary);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        // Asks for 24dp plus horizontal padding. resolveSize lets an exact parent width win and
        // caps the result by an at-most width; the result is then forced exact while the height
        // spec passes through.
        int width = resolveSize(minWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    private float itemHeight() {
        // Example: 540 px of content height gives 20 px per label.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX_ITEMS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2f;
            mPaint.setColor(i == mCurrentIndex ? mSelectColor : mTextColor);
            mPaint.setFakeBoldText(i == mCurrentIndex);
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the glyphs sit centred on centerY.
            canvas.drawText(INDEX_ITEMS[i], x, centerY - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: top padding 0 and 20 px rows put y = 45 in row 2, C; touches above or
                // below the bar clamp to A or #.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(INDEX_ITEMS.length - 1, index));
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onSelectIndexItem(INDEX_ITEMS[index]);
                    }
                }
                // Returning true on DOWN claims the gesture, so MOVE and UP keep coming here.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 lets the next press report the same label again, since the
                // change check compares against it.
                mCurrentIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 选中字母回调
     */
    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
