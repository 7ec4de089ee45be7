// Stand-in for Linkage-RecyclerView's LinkageSecondaryHeaderViewHolder (com.kunminx.linkage.adapter.viewholder):
// the holder of a group header in the secondary list.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

public class LinkageSecondaryHeaderViewHolder extends BaseViewHolder {
    public LinkageSecondaryHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
