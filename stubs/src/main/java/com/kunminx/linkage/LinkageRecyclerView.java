// Stand-in for Linkage-RecyclerView's LinkageRecyclerView (com.kunminx.linkage): a primary list of group
// titles beside a secondary list (linear or grid) of each group's header and items, ending in a footer.
// Tapping a title scrolls the secondary list to that group's header; scrolling the secondary list
// selects the group at its top. mHeaderPositions (each header's position, in group order) and
// mSecondaryLayoutManager are open to callers.
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

import java.util.ArrayList;
import java.util.List;

public class LinkageRecyclerView extends LinearLayout {
    private static final int TYPE_HEADER = 0, TYPE_FOOTER = 1, TYPE_LINEAR = 2, TYPE_GRID = 3;

    public List<Integer> mHeaderPositions = new ArrayList<>();
    public LinearLayoutManager mSecondaryLayoutManager;

    private final RecyclerView mPrimary;
    /**
     * Unlike the library, which keeps the current group's header pinned above the secondary list,
     * this stub draws no pinned header, so headers scroll away with their items.
     */
    private final RecyclerView mSecondary;
    private final List<String> mGroupNames = new ArrayList<>();
    private List<? extends BaseGroupedItem<?>> mItems = new ArrayList<>();
    private ILinkageSecondaryAdapterConfig<?> mSecondaryConfig;
    private int mSelected;
    private boolean mGridMode;
    private boolean mScrollSmoothly = true;

    public LinkageRecyclerView(Context context) {
        this(context, null);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mPrimary = new RecyclerView(context);
        mPrimary.setLayoutManager(new LinearLayoutManager(context));
        mSecondary = new RecyclerView(context);
        addView(mPrimary, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        addView(mSecondary, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3f));
        mSecondary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mSecondaryLayoutManager == null || mItems.isEmpty()) return;
                int first = mSecondaryLayoutManager.findFirstVisibleItemPosition();
                if (first < 0) return;
                int group = groupOf(Math.min(first, mItems.size() - 1));
                if (group >= 0 && group != mSelected) select(group);
            }
        });
    }

    public <T extends BaseGroupedItem.ItemInfo> void init(List<? extends BaseGroupedItem<T>> linkageItems,
                                                          ILinkagePrimaryAdapterConfig primaryConfig,
                                                          ILinkageSecondaryAdapterConfig<T> secondaryConfig) {
        mItems = linkageItems;
        mSecondaryConfig = secondaryConfig;
        mGroupNames.clear();
        mHeaderPositions.clear();
        for (int i = 0; i < linkageItems.size(); i++) {
            if (linkageItems.get(i).isHeader) {
                mGroupNames.add(linkageItems.get(i).header);
                mHeaderPositions.add(i);
            }
        }
        mSelected = 0;
        primaryConfig.setContext(getContext());
        secondaryConfig.setContext(getContext());
        mPrimary.setAdapter(new PrimaryAdapter(primaryConfig));
        mSecondary.setAdapter(new SecondaryAdapter<>(linkageItems, secondaryConfig));
        setGridMode(mGridMode);
    }

    public void setGridMode(boolean gridMode) {
        mGridMode = gridMode;
        if (mSecondaryConfig == null) return;
        if (gridMode) {
            final GridLayoutManager grid = new GridLayoutManager(getContext(), mSecondaryConfig.getSpanCountOfGridMode());
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position >= mItems.size() || mItems.get(position).isHeader ? grid.getSpanCount() : 1;
                }
            });
            mSecondaryLayoutManager = grid;
        } else {
            mSecondaryLayoutManager = new LinearLayoutManager(getContext());
        }
        mSecondary.setLayoutManager(mSecondaryLayoutManager);
        if (mSecondary.getAdapter() != null) mSecondary.getAdapter().notifyDataSetChanged();
    }

    public void setScrollSmoothly(boolean scrollSmoothly) {
        mScrollSmoothly = scrollSmoothly;
    }

    public boolean getScrollSmoothly() {
        return mScrollSmoothly;
    }

    private int groupOf(int position) {
        BaseGroupedItem<?> item = mItems.get(position);
        return mGroupNames.indexOf(item.isHeader ? item.header : item.info.getGroup());
    }

    private void select(int group) {
        mSelected = group;
        if (mPrimary.getAdapter() != null) mPrimary.getAdapter().notifyDataSetChanged();
        mPrimary.scrollToPosition(group);
    }

    private void scrollSecondaryTo(int position) {
        if (mScrollSmoothly) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
                @Override
                protected int getVerticalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
            scroller.setTargetPosition(position);
            mSecondaryLayoutManager.startSmoothScroll(scroller);
        } else {
            mSecondaryLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    private class PrimaryAdapter extends RecyclerView.Adapter<LinkagePrimaryViewHolder> {
        private final ILinkagePrimaryAdapterConfig config;

        PrimaryAdapter(ILinkagePrimaryAdapterConfig config) {
            this.config = config;
        }

        @Override
        public LinkagePrimaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LinkagePrimaryViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(config.getLayoutId(), parent, false), config);
        }

        @Override
        public void onBindViewHolder(final LinkagePrimaryViewHolder holder, int position) {
            final String title = mGroupNames.get(position);
            config.onBindViewHolder(holder, position == mSelected, title);
            holder.itemView.setOnClickListener(v -> {
                int group = holder.getAdapterPosition();
                if (group == RecyclerView.NO_POSITION) return;
                select(group);
                scrollSecondaryTo(mHeaderPositions.get(group));
                config.onItemClick(holder, v, title);
            });
        }

        @Override
        public int getItemCount() {
            return mGroupNames.size();
        }
    }

    private class SecondaryAdapter<T extends BaseGroupedItem.ItemInfo> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<? extends BaseGroupedItem<T>> items;
        private final ILinkageSecondaryAdapterConfig<T> config;

        SecondaryAdapter(List<? extends BaseGroupedItem<T>> items, ILinkageSecondaryAdapterConfig<T> config) {
            this.items = items;
            this.config = config;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == items.size()) return TYPE_FOOTER;
            if (items.get(position).isHeader) return TYPE_HEADER;
            return mGridMode ? TYPE_GRID : TYPE_LINEAR;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case TYPE_HEADER:
                    return new LinkageSecondaryHeaderViewHolder(inflater.inflate(config.getHeaderLayoutId(), parent, false));
                case TYPE_FOOTER:
                    return new LinkageSecondaryFooterViewHolder(inflater.inflate(config.getFooterLayoutId(), parent, false));
                case TYPE_GRID:
                    return new LinkageSecondaryViewHolder(inflater.inflate(config.getGridLayoutId(), parent, false));
                default:
                    return new LinkageSecondaryViewHolder(inflater.inflate(config.getLinearLayoutId(), parent, false));
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof LinkageSecondaryFooterViewHolder) {
                // The footer goes with the last group.
                if (!items.isEmpty()) {
                    config.onBindFooterViewHolder((LinkageSecondaryFooterViewHolder) holder, items.get(items.size() - 1));
                }
            } else if (holder instanceof LinkageSecondaryHeaderViewHolder) {
                LinkageSecondaryHeaderViewHolder header = (LinkageSecondaryHeaderViewHolder) holder;
                TextView text = header.getView(config.getHeaderTextViewId());
                if (text != null) text.setText(items.get(position).header);
                config.onBindHeaderViewHolder(header, items.get(position));
            } else {
                config.onBindViewHolder((LinkageSecondaryViewHolder) holder, items.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return items.size() + 1;
        }
    }
}
