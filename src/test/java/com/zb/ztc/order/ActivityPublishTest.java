package com.zb.ztc.order;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zb.ztc.R;
import com.zb.ztc.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A VIP shop's activity publishing screens (我的 → 新品 / 秒杀 / 拼团 / 特价); the activity in the buyers' list on the home tab. */
public class ActivityPublishTest extends OrderTestBase {

    /** taps the field until its picker (loaded from the server) shows; gives the picker's dialog */
    private static Dialog showPicker(TextView field) {
        waitFor(() -> {
            field.performClick();
            Dialog d = latestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_ok) != null;
        });
        return latestDialog();
    }

    /** taps the field until its picker shows, and takes the offered value */
    private static void pick(TextView field) {
        showPicker(field).findViewById(R.id.tv_ok).performClick();
        waitFor(() -> field.getText().length() > 0);
    }

    /** Makes the seller a VIP with one product ("活动商品" + id) and opens the activity's screen from the 我的 tab's entry. */
    private static View openPublishScreen(String shop, int entry, String screen) throws Exception {
        publish(shop, "活动商品" + shop, "100");
        call("method", "HuiYuanXiaDan", "UserID", shop, "ID", "1", "payType", "支付宝");
        call("method", "successOrderHuiYuan", "OrderID", "1");
        signIn(shop);
        MainActivity a = mine();
        waitFor(() -> a.findViewById(R.id.viewVip).getVisibility() == View.VISIBLE);
        a.findViewById(entry).performClick();
        waitFor(() -> top(a) != null && top(a).findViewById(R.id.view_chushou) != null);
        top(a).findViewById(R.id.tv_fabu).performClick();
        waitFor(() -> title(a).equals(screen));
        return top(a);
    }

    /**
     * As a VIP seller with one product, opens the activity's screen from the 我的 tab's entry, meets its checks in
     * order and publishes; then a buyer opens the home tab's list and finds the product there.
     */
    private static void publishAndFind(int entry, String screen, int home, String list, String... checks) throws Exception {
        String shop = newSeller(), title = "活动商品" + shop;
        View fabu = openPublishScreen(shop, entry, screen);
        View products = fabu.findViewById(R.id.viewProduct).findViewById(R.id.recycler);
        waitFor(() -> rows(products) == 1);
        for (String check : checks) {
            fabu.findViewById(R.id.tv_fabu).performClick();
            assertEquals(check, latestToast());
            if (check.equals("选择活动时长")) pick(fabu.findViewById(R.id.tv_shichang));
            if (check.equals("选择开始时间")) pick(fabu.findViewById(R.id.tv_start_time));
            if (check.equals("选择成团人数")) pick(fabu.findViewById(R.id.tv_renshu));
            if (check.equals("选择活动商品")) {
                fabu.findViewById(R.id.tv_product).performClick();
                row(products, 0).performClick();
                waitFor(() -> rows(fabu.findViewById(R.id.recycler_guige)) == 1);
            }
            if (check.equals("请设置完整的活动价"))
                ((EditText) row(fabu.findViewById(R.id.recycler_guige), 0).findViewById(R.id.et_huodongjia)).setText("80");
        }
        fabu.findViewById(R.id.tv_fabu).performClick();
        waitFor(() -> latestDialog() instanceof MaterialDialog && latestDialog().isShowing());
        press(DialogAction.NEGATIVE); // 直接发布

        signIn(newUser());
        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> b.findViewById(home) != null);
        b.findViewById(home).performClick();
        waitFor(() -> title(b).equals(list) && listTexts(top(b).findViewById(R.id.recycler)).contains(title));
    }

    @Test
    public void newProductActivityIsPublishedAndListed() throws Exception {
        publishAndFind(R.id.tvShopXinpin, "设置新品活动", R.id.viewXinpin, "新品展示", "选择活动时长", "选择开始时间", "选择活动商品", "请设置完整的活动价");
    }

    @Test
    public void flashSaleActivityIsPublishedAndListed() throws Exception {
        publishAndFind(R.id.tvShopMiaosha, "设置秒杀活动", R.id.viewMiaosha, "限时秒杀", "选择活动时长", "选择开始时间", "选择活动商品", "请设置完整的活动价");
    }

    @Test
    public void groupBuyActivityIsPublishedAndListed() throws Exception {
        publishAndFind(R.id.tvShopPintuan, "设置拼团活动", R.id.viewTuangou, "团购好物", "选择活动时长", "选择开始时间", "选择活动商品", "选择成团人数", "请设置完整的活动价");
    }

    @Test
    public void dailyDealActivityIsPublishedAndListed() throws Exception {
        publishAndFind(R.id.tvShopTejia, "设置天天特价活动", R.id.viewTejia, "天天特价", "选择活动时长", "选择开始时间", "选择活动商品", "请设置完整的活动价");
    }

    /** The new product activity's start-time picker reaches into next year (its range once ended on 2022-12-31). */
    @Test
    public void startTimeCanBePickedInNextYear() throws Exception {
        View fabu = openPublishScreen(newSeller(), R.id.tvShopXinpin, "设置新品活动");
        TextView start = fabu.findViewById(R.id.tv_start_time);
        Dialog picker = showPicker(start);
        String next = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);
        findView(picker.getWindow().getDecorView(), NumberPicker.class).setValue(Integer.parseInt(next));
        picker.findViewById(R.id.tv_ok).performClick();
        waitFor(() -> start.getText().length() > 0);
        assertTrue("start time " + start.getText() + " is not in " + next, start.getText().toString().startsWith(next));
    }
}
