/*
 * Shows picked media in a RecyclerView grid, with an extra add cell at the end while fewer than
 * selectMax items are picked. The list is the only data source. getItemCount and getItemViewType
 * derive the add cell from its size, onBindViewHolder loads each picture with Glide, and the
 * delete view removes the item from the list and notifies the adapter. Taps on the add cell go to
 * the listener given to the constructor; taps on a picture go to the optional item listener.
 */
package com.zb.ztc.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.zb.ztc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片的网格：已选图片（可删除、可点击预览），不足 selectMax 张时末尾是添加格。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The default limit is 9. setSelectMax changes it, and getItemCount reads it on every call.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    /**
     * 点击添加格
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 点击已选图片
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 直接使用传入的列表，删除图片时同一个列表里的也会删除
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // For example, with selectMax 9, three items give 4 cells with the add cell last, and nine
        // items give 9 cells with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is the position equal to list.size(). When the list is full, getItemCount
        // never reaches that position, so every cell is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one item layout, and onBindViewHolder switches visibility instead.
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Clearing the drawable and hiding the delete view undoes what a recycled picture
            // holder left behind.
            holder.ivImage.setImageDrawable(null);
            holder.ivImage.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvDel.setVisibility(View.GONE);
            // Calls the constructor's listener without a check, so a null listener throws when the
            // add cell is tapped.
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        holder.ivImage.setVisibility(View.VISIBLE);
        holder.tvAdd.setVisibility(View.GONE);
        holder.tvDel.setVisibility(View.VISIBLE);
        // 有压缩图时显示压缩图
        String path = media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())
                ? media.getCompressPath() : media.getPath();
        Glide.with(holder.itemView.getContext())
                .load(path)
                .centerCrop()
                .into(holder.ivImage);
        holder.tvDel.setOnClickListener(v -> {
            // Reads the position at click time, not the bound one, because earlier deletions shift
            // the items. NO_POSITION, or an index past the end, is ignored.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Requests a rebind of the cells from index onward, which now hold the items that
                // moved up.
                notifyItemRangeChanged(index, getItemCount());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // The position is read at click time and is passed on as is, even when it is
                // NO_POSITION.
                mItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Holds the three views found once per inflated cell. GridImageAdapterQuan reuses this holder
     * and looks up its own duration view separately.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvAdd;
        TextView tvDel;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            tvAdd = view.findViewById(R.id.tv_add_image);
            tvDel = view.findViewById(R.id.tv_del);
        }
    }
}
