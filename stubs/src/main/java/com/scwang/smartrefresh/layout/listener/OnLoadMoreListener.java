// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout) OnLoadMoreListener: called when
// the user scrolls or drags past the end of the content.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
