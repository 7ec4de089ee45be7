package com.zb.ztc.ui.video.videopublish.server;

/**
 * 获取上传签名的回调（发布页只声明了该类型的字段，签名由 TxVideo 接口直接取得）
 */
public interface PublishSigListener {
}
