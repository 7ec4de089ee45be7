/*
 * Reuses GridImageAdapter's list, add cell and delete handling, but inflates a cell layout that
 * also has a duration view. After the base class binds a cell, the item's MIME type decides
 * whether the duration is shown.
 */
package com.zb.ztc.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.zb.ztc.R;

/**
 * 餐饮圈发布的选图网格：同 GridImageAdapter，已选的也可以是视频，视频显示时长。
 */
public class GridImageAdapterQuan extends GridImageAdapter {

    public GridImageAdapterQuan(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, mOnAddPicClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context rather than the base class's stored inflater. The
        // layout must still carry the base ViewHolder's ids as well as tv_duration.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_image_quan, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Looked up on every bind, because the shared ViewHolder has no field for it.
        TextView tvDuration = holder.itemView.findViewById(R.id.tv_duration);
        // For the add cell, position equals the list size, so media is null and the duration stays
        // hidden.
        LocalMedia media = position < getData().size() ? getData().get(position) : null;
        if (media != null && PictureMimeType.isHasVideo(media.getMimeType())) {
            tvDuration.setVisibility(View.VISIBLE);
            tvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        } else {
            tvDuration.setVisibility(View.GONE);
        }
    }
}
