// Stand-in for BRVAH 2.x (com.chad.library.adapter.base) MultiItemEntity:
// an item that tells a BaseMultiItemQuickAdapter which layout (view type) it uses.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
