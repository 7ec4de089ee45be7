// Stand-in for Linkage-RecyclerView's LinkagePrimaryViewHolder (com.kunminx.linkage.adapter.viewholder):
// the holder of a group title in the primary list; mGroupTitle and mLayout are the views the config
// names by id.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;

public class LinkagePrimaryViewHolder extends BaseViewHolder {
    public View mGroupTitle;
    public View mLayout;

    public LinkagePrimaryViewHolder(View itemView, ILinkagePrimaryAdapterConfig config) {
        super(itemView);
        mGroupTitle = itemView.findViewById(config.getGroupTitleViewId());
        mLayout = itemView.findViewById(config.getRootViewId());
    }
}
