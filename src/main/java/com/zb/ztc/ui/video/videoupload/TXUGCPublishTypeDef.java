/*
 * Groups the value types and callback used by TXUGCPublish: a parameter holder filled by the
 * caller, a result holder filled on completion, and the listener for progress and results.
 */
package com.zb.ztc.ui.video.videoupload;

/**
 * 短视频发布的参数、结果和回调
 */
public class TXUGCPublishTypeDef {

    /**
     * 发布参数：上传签名（后台 TxVideo 接口返回）、本地视频、封面和标题
     */
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
        public String fileName;
    }

    /**
     * 发布结果：retCode 为 0 表示成功，此时 videoURL、coverURL 为上传后的地址；否则 descMsg 为原因
     */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoURL;
        public String coverURL;
    }

    /**
     * Progress gives bytes sent and the total; for example, 512000 of 1024000 is halfway.
     */
    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
