/*
 * Checks two 我的 screens against data made through backend calls. The coupon list is fed by two
 * coupons from different shops, and the wallet's balance detail by one completed order and one
 * withdrawal. Each test signs in the right user, taps the entry and waits until the top screen's
 * title and row count match before it reads any row texts.
 */
package com.zb.ztc.order;

import android.view.View;

import com.zb.ztc.R;
import com.zb.ztc.ui.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** 我的 → 优惠券 (coupons received on the server's H5 pages) and 我的钱包 → 明细. */
public class CouponBalanceTest extends OrderTestBase {

    /**
     * Records a coupon for the user from the shop directly through LqYouHuiQuan. It gives the
     * amount off and the least spend it needs, over a fixed validity window.
     */
    private static void receive(String user, String shop, String title, String amount, String least) throws Exception {
        call("method", "LqYouHuiQuan", "UserID", user, "FbUserID", shop, "Title", title, "Amount", amount, "ManZuAmount", least,
                "StartTime", "2026-12-01", "EndTime", "2027-01-31");
    }

    @Test
    public void receivedCouponsAreListedWithTheirAmountsAndOpenTheirShop() throws Exception {
        String first = newSeller(), second = newSeller(), me = newUser();
        // The second coupon is received last, so the list should show it first: the 20 off 200
        // coupon from the second shop is row 0.
        receive(me, first, "开业券", "5", "50");
        receive(me, second, "满减券", "20", "200");
        signIn(me);
        MainActivity a = mine();
        a.findViewById(R.id.tvYouhuiquan).performClick();
        waitFor(() -> title(a).equals("优惠券") && rows(top(a).findViewById(R.id.recycler)) == 2);
        View list = top(a).findViewById(R.id.recycler);
        // A row's texts are joined with a bar, which is why the amount and the condition appear as
        // ¥20|满200元可使用.
        String newest = texts(row(list, 0)), older = texts(row(list, 1));
        assertTrue(newest, newest.contains("¥20|满200元可使用") && newest.contains("店" + second) && newest.contains("满减券"));
        assertTrue(older, older.contains("¥5|满50元可使用") && older.contains("店" + first));

        // Tapping the older coupon must open its shop's detail screen, whose name is 店 followed by
        // the first seller's id.
        row(list, 1).performClick();
        waitFor(() -> title(a).equals("店铺详情") && texts(top(a).findViewById(R.id.tv_shopname)).equals("店" + first));
    }

    @Test
    public void balanceDetailListsAnOrderIncomeAndAWithdrawalWithTheirSigns() throws Exception {
        String shop = newSeller(), buyer = newUser();
        // A paid order of 100 is shipped and then marked received with Type 3, which gives the
        // seller an order income. The withdrawal of 30 comes after it.
        String order = order(buyer, publish(shop, "电磁炉", "100"), true);
        call("method", "FaHuo", "UserID", shop, "OrderID", order, "ID", "ZTO", "KuaiDi", "ZT2");
        call("method", "UpdateOrder", "UserID", buyer, "OrderID", order, "Type", "3");
        call("method", "TiXian1", "UserID", shop, "Amount", "30", "Type", "1", "ZhiFuBao", "zs@pay.example", "Name", "张三");
        signIn(shop);
        MainActivity a = mine();
        a.findViewById(R.id.tvQianbao).performClick();
        waitFor(() -> title(a).equals("我的钱包"));
        top(a).findViewById(R.id.tv_right).performClick();
        // Newest first: the withdrawal sits in row 0 ending in -30.00, and the income sits in row
        // 1 ending in 100.00.
        waitFor(() -> title(a).equals("余额明细") && rows(top(a).findViewById(R.id.recycler)) == 2);
        View list = top(a).findViewById(R.id.recycler);
        String withdrawal = texts(row(list, 0)), income = texts(row(list, 1));
        assertTrue(withdrawal, withdrawal.startsWith("提现到支付宝|") && withdrawal.endsWith("|-30.00"));
        assertTrue(income, income.startsWith("订单收入") && income.endsWith("|100.00"));
    }
}
