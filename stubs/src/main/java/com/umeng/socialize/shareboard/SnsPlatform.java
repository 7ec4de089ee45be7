// Stand-in for the Umeng share board entry (com.umeng.socialize.shareboard.SnsPlatform): what was picked on the
// board, a platform or a button the app added (keyword as given to ShareAction.addButton).
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public String mShowWord;
    public String mKeyword;
    public SHARE_MEDIA mPlatform;

    public SnsPlatform(String showWord, String keyword, SHARE_MEDIA platform) {
        mShowWord = showWord;
        mKeyword = keyword;
        mPlatform = platform;
    }
}
