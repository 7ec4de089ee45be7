/*
 * Records a short clip within the duration limits sent by the caller and returns the result
 * through the EVENT_VIDEO bus channel. onCreate reads the minimum and maximum lengths in
 * milliseconds and builds a plain layout in code. Tapping the button starts VideoRecorder. On
 * success the video and cover paths are wrapped in a UGCKitResult and posted, and on failure a
 * toast is shown; in both cases the screen closes.
 */
package com.zb.ztc.ui.video;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.ugckit.basic.UGCKitResult;

import standin.video.VideoRecorder;

/**
 * 小视频录制：按发布页传入的时长录制，录好后以 "EVENT_VIDEO"(UGCKitResult) 发回发布页
 * (相机由 stubs 中的 VideoRecorder 代替)
 */
public class TCVideoRecordActivity extends AppCompatActivity {
    private int mMinDuration;
    private int mMaxDuration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Limits are in milliseconds and default to 3000 and 20000 when the intent lacks them.
        mMinDuration = getIntent().getIntExtra("record_config_min_duration", 3 * 1000);
        mMaxDuration = getIntent().getIntExtra("record_config_max_duration", 20 * 1000);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView tvTip = new TextView(this);
        // Integer division shows whole seconds: 3000 and 20000 give "3-20", and a 2500 ms minimum
        // would show as 2.
        tvTip.setText("录制时长 " + mMinDuration / 1000 + "-" + mMaxDuration / 1000 + " 秒");
        root.addView(tvTip);
        Button btnRecord = new Button(this);
        btnRecord.setText("录制");
        btnRecord.setOnClickListener(v -> record());
        root.addView(btnRecord);
        setContentView(root);
    }

    private void record() {
        new VideoRecorder(this).record(mMinDuration, mMaxDuration, new VideoRecorder.Callback() {
            @Override
            public void onRecorded(String videoPath, String coverPath) {
                UGCKitResult result = new UGCKitResult();
                result.outputPath = videoPath;
                result.coverPath = coverPath;
                // The result reaches the caller only through this bus event; no activity result is
                // set.
                LiveEventBus.get("EVENT_VIDEO").post(result);
                finish();
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showShort(message);
                // Closing on failure as well means the caller gets no event and simply returns to
                // its own screen.
                finish();
            }
        });
    }
}
