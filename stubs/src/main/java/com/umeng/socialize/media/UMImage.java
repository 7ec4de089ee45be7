// Stand-in for the Umeng share image (com.umeng.socialize.media.UMImage): a drawable resource or a local file to
// share, with its compress style.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {

    public enum CompressStyle {
        SCALE
    }

    public CompressStyle compressStyle;
    private final int resId;
    private final File file;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.file = null;
    }

    public UMImage(Context context, File file) {
        this.resId = 0;
        this.file = file;
    }

    public int getResId() {
        return resId;
    }

    public File getFile() {
        return file;
    }
}
