/*
 * Binds the seller's view of an order list, using the same header, product and footer row split as
 * the buyer list. The header shows the order time and a status label. The footer shows the total
 * and at most three seller actions: ship, logistics and refund. Both the label and the buttons are
 * derived from status, type, statusPt, payment_status, express_status and the refund status.
 * Button clicks go to the adapter's item-child click listener.
 */
package com.zb.ztc.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.OrderListSellMulti;
import com.zb.ztc.util.NumberUtils;

import java.util.List;

public class AdapterOrderListSell extends BaseMultiItemQuickAdapter<OrderListSellMulti, BaseViewHolder> {

    /**
     * Product rows reuse the buyer's content layout, so both adapters bind the same goods_* view
     * ids.
     */
    public AdapterOrderListSell(List<OrderListSellMulti> data) {
        super(data);
        addItemType(1, R.layout.item_ordersell_header);
        addItemType(2, R.layout.item_orderbuy_content);
        addItemType(3, R.layout.item_ordersell_footer);
    }

    // will be invoked in onBindViewHolder()
    @Override
    protected void convert(BaseViewHolder helper, OrderListSellMulti item) {
        // A failure such as a null field is caught at the end of the method, and binding of the
        // row stops at that point.
        try {
            switch (helper.getItemViewType()) {
                case 1:
                    //Header
                    helper.setText(R.id.tv_time, item.getAdd_time()); //下单时间

                    switch (item.getStatus()) {
                        case "1": //待支付
                            helper.setText(R.id.tv_state, "待支付");
                            break;
                        case "2": //待发货-待收货
                            // Group-buy orders only differ while the group is forming (statusPt
                            // "0"). Once paid, they get the same "待收货"/"待发货" labels as ordinary
                            // orders, without the group prefix.
                            if (item.getType().equals("4")) {
                                if (item.getStatusPt().equals("0")) {
                                    helper.setText(R.id.tv_state, "拼团中");
                                } else if (item.getPayment_status().equals("2")) {
                                    if (item.getExpress_status().equals("2")) {
                                        helper.setText(R.id.tv_state, "待收货");
                                    } else {
                                        helper.setText(R.id.tv_state, "待发货");
                                    }
                                }
                            } else if (item.getPayment_status().equals("2")) {
                                if (item.getExpress_status().equals("2")) {
                                    helper.setText(R.id.tv_state, "待收货");
                                } else {
                                    helper.setText(R.id.tv_state, "待发货");
                                }
                            } else {
                                helper.setText(R.id.tv_state, "");
                            }
                            break;
                        case "4": //已取消
                            helper.setText(R.id.tv_state, "已取消");
                            break;
                        case "6": //已完成
                            helper.setText(R.id.tv_state, "已完成");
                            break;
                        case "7": //申请退款
                            // Refund status "1" reads as a buyer refund request; values other than
                            // "1" or "2" clear the text.
                            if (item.getTuiKuanStatus().equals("1")) {
                                helper.setText(R.id.tv_state, "买家申请退款");
                            } else if (item.getTuiKuanStatus().equals("2")) {
                                helper.setText(R.id.tv_state, "退款成功");
                            } else {
                                helper.setText(R.id.tv_state, "");
                            }
                            break;
                        // Status "3" has no case in the header, so it lands here. For example, an
                        // order with status "3" is labelled "已完成", while its footer still takes
                        // the "3" branch below.
                        default:
                            helper.setText(R.id.tv_state, "已完成");
                            break;
                    }
                    break;
                case 2:
                    //Content
                    helper.setText(R.id.goods_name, item.getGoods_title()); //商品标题
                    helper.setText(R.id.goods_guige, item.getSpec_text()); //商品规格
                    helper.setText(R.id.goods_price, "¥" + NumberUtils.formatNumber(item.getReal_price())); //商品价格
                    helper.setText(R.id.goods_count, "x" + item.getQuantity()); //商品数量

                    ImageView img = helper.getView(R.id.goods_image);
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8)).error(R.drawable.place_holder);
                    Glide.with(mContext).load(item.getImg_url()).apply(requestOptions).into(img); //商品图片
                    break;
                case 3:
                    //Footer
                    helper.setText(R.id.tv_price, "¥" + NumberUtils.formatNumber(item.getReal_amount())); //总价

                    // setGone(id, true) shows a view and false hides it. The footer has only the
                    // ship (fahuo), logistics (wuliu) and refund (tuikuan) buttons.
                    switch (item.getStatus()) {
                        case "1": //待支付
                            // The seller has nothing to do while the buyer has not paid, so the
                            // whole action area is hidden.
                            helper.setGone(R.id.view_handle, false);
                            break;
                        case "2": //待发货-待收货
                            if (item.getType().equals("4")) {
                                if (item.getStatusPt().equals("0")) { //拼团中
                                    helper.setGone(R.id.view_handle, false);
                                } else if (item.getPayment_status().equals("2")) {
                                    if (item.getExpress_status().equals("2")) { //待收货
                                        // When the goods have shipped, only logistics is offered.
                                        helper.setGone(R.id.view_handle, true);
                                        helper.setGone(R.id.tv_handle_wuliu, true);

                                        helper.setGone(R.id.tv_handle_fahuo, false);
                                        helper.setGone(R.id.tv_handle_tuikuan, false);
                                    } else { //待发货
                                        // When the order is paid but not yet shipped, only the
                                        // ship button is shown.
                                        helper.setGone(R.id.view_handle, true);
                                        helper.setGone(R.id.tv_handle_fahuo, true);

                                        helper.setGone(R.id.tv_handle_wuliu, false);
                                        helper.setGone(R.id.tv_handle_tuikuan, false);
                                    }
                                }
                            } else if (item.getPayment_status().equals("2")) {
                                if (item.getExpress_status().equals("2")) { //待收货
                                    helper.setGone(R.id.view_handle, true);
                                    helper.setGone(R.id.tv_handle_wuliu, true);

                                    helper.setGone(R.id.tv_handle_fahuo, false);
                                    helper.setGone(R.id.tv_handle_tuikuan, false);
                                } else { //待发货
                                    helper.setGone(R.id.view_handle, true);
                                    helper.setGone(R.id.tv_handle_fahuo, true);

                                    helper.setGone(R.id.tv_handle_wuliu, false);
                                    helper.setGone(R.id.tv_handle_tuikuan, false);
                                }
                            } else {
                                helper.setGone(R.id.view_handle, false);
                            }
                            break;
                        case "3":
                            // Status "3" and status "6" both show the logistics button alone.
                            helper.setGone(R.id.view_handle, true);
                            helper.setGone(R.id.tv_handle_wuliu, true);

                            helper.setGone(R.id.tv_handle_fahuo, false);
                            helper.setGone(R.id.tv_handle_tuikuan, false);
                            break;
                        case "4": //已取消
                            helper.setGone(R.id.view_handle, false);
                            break;
                        case "6": //已完成
                            helper.setGone(R.id.view_handle, true);
                            helper.setGone(R.id.tv_handle_wuliu, true);

                            helper.setGone(R.id.tv_handle_fahuo, false);
                            helper.setGone(R.id.tv_handle_tuikuan, false);
                            break;
                        case "7": //申请退款
                            if (item.getTuiKuanStatus().equals("1")) { //申请退款
                                // When the buyer has asked for a refund, only the refund button is
                                // shown, so the seller can handle the request.
                                helper.setGone(R.id.view_handle, true);

                                helper.setGone(R.id.tv_handle_fahuo, false);
                                helper.setGone(R.id.tv_handle_wuliu, false);
                                helper.setGone(R.id.tv_handle_tuikuan, true);
                            } else if (item.getTuiKuanStatus().equals("2")) { //退款成功
                                helper.setGone(R.id.view_handle, false);
                            }
                            break;
                        default:
                            helper.setGone(R.id.view_handle, false);
                            break;
                    }

                    // These are registered on each footer bind. The listener distinguishes the
                    // buttons by view id.
                    helper.addOnClickListener(R.id.tv_handle_fahuo);
                    helper.addOnClickListener(R.id.tv_handle_wuliu);
                    helper.addOnClickListener(R.id.tv_handle_tuikuan);
                    break;
            }
        } catch (Exception e) {
            // The exception is printed and then swallowed.
            e.printStackTrace();
        }
    }
}
