/*
 * Copies plain text to the system clipboard using the app context from Utils, so no Context has to
 * be passed in.
 */
package com.zb.ztc.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * 剪贴板
 */
public class ClipboardUtils {

    /**
     * 复制文本到剪贴板
     */
    public static void copyText(CharSequence text) {
        // If the clipboard service is unavailable, the copy is skipped without any error.
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
