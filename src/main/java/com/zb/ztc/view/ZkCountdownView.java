/*
 * Keeps an end time on the elapsedRealtime clock and a Runnable that renders what is left and
 * reposts itself until nothing remains. start sets the end time and runs the tick at once.
 * Detaching removes the queued tick, and attaching again restarts it while mRunning is set, so the
 * text catches up from the stored end time instead of from where it stopped.
 */
package com.zb.ztc.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 倒计时文本：start(毫秒) 后每秒刷新，显示 “x天 HH:mm:ss” 或 “HH:mm:ss”，到点显示 00:00:00。
 * 列表复用时再次 start 会替换上一次的倒计时。
 */
public class ZkCountdownView extends AppCompatTextView {

    private long mEndTime;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = mEndTime - SystemClock.elapsedRealtime();
            setText(format(left));
            if (left > 0) {
                // The delay lands the next tick on a whole-second boundary: with 2,300 ms left the
                // next run is 300 ms later, while an exact multiple of 1000 waits a full second.
                postDelayed(this, left % 1000 == 0 ? 1000 : left % 1000);
            } else {
                mRunning = false;
            }
        }
    };

    public ZkCountdownView(Context context) {
        super(context);
    }

    public ZkCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZkCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始倒计时
     *
     * @param millis 剩余毫秒数
     */
    public void start(long millis) {
        removeCallbacks(mTick);
        mEndTime = SystemClock.elapsedRealtime() + millis;
        mRunning = true;
        mTick.run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            removeCallbacks(mTick);
            mTick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    private static String format(long millis) {
        if (millis <= 0) {
            return "00:00:00";
        }
        // Rounding up keeps 1 ms left showing 00:00:01. For example, 90,061,000 ms is 90,061 s,
        // shown as 1天 01:01:01.
        long seconds = (millis + 999) / 1000;
        long day = seconds / 86400;
        long hour = seconds % 86400 / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        return day > 0 ? day + "天 " + time : time;
    }
}
