// Stand-in for the Umeng share board callback (com.umeng.socialize.utils.ShareBoardlistener): called with the
// picked entry; the media is null for a button the app added.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
