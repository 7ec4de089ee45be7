/*
 * Binds one stored-product row for a RecyclerView from ProductManageList.Data. convert loads the
 * image with Glide, fills the title, formatted price, sales count and start and end times, and
 * maps the type code to a label. It registers tv_shangjia as a child click target so the host's
 * item-child click listener receives taps. Each bind stands alone, and no state is kept between
 * rows.
 */
package com.zb.ztc.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.ProductManageList;
import com.zb.ztc.util.NumberUtils;

public class AdapterProductCangKuHuoDong extends BaseQuickAdapter<ProductManageList.Data, BaseViewHolder> {


    public AdapterProductCangKuHuoDong(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductManageList.Data item) {

        // An exception while binding is printed and swallowed, so the steps after the failing one
        // are skipped for that row only.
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

            // Codes 1 to 5 each set tv_type: code 1 blanks it, and code 4 builds the label from
            // the group size, so 3 gives "3人成团". Any other code leaves tv_type with the text it
            // already had.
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

            helper.addOnClickListener(R.id.tv_shangjia);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
