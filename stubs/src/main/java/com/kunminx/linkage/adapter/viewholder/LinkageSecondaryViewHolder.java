// Stand-in for Linkage-RecyclerView's LinkageSecondaryViewHolder (com.kunminx.linkage.adapter.viewholder):
// the holder of an item in the secondary list.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

public class LinkageSecondaryViewHolder extends BaseViewHolder {
    public LinkageSecondaryViewHolder(View itemView) {
        super(itemView);
    }
}
