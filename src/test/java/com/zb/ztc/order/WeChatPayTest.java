/*
 * Tests three WeChat payments: a membership bought in 会员中心, a bid on a product and a bid on a
 * post. Each test seeds a user or seller over HTTP, signs in and walks there from 我的. It then
 * picks WeChat in the pay dialog, lets weChatAnswersPay(0) give the payment answer, and checks
 * what the screen shows. Both bid tests share the bid helper, which first checks that an empty
 * amount is refused.
 */
package com.zb.ztc.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zb.ztc.R;
import com.zb.ztc.ui.MainActivity;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/** Paying through WeChat: the membership, a product's bid, a post's bid. */
public class WeChatPayTest extends OrderTestBase {

    /**
     * Reads a TextView's text by id; a missing view makes it throw.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** On a 竞价排名 screen: the amount is checked, then the bid is paid through WeChat. */
    private static void bid(MainActivity a, String amount) {
        View jj = top(a);
        jj.findViewById(R.id.tv_fabu).performClick();
        // Publishing with no amount must give this toast before the amount is typed.
        assertEquals("请填写竞价金额", latestToast());
        ((EditText) jj.findViewById(R.id.et_jingjia)).setText(amount);
        jj.findViewById(R.id.tv_fabu).performClick();
        // The pay dialog's WeChat entry is clicked, and the wait ends when the success toast
        // appears.
        latestDialog().findViewById(R.id.tv_wxpay).performClick();
        weChatAnswersPay(0);
        waitFor(() -> toasted("竞价成功"));
    }

    @Test
    public void membershipPaidWithWeChatOpensTheActivities() throws Exception {
        signIn(newSeller());
        MainActivity a = mine();
        a.findViewById(R.id.ivKaitonghuiyuan).performClick();
        waitFor(() -> title(a).equals("会员中心") && rows(top(a).findViewById(R.id.recycler)) == 3);
        View hy = top(a);
        // Before paying, the status reads 未开通, and buying with no row picked is refused.
        assertEquals("未开通", text(hy, R.id.tv_vip));
        hy.findViewById(R.id.tv_goumai).performClick();
        assertEquals("请先选择购买类型", latestToast());
        row(hy.findViewById(R.id.recycler), 1).performClick(); // 季度会员, 90 days
        hy.findViewById(R.id.tv_goumai).performClick();
        latestDialog().findViewById(R.id.tv_wxpay).performClick();
        weChatAnswersPay(0);
        waitFor(() -> text(hy, R.id.tv_vip).equals("已开通"));
        // The expiry shown must equal today plus 90 days in LocalDate's yyyy-MM-dd form.
        assertEquals(LocalDate.now().plusDays(90).toString(), text(hy, R.id.tv_riqi));

        int[] entries = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4};
        String[] titles = {"设置拼团活动", "设置秒杀活动", "设置新品活动", "设置天天特价活动"};
        // Each of the four entries must open the screen with the matching title, and back must
        // return to 会员中心 before the next entry is tried.
        for (int i = 0; i < entries.length; i++) {
            hy.findViewById(entries[i]).performClick();
            String title = titles[i];
            waitFor(() -> title(a).equals(title));
            a.onBackPressed();
            waitFor(() -> title(a).equals("会员中心"));
        }
        a.onBackPressed();
        // Back on the main screen, the viewVip view must be visible.
        waitFor(() -> a.findViewById(R.id.viewVip).getVisibility() == View.VISIBLE);
    }

    @Test
    public void productBidPaidWithWeChatLeadsTheRanking() throws Exception {
        String shop = newSeller();
        publish(shop, "煎饼机", "300");
        signIn(shop);
        MainActivity a = mine();
        a.findViewById(R.id.tvShopShangpin).performClick();
        waitFor(() -> title(a).equals("店铺商品"));
        top(a).findViewById(R.id.view_chushou).performClick();
        waitFor(() -> top(a).findViewById(R.id.viewPager) != null && rows(page(a).findViewById(R.id.recycler)) == 1);
        row(page(a).findViewById(R.id.recycler), 0).findViewById(R.id.tvJingjia).performClick();
        waitFor(() -> title(a).equals("竞价排名") && text(top(a), R.id.tv_product_name).equals("煎饼机"));
        // Before any bid, the ranking shows rank 1 at 0.00.
        assertEquals("第1位竞价0.00元", text(top(a), R.id.tv_zuigaojia));
        bid(a, "88");

        // After paying, the bid screen closes back to the product list. Reopening it must show
        // 88.00 as the top bid, with the view_time view shown.
        waitFor(() -> title(a).equals("店铺商品"));
        row(page(a).findViewById(R.id.recycler), 0).findViewById(R.id.tvJingjia).performClick();
        waitFor(() -> title(a).equals("竞价排名") && text(top(a), R.id.tv_zuigaojia).equals("第1位竞价88.00元"));
        assertEquals(View.VISIBLE, top(a).findViewById(R.id.view_time).getVisibility());
    }

    @Test
    public void postBidPaidWithWeChatLeadsTheRanking() throws Exception {
        String me = newUser();
        // The post is created over HTTP with empty video fields, so 我的发布 holds one row.
        call("method", "AddDianPu", "UserID", me, "Sheng", "110000", "Shi", "110100", "Qu", "110101", "Address", "东街1号",
                "NeiRong", "临街旺铺转让", "Amount", "3000", "MianJi", "80", "VideoImg", "", "Video", "");
        signIn(me);
        MainActivity a = mine();
        a.findViewById(R.id.tvQuan).performClick();
        waitFor(() -> title(a).equals("我的发布") && rows(page(a).findViewById(R.id.recycler)) == 1);
        // The tv_im button on the post row opens the ranking screen for that post.
        row(page(a).findViewById(R.id.recycler), 0).findViewById(R.id.tv_im).performClick();
        waitFor(() -> title(a).equals("竞价排名") && texts(top(a)).contains("临街旺铺转让"));
        bid(a, "66");
        // Unlike the product bid, this screen stays open and updates to 66.00, and the amount
        // field then shows ¥66.00.
        waitFor(() -> text(top(a), R.id.tv_zuigaojia).equals("第1位竞价66.00元"));
        assertEquals("¥66.00", text(top(a), R.id.et_jingjia));
    }
}
