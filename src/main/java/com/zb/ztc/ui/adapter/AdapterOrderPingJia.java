/*
 * Lists the products of a single order, for example on the order's review screen. Each row shows
 * the title, spec, formatted unit price, quantity and a rounded product image. The layout is
 * passed in by the caller.
 */
package com.zb.ztc.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.OrderListDetail;
import com.zb.ztc.util.NumberUtils;

public class AdapterOrderPingJia extends BaseQuickAdapter<OrderListDetail.DataBean.GoodsXqBean, BaseViewHolder> {

    public AdapterOrderPingJia(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListDetail.DataBean.GoodsXqBean item) {
        // An exception in a getter or a setText call is caught below, so that one row stays partly
        // bound instead of crashing the list.
        try {
            helper.setText(R.id.goods_name,item.getGoods_title()); //商品标题
            helper.setText(R.id.goods_guige,item.getSpec_text()); //商品规格
            helper.setText(R.id.goods_price, "¥" + NumberUtils.formatNumber(item.getReal_price())); //商品价格
            helper.setText(R.id.goods_count, "x" + item.getQuantity()); //商品数量

            ImageView img = helper.getView(R.id.goods_image);
            // The image gets rounded corners with an 8 pixel radius, and the place_holder drawable
            // is shown if loading fails.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8)).error(R.drawable.place_holder);
            Glide.with(mContext).load(item.getImg_url()).apply(requestOptions).into(img);//商品图片

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
