/*
 * Binds a for-sale activity product row from ProductManageList.Data. Glide loads the image, and
 * the text fields get the title, formatted price, sales count and the activity's start and end
 * times. The type code picks a tv_type label, and tv_jingjia and tv_xiajia are registered as child
 * click targets for the host's listener. Exceptions during a bind are printed and the rest of that
 * row is skipped.
 */
package com.zb.ztc.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.ProductManageList;
import com.zb.ztc.util.NumberUtils;

public class AdapterProductChuShouHuoDong extends BaseQuickAdapter<ProductManageList.Data, BaseViewHolder> {

    public AdapterProductChuShouHuoDong(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductManageList.Data item) {

        try {

            ImageView imageView = helper.getView(R.id.iv_image);

            Glide.with(mContext).load(item.getImg_url())
                    .error(R.drawable.place_holder)
                    .into(imageView);

            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_price, "¥" + NumberUtils.formatNumber(item.getSell_price()));
            helper.setText(R.id.tv_sold, "销量" + item.getSold() + "件");

            helper.setText(R.id.tv_start_time, item.getStartTime());
            helper.setText(R.id.tv_end_time, item.getEndTime());

            // Type codes 1 to 5 map to labels: 1 gives an empty label, and 4 prefixes the group
            // size, so 5 becomes "5人成团". Codes that match no case leave tv_type unchanged.
            switch (item.getType()) {

                case "1":
                    helper.setText(R.id.tv_type, "");
                    break;
                case "2":
                    helper.setText(R.id.tv_type, "新品上新");
                    break;
                case "3":
                    helper.setText(R.id.tv_type, "限时秒杀");
                    break;
                case "4":
                    helper.setText(R.id.tv_type, item.getChengTuan() + "人成团");
                    break;
                case "5":
                    helper.setText(R.id.tv_type, "天天特价");
                    break;
            }

            // Registering both ids lets the item-child click listener tell the two buttons apart
            // by view id.
            helper.addOnClickListener(R.id.tv_jingjia)
                    .addOnClickListener(R.id.tv_xiajia);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
