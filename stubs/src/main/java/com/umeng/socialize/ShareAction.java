// Stand-in for the Umeng share builder (com.umeng.socialize.ShareAction). open() shows a plain share board (a
// list dialog of the platforms asked for and the buttons added); a pick goes to the app's board listener, or is
// shared. No share platform can be had here, so share() never succeeds: it reports onStart then onError
// ("share service not available") to the callback and tells the user.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {
    private final Activity mActivity;
    private final List<SnsPlatform> mBoard = new ArrayList<>();
    private ShareBoardlistener mBoardListener;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mCallback;
    private Object mMedia;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        for (SHARE_MEDIA media : Arrays.asList(list)) {
            mBoard.add(new SnsPlatform(media.getShowWord(), media.name(), media));
        }
        return this;
    }

    /** Adds a board button of the app's own; icons are not shown on this plain board. */
    public ShareAction addButton(String showword, String keyword, String icon, String grayIcon) {
        mBoard.add(new SnsPlatform(showword, keyword, null));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        mBoardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        mCallback = callback;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mMedia = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mMedia = image;
        return this;
    }

    public void open() {
        String[] words = new String[mBoard.size()];
        for (int i = 0; i < words.length; i++) words[i] = mBoard.get(i).mShowWord;
        new AlertDialog.Builder(mActivity)
                .setTitle("分享到")
                .setItems(words, (dialog, which) -> {
                    SnsPlatform picked = mBoard.get(which);
                    if (mBoardListener != null) {
                        mBoardListener.onclick(picked, picked.mPlatform);
                    } else if (picked.mPlatform != null) {
                        setPlatform(picked.mPlatform).share();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void share() {
        if (mCallback != null) {
            mCallback.onStart(mPlatform);
            mCallback.onError(mPlatform, new Throwable("share service not available"));
        }
        Toast.makeText(mActivity, "分享服务不可用", Toast.LENGTH_SHORT).show();
    }
}
