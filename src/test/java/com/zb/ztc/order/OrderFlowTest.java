/*
 * Walks orders between a buyer and a seller under Robolectric. Each order and its state is first
 * set up through backend calls such as publish, order, FaHuo and CuiFaHuo. Each test then signs in
 * one side and opens ActivityOrderBuyManage or ActivityOrderSellManage on the tab given by
 * ARG_TAB. It acts on list rows, confirmation dialogs and toasts, then checks the outcome both on
 * screen and by asking the backend for the stored order, wallet or review. The tests read an
 * order's status from row 0 and tap its buttons in row 2 of a list that holds a single order.
 */
package com.zb.ztc.order;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;


import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonObject;
import com.zb.ztc.R;
import com.zb.ztc.ui.MainActivity;
import com.zb.ztc.ui.fragment.my.order.ActivityOrderBuyManage;
import com.zb.ztc.ui.fragment.my.order.ActivityOrderSellManage;
import com.zb.ztc.view.BottomBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Buyer's and seller's orders: the lists, shipping, tracking, receipt, review, cancel and refund. */
public class OrderFlowTest extends OrderTestBase {

    /** The buyer's order screen opened on a tab, as 我的 opens it, once the tab's list has answered. */
    private static ActivityOrderBuyManage buyer(int tab) {
        // Opens the buyer's screen with the tab index in ARG_TAB and returns only once that tab's
        // list shows a row, so the tests can read rows straight away.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ActivityOrderBuyManage.class).putExtra("ARG_TAB", tab);
        ActivityOrderBuyManage a = Robolectric.buildActivity(ActivityOrderBuyManage.class, intent).setup().get();
        waitFor(() -> rows(list(a)) > 0);
        return a;
    }

    /**
     * Works the same way for the seller's order screen.
     */
    private static ActivityOrderSellManage seller(int tab) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ActivityOrderSellManage.class).putExtra("ARG_TAB", tab);
        ActivityOrderSellManage a = Robolectric.buildActivity(ActivityOrderSellManage.class, intent).setup().get();
        waitFor(() -> rows(list(a)) > 0);
        return a;
    }

    /**
     * page gives the screen's current tab page, and its recycler holds the order rows.
     */
    private static View list(androidx.fragment.app.FragmentActivity a) {
        return page(a).findViewById(R.id.recycler);
    }

    @Test
    public void paidOrderShowsInTheBuyersAndTheSellersLists() throws Exception {
        // order with true makes a paid order, so it should wait for shipping on both sides: under
        // the buyer's 待发货 tab and the seller's 全部 tab.
        String shop = newSeller(), goods = publish(shop, "商用电磁炉", "199"), me = newUser();
        order(me, goods, true);

        signIn(me);
        ActivityOrderBuyManage buy = buyer(3); // 待发货
        String rows = listTexts(list(buy));
        assertTrue(rows, rows.contains("店" + shop) && rows.contains("待发货") && rows.contains("商用电磁炉") && rows.contains("¥199"));

        signIn(shop);
        ActivityOrderSellManage sell = seller(0); // 全部
        rows = listTexts(list(sell));
        assertTrue(rows, rows.contains("商用电磁炉") && rows.contains("待发货"));
    }

    @Test
    public void sellerShipsAndBuyerFollowsTheParcel() throws Exception {
        String shop = newSeller(), goods = publish(shop, "冷柜", "899"), me = newUser();
        order(me, goods, true);

        signIn(shop);
        ActivityOrderSellManage sell = seller(3); // 待发货
        // Tapping 发货 in the order's button row pushes the 发货信息 screen on top of the list.
        row(list(sell), 2).findViewById(R.id.tv_handle_fahuo).performClick();
        waitFor(() -> title(sell).equals("发货信息"));
        View fahuo = top(sell);
        ((EditText) fahuo.findViewById(R.id.etDanhao)).setText("SF1234567");
        // Submitting with no carrier chosen is refused first, even though the tracking number is
        // already filled in.
        fahuo.findViewById(R.id.tvTiJiao).performClick();
        assertEquals("请选择发货方式", latestToast());
        waitFor(() -> {
            fahuo.findViewById(R.id.tvKuaiDi).performClick();
            return latestDialog() != null && latestDialog().isShowing(); // before the list arrives, a tap only toasts
        });
        // Picks the carrier by its name from the list dialog, and the field then shows that name.
        pickItem("顺丰速运");
        assertEquals("顺丰速运", ((TextView) fahuo.findViewById(R.id.tvKuaiDi)).getText().toString());
        fahuo.findViewById(R.id.tvTiJiao).performClick();
        waitFor(() -> "发货成功".equals(latestToast()));

        signIn(me);
        ActivityOrderBuyManage buy = buyer(4); // 待收货
        assertTrue(texts(row(list(buy), 0)).contains("待收货"));
        // The buyer's 物流 button opens 物流信息. The title can show before the data arrives, so the
        // loop also waits for the seller's tracking number.
        row(list(buy), 2).findViewById(R.id.tv_handle_wuliu).performClick();
        waitFor(() -> {
            TextView code = title(buy).equals("物流信息") ? top(buy).findViewById(R.id.tvCode) : null;
            return code != null && code.getText().toString().equals("物流单号：SF1234567");
        });
        assertEquals("顺丰速运", ((TextView) top(buy).findViewById(R.id.tvName)).getText().toString());
        assertTrue(texts(top(buy).findViewById(R.id.recycler)), texts(top(buy).findViewById(R.id.recycler)).contains("已发货"));
    }

    @Test
    public void buyerConfirmsReceiptAndReviews() throws Exception {
        String shop = newSeller(), goods = publish(shop, "洗碗机", "2999"), me = newUser();
        String order = order(me, goods, true);
        // Ships the order directly through the backend, so the test starts from 待收货 without the
        // seller's screens.
        call("method", "FaHuo", "UserID", shop, "OrderID", order, "ID", "ZTO", "KuaiDi", "ZT1");

        signIn(me);
        ActivityOrderBuyManage buy = buyer(4); // 待收货
        row(list(buy), 2).findViewById(R.id.tv_handle_shouhuo).performClick();
        // Receipt asks for confirmation first. After the success toast the order leaves the 待收货
        // list, leaving it with no rows.
        press(DialogAction.POSITIVE);
        waitFor(() -> "收货成功".equals(latestToast()));
        waitFor(() -> rows(list(buy)) == 0);

        // A fresh screen on tab 5, 待评价, now shows the received order.
        ActivityOrderBuyManage review = buyer(5); // 待评价
        row(list(review), 2).findViewById(R.id.tv_handle_pingjia).performClick();
        // The review screen's own list, id reclerview, holds exactly one row for the reviewed
        // goods.
        waitFor(() -> title(review).equals("我的评价") && rows(top(review).findViewById(R.id.reclerview)) == 1);
        View pingjia = top(review);
        assertTrue(texts(row(pingjia.findViewById(R.id.reclerview), 0)).contains("洗碗机"));
        ((EditText) pingjia.findViewById(R.id.etPingjia)).setText("好用，发货快");
        ((RatingBar) pingjia.findViewById(R.id.ratingbar)).setRating(4);
        pingjia.findViewById(R.id.tvTijiao).performClick();
        waitFor(() -> "评价成功".equals(latestToast()));

        // Reads the shop's first review back from the backend. A rating of 4 set on the bar is
        // stored as the string 4.
        JsonObject stored = data("method", "ShopsPingJiaList", "ShangJia", shop, "Page", "1").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("好用，发货快", stored.get("NeiRong").getAsString());
        assertEquals("4", stored.get("PingFen").getAsString());
    }

    @Test
    public void buyerCancelsAnUnpaidOrder() throws Exception {
        String shop = newSeller(), goods = publish(shop, "烤箱", "599"), me = newUser();
        // order with false leaves the order unpaid, so it shows under 待付款 with the 待支付 status.
        String order = order(me, goods, false);

        signIn(me);
        ActivityOrderBuyManage buy = buyer(2); // 待付款
        assertTrue(texts(row(list(buy), 0)).contains("待支付"));
        row(list(buy), 2).findViewById(R.id.tv_handle_quxiao).performClick();
        press(DialogAction.POSITIVE);
        waitFor(() -> "已取消".equals(latestToast()));
        waitFor(() -> rows(list(buy)) == 0);
        // After the cancel, the test expects the backend to hold status 4 for the order.
        assertEquals("4", data("method", "OrderListXq", "UserID", me, "OrderID", order).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void refundNeedsAReasonAndTheSellerAnswersIt() throws Exception {
        String shop = newSeller(), goods = publish(shop, "蒸柜", "1500"), me = newUser();
        String order = order(me, goods, true);

        signIn(me);
        ActivityOrderBuyManage buy = buyer(3); // 待发货
        row(list(buy), 2).findViewById(R.id.tv_handle_tuikuan).performClick();
        // Confirming with an empty reason is refused with a toast. The second tap reopens the
        // dialog so the reason can be typed into its input field.
        press(DialogAction.POSITIVE);
        assertEquals("填写退款理由", latestToast());
        row(list(buy), 2).findViewById(R.id.tv_handle_tuikuan).performClick();
        dialog().getInputEditText().setText("不想要了");
        press(DialogAction.POSITIVE);
        waitFor(() -> "已发起退款申请".equals(latestToast()));

        signIn(shop);
        ActivityOrderSellManage sell = seller(5); // 退款售后
        row(list(sell), 2).findViewById(R.id.tv_handle_tuikuan).performClick();
        press(DialogAction.POSITIVE); // 拒绝 without a reason
        assertEquals("填写拒绝原因", latestToast());
        row(list(sell), 2).findViewById(R.id.tv_handle_tuikuan).performClick();
        press(DialogAction.NEGATIVE); // 同意
        waitFor(() -> "已同意".equals(latestToast()));
        JsonObject o = data("method", "OrderListXq", "UserID", me, "OrderID", order).getAsJsonObject();
        // Agreeing sets TuiKuanStatus to 2 and returns the full payment. The buyer, new in this
        // test, ends with exactly 1500.00 in the wallet.
        assertEquals("2", o.get("TuiKuanStatus").getAsString());
        assertEquals("1500.00", data("method", "QianBao", "UserID", me).getAsJsonObject().get("Amount").getAsString());
    }
    /** the buyer's 待付款 list, its order's 立即支付 tapped: the 支付 screen on top */
    private static ActivityOrderBuyManage payScreen(String me) {
        // Signs in, opens 待付款 and taps 立即支付 in the order's button row. The 支付 screen opens on the
        // same activity, so title(buy) reads it.
        signIn(me);
        ActivityOrderBuyManage buy = buyer(2); // 待付款
        row(list(buy), 2).findViewById(R.id.tv_handle_pay).performClick();
        waitFor(() -> title(buy).equals("支付"));
        return buy;
    }

    @Test
    public void buyerPaysWithWeChat() throws Exception {
        String shop = newSeller(), goods = publish(shop, "和面机", "650"), me = newUser();
        String order = order(me, goods, false);

        ActivityOrderBuyManage buy = payScreen(me);
        View pay = top(buy);
        // The screen must show the backend's order_no and the price with two decimals, so 650 is
        // shown as ¥650.00.
        String no = data("method", "OrderListXq", "UserID", me, "OrderID", order).getAsJsonObject().get("order_no").getAsString();
        assertEquals(no, ((TextView) pay.findViewById(R.id.tvOrderNumber)).getText().toString());
        assertEquals("¥650.00", ((TextView) pay.findViewById(R.id.tvMoneyNumber)).getText().toString());
        pay.findViewById(R.id.ckWeixin).performClick();
        pay.findViewById(R.id.tvPay).performClick();
        // weChatAnswersPay passes on WeChat's payment result code. With 0, the success toast is
        // expected and the backend status becomes 2.
        weChatAnswersPay(0);
        waitFor(() -> toasted("订单支付成功"));
        assertEquals("2", data("method", "OrderListXq", "UserID", me, "OrderID", order).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void cancelledWeChatPayLeavesTheOrderUnpaid() throws Exception {
        String shop = newSeller(), goods = publish(shop, "消毒柜", "420"), me = newUser();
        String order = order(me, goods, false);

        ActivityOrderBuyManage buy = payScreen(me);
        top(buy).findViewById(R.id.ckWeixin).performClick();
        top(buy).findViewById(R.id.tvPay).performClick();
        weChatAnswersPay(-2); // the user cancelled in WeChat
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end); // time enough for a status call that must not be made
        // No toast and still on 支付: the cancelled payment leaves the screen as it was, and the
        // status stays 1, as before paying.
        assertEquals(null, latestToast());
        assertEquals("支付", title(buy));
        assertEquals("1", data("method", "OrderListXq", "UserID", me, "OrderID", order).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void buyerUrgesShipment() throws Exception {
        String shop = newSeller(), goods = publish(shop, "油烟机", "999"), me = newUser();
        order(me, goods, true);

        signIn(me);
        ActivityOrderBuyManage buy = buyer(3); // 待发货
        // The urge button must be visible on a paid order that has not shipped, and tapping it
        // gives the notice toast.
        View urge = row(list(buy), 2).findViewById(R.id.tv_handle_cuishou);
        assertEquals(View.VISIBLE, urge.getVisibility());
        urge.performClick();
        waitFor(() -> "已通知卖家尽快发货".equals(latestToast()));
    }

    @Test
    public void sellerReadsTheBuyersUrgesInNotices() throws Exception {
        String shop = newSeller(), goods = publish(shop, "冷柜", "1999"), me = newUser();
        String order = order(me, goods, true);
        // Two urges for one order should give two separate notices, so the list below expects two
        // rows.
        call("method", "CuiFaHuo", "UserID", me, "OrderID", order);
        call("method", "CuiFaHuo", "UserID", me, "OrderID", order);

        signIn(shop);
        // The seller opens the main screen, then its 消息 tab at bottom item 3, then the notices
        // entry superMsg.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> a.findViewById(R.id.bottomBar) != null);
        ((BottomBar) a.findViewById(R.id.bottomBar)).getItem(3).performClick(); // 消息
        waitFor(() -> a.findViewById(R.id.superMsg) != null);
        a.findViewById(R.id.superMsg).performClick();
        waitFor(() -> title(a).equals("通知消息") && rows(top(a).findViewById(R.id.recycler)) == 2);
        View list = top(a).findViewById(R.id.recycler);
        // Each row's joined texts must hold the notice title followed by a bar, and the body text.
        for (int i = 0; i < 2; i++) assertTrue(texts(row(list, i)), texts(row(list, i)).contains("催发货提醒|") && texts(row(list, i)).contains("买家提醒您尽快发货"));
    }

    /** A remark typed in the order confirmation's shop footer and then cleared is not sent: the order keeps no remark. */
    @Test
    public void clearedRemarkIsNotStoredWithTheOrder() throws Exception {
        String shop = newSeller(), goods = publish(shop, "绞肉机", "700"), me = newUser();
        // Looks up the first spec of the goods, because the cart entry needs both goods_id and
        // guigeid.
        String spec = data("method", "ShopsXq", "ID", goods, "UserID", me).getAsJsonObject()
                .getAsJsonArray("GuiGe").get(0).getAsJsonObject().get("id").getAsString();
        // Adds one piece to the cart, and the address below becomes the default. This lets
        // checkout reach the confirmation screen without filling anything in.
        call("method", "AddGouWuChe", "UserID", me, "Blurb", "[{\"goods_id\":\"" + goods + "\",\"guigeid\":\"" + spec + "\",\"number\":\"1\"}]");
        call("method", "AddAddress", "UserID", me, "Name", "李四", "mobile", "13600000001", "Area", "北京市 北京市 东城区",
                "Address", "路2号", "is_default", "1");

        signIn(me);
        MainActivity a = mine();
        a.findViewById(R.id.tvCart).performClick();
        waitFor(() -> top(a) != null && texts(top(a)).contains("绞肉机"));
        top(a).findViewById(R.id.allCheckBox).performClick();
        top(a).findViewById(R.id.goPay).performClick();
        // The confirmation list has three rows, and the shop footer with the remark field is row
        // 2.
        waitFor(() -> title(a).equals("订单确认") && rows(top(a).findViewById(R.id.reclerview)) == 3);
        View confirm = top(a);
        EditText remark = row(confirm.findViewById(R.id.reclerview), 2).findViewById(R.id.etBeiZhu);
        // Focuses the field, types into it and clears it, as a user would. Only the final empty
        // text may reach the order, not the earlier 放门口.
        remark.requestFocus();
        remark.setText("放门口");
        remark.setText("");
        confirm.findViewById(R.id.tvCommit).performClick();
        waitFor(() -> title(a).equals("支付"));

        // The user has only this order, so entry 0 of the list is it, and its stored remark must
        // be empty.
        String order = data("method", "OrderList", "UserID", me, "Type", "0", "Page", "1").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        assertEquals("", data("method", "OrderListXq", "UserID", me, "OrderID", order).getAsJsonObject().get("remark").getAsString());
    }
}
