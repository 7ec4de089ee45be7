/*
 * Feeds an expandable list with shops as groups and their goods as children. Groups come from a
 * CartShopInfo list and children from a map keyed by each shop's id, so a shop with no map entry
 * shows no children. On each bind, the click listeners first write the new checked state into the
 * bound model and then report the positions to CheckInterface. Taps on plus, minus and the count
 * are passed straight to ModifyCountInterface together with the count view and the row's checked
 * state. The adapter never changes counts or totals itself.
 */
package com.zb.ztc.ui.fragment.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zb.ztc.R;
import com.zb.ztc.util.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车：店铺为组，商品为子项
 */
public class ShopcatAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<CartShopInfo> groups = new ArrayList<>();
    /**
     * Keyed by CartShopInfo.getId(). Because getChildrenCount reports a missing key as zero
     * children, getChild is only reached for shops that have a list.
     */
    private Map<String, List<CartGoodsInfo>> childs = new HashMap<>();
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;

    public ShopcatAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Both collections are taken as passed, not copied, and then the list is redrawn, so later
     * changes to them show up on the next redraw.
     */
    public void setNewData(List<CartShopInfo> groups, Map<String, List<CartGoodsInfo>> childs) {
        this.groups = groups;
        this.childs = childs;
        notifyDataSetChanged();
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For example, a shop with id "5" and no "5" entry in childs returns 0 here, and the group
        // shows empty.
        List<CartGoodsInfo> list = childs.get(groups.get(groupPosition).getId());
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childs.get(groups.get(groupPosition).getId()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions and hasStableIds returns false, so the list view does not keep
        // rows matched across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is rebound as it is; only a fresh one is inflated, without being
        // attached, because the list view attaches it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shopcat_group, parent, false);
        }
        final CartShopInfo group = (CartShopInfo) getGroup(groupPosition);
        CheckBox ckGroup = convertView.findViewById(R.id.ck_group);
        TextView tvShopName = convertView.findViewById(R.id.tv_shop_name);
        tvShopName.setText(group.getName());
        ckGroup.setChecked(group.isChoosed());
        // Listeners are replaced on every bind, so a recycled view always reports the group it
        // currently shows.
        ckGroup.setOnClickListener(v -> {
            // 先记下店铺的选中状态，再交给页面同步商品
            group.setChoosed(((CheckBox) v).isChecked());
            if (checkInterface != null) {
                checkInterface.checkGroup(groupPosition, ((CheckBox) v).isChecked());
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shopcat_product, parent, false);
        }
        final CartGoodsInfo goods = (CartGoodsInfo) getChild(groupPosition, childPosition);
        final CheckBox ckGoods = convertView.findViewById(R.id.ck_goods);
        ImageView ivGoods = convertView.findViewById(R.id.iv_goods);
        TextView tvTitle = convertView.findViewById(R.id.tv_goods_title);
        TextView tvSpec = convertView.findViewById(R.id.tv_goods_spec);
        TextView tvPrice = convertView.findViewById(R.id.tv_goods_price);
        final TextView tvCount = convertView.findViewById(R.id.tv_goods_count);
        TextView tvReduce = convertView.findViewById(R.id.tv_reduce);
        TextView tvAdd = convertView.findViewById(R.id.tv_add);

        // Glide loads the image from the goods' URL into the row's image view.
        Glide.with(mContext).load(goods.getImg_url()).into(ivGoods);
        tvTitle.setText(goods.getTitle());
        tvSpec.setText(goods.getSpec_text());
        // formatNumber gives two decimals with half-up rounding, so 12 is shown as ¥12.00.
        tvPrice.setText("¥" + NumberUtils.formatNumber(goods.getSell_price()));
        tvCount.setText(String.valueOf(goods.getNumber()));
        ckGoods.setChecked(goods.isChoosed());

        ckGoods.setOnClickListener(v -> {
            // 先记下商品的选中状态，再交给页面同步店铺
            goods.setChoosed(((CheckBox) v).isChecked());
            if (checkInterface != null) {
                checkInterface.checkChild(groupPosition, childPosition, ((CheckBox) v).isChecked());
            }
        });
        // Counting is left to the page: it receives the positions, the count TextView to update,
        // and whether the row's checkbox is checked at the moment of the tap.
        tvAdd.setOnClickListener(v -> {
            if (modifyCountInterface != null) {
                modifyCountInterface.doCountAdd(groupPosition, childPosition, tvCount, ckGoods.isChecked());
            }
        });
        tvReduce.setOnClickListener(v -> {
            if (modifyCountInterface != null) {
                modifyCountInterface.doCountJian(groupPosition, childPosition, tvCount, ckGoods.isChecked());
            }
        });
        tvCount.setOnClickListener(v -> {
            if (modifyCountInterface != null) {
                modifyCountInterface.doCountUpdate(groupPosition, childPosition, tvCount, ckGoods.isChecked());
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 复选框
     */
    public interface CheckInterface {
        /**
         * 店铺选中状态改变
         */
        void checkGroup(int groupPosition, boolean isChecked);

        /**
         * 商品选中状态改变
         */
        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    /**
     * 商品数量
     */
    public interface ModifyCountInterface {
        /**
         * 加一
         */
        void doCountAdd(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        /**
         * 减一
         */
        void doCountJian(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        /**
         * 输入数量
         */
        void doCountUpdate(int groupPosition, int childPosition, View showCountView, boolean isChecked);
    }
}
