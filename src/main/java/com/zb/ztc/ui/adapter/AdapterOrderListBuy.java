/*
 * Binds a buyer's order list in which each order is spread over several rows: a header row with
 * the shop name and a status label, one content row per product, and a footer row with the total
 * and a set of action buttons. The status label and the visible buttons both come from the same
 * fields: status, type, statusPt, payment_status, express_status and the refund status. The header
 * and the footer walk the same nested checks, so the label and the buttons stay in step. Button
 * clicks are not handled here. They are registered as child clicks, and the adapter's item-child
 * click listener receives them.
 */
package com.zb.ztc.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.OrderListBuyMulti;
import com.zb.ztc.util.NumberUtils;

import java.util.List;

public class AdapterOrderListBuy extends BaseMultiItemQuickAdapter<OrderListBuyMulti, BaseViewHolder> {

    /**
     * The data list holds each order as separate entries. The item type of an entry chooses its
     * layout, so each entry must report 1, 2 or 3 to match the layouts registered below.
     */
    public AdapterOrderListBuy(List<OrderListBuyMulti> data) {
        super(data);
        addItemType(1, R.layout.item_orderbuy_header); //订单Header布局
        addItemType(2, R.layout.item_orderbuy_content); //商品 Content 布局
        addItemType(3, R.layout.item_orderbuy_footer); //订单Footer布局
    }

    // will be invoked in onBindViewHolder()
    @Override
    protected void convert(BaseViewHolder helper, OrderListBuyMulti item) {
        // Any exception thrown while binding, such as a null status string reaching the switch, is
        // caught below. Binding of that row then stops at the failing step.
        try {
            // The holder's view type is the item type that was registered in the constructor, so 1
            // is a header row, 2 is a product row and 3 is a footer row.
            switch (helper.getItemViewType()) {
                case 1:
                    //Header
                    helper.setText(R.id.tv_name, item.getDianPuName()); //店铺名称

                    // Example: status "2", type "4", statusPt "1", payment_status "2" and
                    // express_status "1" lead through the group checks to the label "拼团成功，待发货".
                    switch (item.getStatus()) {
                        case "1": //待支付
                            // Type "4" selects the group-buy wording. Other types get the plain
                            // label.
                            if (item.getType().equals("4")) {
                                helper.setText(R.id.tv_state, "发起拼团，待支付");
                            } else {
                                helper.setText(R.id.tv_state, "待支付");
                            }
                            break;
                        case "2": //待发货-待收货
                            if (item.getType().equals("4")) {
                                // statusPt "0" is checked before payment, so a group that is still
                                // forming shows "拼团中" whatever its payment and express state.
                                if (item.getStatusPt().equals("0")) {
                                    helper.setText(R.id.tv_state, "拼团中");
                                } else if (item.getPayment_status().equals("2")) {
                                    if (item.getExpress_status().equals("2")) {
                                        helper.setText(R.id.tv_state, "拼团成功，待收货");
                                    } else {
                                        helper.setText(R.id.tv_state, "拼团成功，待发货");
                                    }
                                } else {
                                    // The label is cleared explicitly because holders are
                                    // recycled, and an earlier order's text would otherwise stay
                                    // in place.
                                    helper.setText(R.id.tv_state, "");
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
                        case "3": //待评价
                            helper.setText(R.id.tv_state, "待评价");
                            break;
                        case "4": //已取消
                            if (item.getType().equals("4")) {
                                helper.setText(R.id.tv_state, "拼团失败，已关闭");
                            } else {
                                helper.setText(R.id.tv_state, "已取消");
                            }
                            break;
                        case "6": //已完成
                            helper.setText(R.id.tv_state, "已完成");
                            break;
                        case "7": //退款
                            // Only refund status "1" and "2" set a label; any other value clears
                            // tv_state.
                            if (item.getTuiKuanStatus().equals("1")) {
                                helper.setText(R.id.tv_state, "退款中");
                            } else if (item.getTuiKuanStatus().equals("2")) {
                                helper.setText(R.id.tv_state, "退款成功");
                            } else {
                                helper.setText(R.id.tv_state, "");
                            }
                            break;
                        // Any status not listed here, such as "5", is shown as "已完成".
                        default:
                            helper.setText(R.id.tv_state, "已完成");
                            break;
                    }
                    break;
                case 2:
                    //Content
                    helper.setText(R.id.goods_name, item.getGoods_title()); //商品标题
                    helper.setText(R.id.goods_guige, item.getSpec_text()); //商品规格
                    // The unit price is formatted with the same helper as the footer total and
                    // gets a "¥" prefix. The quantity is shown as "x" followed by the count.
                    helper.setText(R.id.goods_price, "¥" + NumberUtils.formatNumber(item.getReal_price())); //商品价格
                    helper.setText(R.id.goods_count, "x" + item.getQuantity()); //商品数量

                    ImageView img = helper.getView(R.id.goods_image);
                    // Glide rounds the image corners with a radius of 8 pixels. If the load fails,
                    // it shows the place_holder drawable instead.
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8)).error(R.drawable.place_holder);
                    Glide.with(mContext).load(item.getImg_url()).apply(requestOptions).into(img);//商品图片
                    break;
                case 3:
                    //Footer
                    helper.setText(R.id.tv_price, "¥" + NumberUtils.formatNumber(item.getReal_amount())); //总价

                    // In BaseViewHolder.setGone, true makes a view visible and false sets it to
                    // GONE. Each branch that shows view_handle sets all eight buttons explicitly,
                    // so a recycled footer never keeps buttons from a different status.
                    switch (item.getStatus()) {
                        case "1": //待支付
                            // An unpaid order offers only cancel and pay.
                            helper.setGone(R.id.view_handle, true);
                            helper.setGone(R.id.tv_handle_quxiao, true);
                            helper.setGone(R.id.tv_handle_pay, true);

                            helper.setGone(R.id.tv_handle_wuliu, false);
                            helper.setGone(R.id.tv_handle_shouhuo, false);
                            helper.setGone(R.id.tv_handle_tuikuan, false);
                            helper.setGone(R.id.tv_handle_share, false);
                            helper.setGone(R.id.tv_handle_pingjia, false);
                            // 催发货 is toggled together with the other buttons and is also
                            // registered for clicks below.
                            helper.setGone(R.id.tv_handle_cuishou, false);
                            break;
                        case "2": //待发货-待收货
                            // Same nesting as the header. A group still forming shows only share,
                            // paid and shipped shows logistics, receipt and refund, and paid but
                            // unshipped shows refund and 催发货.
                            if (item.getType().equals("4")) {
                                if (item.getStatusPt().equals("0")) { //拼团中
                                    helper.setGone(R.id.view_handle, true);
                                    helper.setGone(R.id.tv_handle_share, true);

                                    helper.setGone(R.id.tv_handle_quxiao, false);
                                    helper.setGone(R.id.tv_handle_wuliu, false);
                                    helper.setGone(R.id.tv_handle_shouhuo, false);
                                    helper.setGone(R.id.tv_handle_pingjia, false);
                                    helper.setGone(R.id.tv_handle_pay, false);
                                    helper.setGone(R.id.tv_handle_tuikuan, false);
                                    helper.setGone(R.id.tv_handle_cuishou, false);
                                } else if (item.getPayment_status().equals("2")) {
                                    if (item.getExpress_status().equals("2")) { //待收货
                                        helper.setGone(R.id.view_handle, true);
                                        helper.setGone(R.id.tv_handle_wuliu, true);
                                        helper.setGone(R.id.tv_handle_shouhuo, true);
                                        helper.setGone(R.id.tv_handle_tuikuan, true);

                                        helper.setGone(R.id.tv_handle_quxiao, false);
                                        helper.setGone(R.id.tv_handle_pingjia, false);
                                        helper.setGone(R.id.tv_handle_pay, false);
                                        helper.setGone(R.id.tv_handle_share, false);
                                        helper.setGone(R.id.tv_handle_cuishou, false);
                                    } else { //待发货
                                        helper.setGone(R.id.view_handle, true);
                                        helper.setGone(R.id.tv_handle_tuikuan, true);
                                        helper.setGone(R.id.tv_handle_cuishou, true);

                                        helper.setGone(R.id.tv_handle_quxiao, false);
                                        helper.setGone(R.id.tv_handle_wuliu, false);
                                        helper.setGone(R.id.tv_handle_shouhuo, false);
                                        helper.setGone(R.id.tv_handle_pingjia, false);
                                        helper.setGone(R.id.tv_handle_pay, false);
                                        helper.setGone(R.id.tv_handle_share, false);
                                    }
                                } else {
                                    // Branches that hide view_handle leave the individual buttons
                                    // as they were.
                                    helper.setGone(R.id.view_handle, false);
                                }
                            } else if (item.getPayment_status().equals("2")) {
                                if (item.getExpress_status().equals("2")) { //待收货
                                    helper.setGone(R.id.view_handle, true);
                                    helper.setGone(R.id.tv_handle_wuliu, true);
                                    helper.setGone(R.id.tv_handle_shouhuo, true);
                                    helper.setGone(R.id.tv_handle_tuikuan, true);

                                    helper.setGone(R.id.tv_handle_quxiao, false);
                                    helper.setGone(R.id.tv_handle_pingjia, false);
                                    helper.setGone(R.id.tv_handle_pay, false);
                                    helper.setGone(R.id.tv_handle_share, false);
                                    helper.setGone(R.id.tv_handle_cuishou, false);
                                } else { //待发货
                                    helper.setGone(R.id.view_handle, true);
                                    helper.setGone(R.id.tv_handle_tuikuan, true);
                                    helper.setGone(R.id.tv_handle_cuishou, true);

                                    helper.setGone(R.id.tv_handle_quxiao, false);
                                    helper.setGone(R.id.tv_handle_wuliu, false);
                                    helper.setGone(R.id.tv_handle_shouhuo, false);
                                    helper.setGone(R.id.tv_handle_pingjia, false);
                                    helper.setGone(R.id.tv_handle_pay, false);
                                    helper.setGone(R.id.tv_handle_share, false);
                                }
                            } else {
                                helper.setGone(R.id.view_handle, false);
                            }
                            break;
                        // An order waiting for review offers the logistics and review buttons.
                        case "3": //待评价
                            helper.setGone(R.id.view_handle, true);
                            helper.setGone(R.id.tv_handle_wuliu, true);
                            helper.setGone(R.id.tv_handle_pingjia, true);

                            helper.setGone(R.id.tv_handle_quxiao, false);
                            helper.setGone(R.id.tv_handle_shouhuo, false);
                            helper.setGone(R.id.tv_handle_pay, false);
                            helper.setGone(R.id.tv_handle_tuikuan, false);
                            helper.setGone(R.id.tv_handle_share, false);
                            helper.setGone(R.id.tv_handle_cuishou, false);
                            break;
                        case "4": //已取消
                            // Cancelled, completed, refund and any unlisted statuses show no
                            // action area.
                            helper.setGone(R.id.view_handle, false);
                            break;
                        case "6": //已完成
                            helper.setGone(R.id.view_handle, false);
                            break;
                        case "7": //退款
                            helper.setGone(R.id.view_handle, false);
                            break;
                        default:
                            helper.setGone(R.id.view_handle, false);
                            break;
                    }

                    // Listeners are registered on every footer bind, hidden buttons included. The
                    // click handler has to tell the buttons apart by view id and read the order's
                    // state from the item.
                    helper.addOnClickListener(R.id.tv_handle_quxiao); //取消订单
                    helper.addOnClickListener(R.id.tv_handle_pay); //立即支付
                    helper.addOnClickListener(R.id.tv_handle_shouhuo); //确认收货
                    helper.addOnClickListener(R.id.tv_handle_wuliu); //查看物流
                    helper.addOnClickListener(R.id.tv_handle_pingjia); //去评价
                    helper.addOnClickListener(R.id.tv_handle_tuikuan); //申请退款
                    helper.addOnClickListener(R.id.tv_handle_share); //邀请好友参团
                    helper.addOnClickListener(R.id.tv_handle_cuishou); //催发货
                    break;
            }
        } catch (Exception e) {
            // The error is only printed, and it is not rethrown to the RecyclerView.
            e.printStackTrace();
        }
    }
}
