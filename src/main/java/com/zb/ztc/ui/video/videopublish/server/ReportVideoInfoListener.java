package com.zb.ztc.ui.video.videopublish.server;

/**
 * 上报视频信息的回调（发布页只声明了该类型的字段）
 */
public interface ReportVideoInfoListener {
}
