// Stand-in for Linkage-RecyclerView's LinkageSecondaryFooterViewHolder (com.kunminx.linkage.adapter.viewholder):
// the holder of the footer in the secondary list.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

public class LinkageSecondaryFooterViewHolder extends BaseViewHolder {
    public LinkageSecondaryFooterViewHolder(View itemView) {
        super(itemView);
    }
}
