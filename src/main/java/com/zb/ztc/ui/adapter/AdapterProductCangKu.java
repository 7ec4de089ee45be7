/*
 * Binds the warehouse product list. Each row shows the product image (with a placeholder if
 * loading fails), the title, the formatted selling price and the sold count. The "上架" button is
 * registered as a child click for the adapter's listener to handle.
 */
package com.zb.ztc.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.ProductManageList;
import com.zb.ztc.util.NumberUtils;

public class AdapterProductCangKu extends BaseQuickAdapter<ProductManageList.Data, BaseViewHolder> {

    public AdapterProductCangKu(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductManageList.Data item) {
        // Any binding failure is caught below and printed, and the rest of the row is left
        // unbound.
        try {
            //通过getView获取view
            ImageView img = helper.getView(R.id.iv);

            RequestBuilder<Drawable> builder = Glide.with(mContext)
                    .load(item.getImg_url())
                    .error(R.drawable.place_holder);
            builder.into(img);
            helper.setText(io.rong.imkit.R.id.tv_title, item.getTitle()); //商品标题
            helper.setText(R.id.tv_price, "¥" + NumberUtils.formatNumber(item.getSell_price())); //商品价格
            // The sold count is placed between "销量" and "件". For example, a count of 12 reads
            // "销量12件".
            helper.setText(R.id.tv_sold, "销量" + item.getSold() + "件"); //商品已售数量
            // The click is delivered through the adapter's item-child click listener together with
            // the row position.
            helper.addOnClickListener(R.id.tv_shangjia); //上架

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
