// Stand-in for the cloud video upload service behind the app's TXUGCPublish. That service can't be had in this
// build, so an upload never succeeds: it reports a non-zero code and why, on the main thread.
package standin.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VideoCloud {
    /** The upload service can't be reached. */
    public static final int ERR_SERVICE_UNAVAILABLE = 1001;
    /** There is no video file to upload. */
    public static final int ERR_NO_VIDEO = 1002;

    public interface Callback {
        void onProgress(long uploadBytes, long totalBytes);

        /** code 0 = uploaded, with the video's and cover's urls; otherwise message says why not. */
        void onComplete(int code, String message, String videoUrl, String coverUrl);
    }

    private final Handler mHandler;

    public VideoCloud(Context context) {
        mHandler = new Handler(Looper.getMainLooper());
    }

    public void upload(String signature, String videoPath, String coverPath, String fileName, Callback callback) {
        final int code;
        final String message;
        if (videoPath == null || videoPath.isEmpty()) {
            code = ERR_NO_VIDEO;
            message = "no video file to upload";
        } else {
            code = ERR_SERVICE_UNAVAILABLE;
            message = "video upload service not available";
        }
        mHandler.post(() -> callback.onComplete(code, message, null, null));
    }
}
