// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout) RefreshLayout: the layout as
// its refresh / load-more listeners receive it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
