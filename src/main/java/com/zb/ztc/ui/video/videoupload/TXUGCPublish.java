/*
 * Uploads a recorded video and its cover through VideoCloud and relays the outcome to one
 * listener. publishVideo passes the signature, paths and file name straight through, forwards each
 * progress report, and on completion packs the code, message and both URLs into a TXPublishResult.
 * Callbacks that arrive while no listener is set are dropped, so setListener should come before
 * publishVideo.
 */
package com.zb.ztc.ui.video.videoupload;

import android.content.Context;

import standin.video.VideoCloud;

/**
 * 短视频上传：把录制的视频和封面传到云点播，结果通过 ITXVideoPublishListener 返回
 * (云上传服务由 stubs 中的 VideoCloud 代替)
 */
public class TXUGCPublish {
    private final VideoCloud mCloud;
    /**
     * Read when each callback fires, not when the upload starts, so replacing it during an upload
     * redirects the later reports.
     */
    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;

    public TXUGCPublish(Context context, String customKey) {
        mCloud = new VideoCloud(context);
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        mListener = listener;
    }

    public void publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        // No field of param is checked here; each is passed on to VideoCloud as it is.
        mCloud.upload(param.signature, param.videoPath, param.coverPath, param.fileName, new VideoCloud.Callback() {
            @Override
            public void onProgress(long uploadBytes, long totalBytes) {
                if (mListener != null) {
                    mListener.onPublishProgress(uploadBytes, totalBytes);
                }
            }

            @Override
            public void onComplete(int code, String message, String videoUrl, String coverUrl) {
                TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                result.retCode = code;
                result.descMsg = message;
                result.videoURL = videoUrl;
                result.coverURL = coverUrl;
                if (mListener != null) {
                    mListener.onPublishComplete(result);
                }
            }
        });
    }
}
