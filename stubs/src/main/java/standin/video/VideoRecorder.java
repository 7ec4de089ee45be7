// Stand-in for the device camera behind the app's video record screen. The camera can't be had in this build,
// so a recording is never made: record() reports that recording is unavailable. Nothing is made up.
package standin.video;

import android.content.Context;

public class VideoRecorder {

    public interface Callback {
        /** A recording was made: the video file and its cover image. */
        void onRecorded(String videoPath, String coverPath);

        void onFailed(String message);
    }

    public VideoRecorder(Context context) {
    }

    /** Records between minDurationMs and maxDurationMs. */
    public void record(int minDurationMs, int maxDurationMs, Callback callback) {
        callback.onFailed("相机不可用，无法录制视频");
    }
}
