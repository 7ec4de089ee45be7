/*
 * Lists an order form as typed rows: a header row with the shop name, content rows for each goods
 * line, and a footer row with count, subtotal, delivery fee, coupon and a remark box. Each layout
 * is registered per type in the constructor, and convert switches on the row's view type to fill
 * it. The footer's remark box writes trimmed text back into its MultiXiaDan item as the user
 * types, so the item list carries the remarks.
 */
package com.zb.ztc.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.MultiXiaDan;
import com.zb.ztc.util.NumberUtils;

import java.util.List;

public class AdapterXiaDan extends BaseMultiItemQuickAdapter<MultiXiaDan, BaseViewHolder> {

    /**
     * Only the watcher from the latest footer bind is kept here, to be removed before the next one
     * is added.
     */
    private TextWatcher mTextWatcher;

    /**
     * Sets the inherited context field from the caller, then maps each row type to its layout; an
     * item whose type is not registered has no layout.
     */
    public AdapterXiaDan(Context mContext, List<MultiXiaDan> data) {
        super(data);
        this.mContext = mContext;
        addItemType(MultiXiaDan.TYPE_HEADER, R.layout.item_createorder_header);
        addItemType(MultiXiaDan.TYPE_CONTENT, R.layout.item_createorder_content);
        addItemType(MultiXiaDan.TYPE_FOOTER, R.layout.item_createorder_footer);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiXiaDan item) {
        try {
            // Dispatches on the view type the base adapter derived from the item.
            switch (helper.getItemViewType()) {
                case MultiXiaDan.TYPE_HEADER://店铺名称
                    helper.setText(R.id.tv_shopname, item.getUser_name());
                    break;
                case MultiXiaDan.TYPE_CONTENT://商品
                    helper.setText(R.id.goods_name, item.getGoodstitle());
                    helper.setText(R.id.goods_size, item.getGoodsGuiGe());
                    helper.setText(R.id.goods_price, "¥" + item.getGoodssell_price());
                    // A goods line with price 12.5 and quantity 2 shows "¥12.5" and "x2".
                    helper.setText(R.id.goods_buyNum, "x" + item.getGoodsnumber());
                    ImageView goods_image = helper.getView(R.id.goods_image);
                    // No error drawable is set, so a failed goods image leaves the view empty.
                    Glide.with(mContext).load(item.getGoodsimg_url()).into(goods_image);
                    break;
                case MultiXiaDan.TYPE_FOOTER://各金额总价
                    SuperTextView super_peisong = helper.getView(R.id.super_peisong);//配送方式
                    SuperTextView super_youhui = helper.getView(R.id.super_youhui);//优惠券
                    // A footer with count 3 shows "共3件", and a delivery fee of 10 shows "10元".
                    helper.setText(R.id.tv_jianshu, "共" + item.getDpCount() + "件");//商品共多少件
                    helper.setText(R.id.tv_xiaoji, "¥" + NumberUtils.formatNumber(item.getDpAmount()));//商品小计
                    super_peisong.setRightString(item.getDpYunFei() + "元");//配送方式
                    super_youhui.setRightString(item.getYhq());//优惠券
                    // Captured at bind time so the watcher can later tell whether the holder still
                    // shows this footer.
                    int layoutPosition = helper.getLayoutPosition();//item序列 防止下标错乱
                    //设置订单详情中的备注文字监听
                    EditText etBeiZhu = helper.getView(R.id.etBeiZhu);
                    if (mTextWatcher != null) {
                        // Removing this watcher only takes effect if this same EditText holds it;
                        // otherwise the call changes nothing.
                        etBeiZhu.removeTextChangedListener(mTextWatcher);//先试着移除监听器
                    }
                    etBeiZhu.addTextChangedListener(mTextWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable etStr) {
                            // Read again at edit time and compared with the bound position, so a
                            // watcher left from an earlier bind of a holder that has since moved
                            // does not write into the wrong item.
                            int currentPosition = helper.getLayoutPosition();
                            //保证在onBindViewHolder的过程中不执行 && 保证得到的position是唯一能区分的position
                            if (etBeiZhu.hasFocus() && (currentPosition == layoutPosition)) {

                                // Surrounding spaces are dropped, so "  fast  " is saved as
                                // "fast".
                                String etstring = etStr.toString().trim();
                                // The trimmed text is always stored, so clearing the box clears the remark.
                                item.setBeizhu(etstring);//把字符串放到bean中去

                            }
                        }
                    });
                    break;
            }
        } catch (Exception e) {
            // An exception is printed and leaves the row filled only up to that step.
            e.printStackTrace();
        }

    }

}
