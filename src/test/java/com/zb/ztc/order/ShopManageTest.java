/*
 * Drives the seller's product screens end to end against the backend. Each test seeds a seller
 * through the base class, signs in, opens 店铺商品 from 我的 and works the screens by clicks and texts.
 * The publish test fills the form one field at a time and clicks publish between steps, so each
 * validation toast is checked in turn; pickPhoto feeds a picture into each photo grid. The other
 * two tests publish or unlist over HTTP first, then check editing and the warehouse detail on
 * screen. The edit is verified by reading the product back from the backend.
 */
package com.zb.ztc.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zb.ztc.R;
import com.zb.ztc.ui.MainActivity;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The seller's products: publish, on sale, unlist to the warehouse, edit. */
public class ShopManageTest extends OrderTestBase {

    /** 我的 → 店铺商品, as the seller opens it. */
    private static MainActivity shopProducts() {
        // Opens the tab, clicks the shop products entry and waits for its toolbar title, so
        // callers start with that screen on top.
        MainActivity a = mine();
        a.findViewById(R.id.tvShopShangpin).performClick();
        waitFor(() -> title(a).equals("店铺商品"));
        return a;
    }

    /** What the gallery hands back after the add cell of a photo grid is tapped. */
    private static void pickPhoto(View grid) throws Exception {
        // the gallery ignores a second open within 0.8 s; a user pauses longer between the two grids
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        // The field is static, so it is set with a null target; zero makes the next click count as
        // the first.
        last.setAccessible(true);
        last.setLong(null, 0L);
        // The click comes before the result is fed in. The result then goes through the static
        // listener as one picture whose path and compressed path are the same temp file.
        row(grid, 0).performClick();
        LocalMedia media = new LocalMedia();
        String path = image().getAbsolutePath();
        media.setPath(path);
        media.setCompressPath(path);
        media.setCompressed(true);
        media.setMimeType("image/png");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    /** The texts of the newest dialog, or "". */
    private static String shown() {
        // latestDialog is asked twice; when a dialog exists, its whole decor view is read.
        return latestDialog() == null ? "" : texts(latestDialog().getWindow().getDecorView());
    }

    private static String publishFails(View fabu) {
        // Returns whichever toast is newest after the click, for the caller to compare with the
        // expected validation message.
        fabu.findViewById(R.id.tv_fabu).performClick();
        return latestToast();
    }

    @Test
    public void publishedProductIsOnSaleAndUnlistingMovesItToTheWarehouse() throws Exception {
        signIn(newSeller());
        MainActivity a = shopProducts();
        top(a).findViewById(R.id.tv_fabu).performClick();
        waitFor(() -> title(a).equals("发布商品"));
        View fabu = top(a);

        // The checks run title, category, spec, ship-from place, cover photo, then detail photos.
        // Each step fills only the field the previous toast asked for, so the next message shows
        // the order in which the form validates.
        assertEquals("填写商品标题", publishFails(fabu));
        ((EditText) fabu.findViewById(R.id.et_biaoti)).setText("商用冰箱");
        assertEquals("选择类目", publishFails(fabu));
        fabu.findViewById(R.id.tv_leimu).performClick();
        // The category picker has two levels: the first row of the first list loads the second
        // list, and that list's first row sets the category text.
        waitFor(() -> rows(fabu.findViewById(R.id.recycler1)) > 0);
        row(fabu.findViewById(R.id.recycler1), 0).performClick();
        waitFor(() -> rows(fabu.findViewById(R.id.recycler2)) > 0);
        row(fabu.findViewById(R.id.recycler2), 0).performClick();
        assertEquals("炉灶", ((TextView) fabu.findViewById(R.id.tv_leimu)).getText().toString());

        assertEquals("添加商品规格", publishFails(fabu));
        fabu.findViewById(R.id.tv_add_guige).performClick();
        waitFor(() -> title(a).equals("添加规格"));
        ((EditText) top(a).findViewById(R.id.et_guige)).setText("大号");
        ((EditText) top(a).findViewById(R.id.et_jiage)).setText("2999");
        top(a).findViewById(R.id.tv_save).performClick();
        // Saving the spec returns to the publish form; the wait also needs the spec list to hold
        // exactly one row.
        waitFor(() -> title(a).equals("发布商品") && rows(fabu.findViewById(R.id.recycler_guige)) == 1);

        assertEquals("选择发货地", publishFails(fabu));
        // what the city picker writes on a pick
        ((TextView) fabu.findViewById(R.id.tv_fahuodi)).setText("北京市 北京市 东城区");
        assertEquals("请上传店铺封面图", publishFails(fabu));
        pickPhoto(fabu.findViewById(R.id.recycler_fengmian));
        assertEquals("请上传商品详情图", publishFails(fabu));
        pickPhoto(fabu.findViewById(R.id.recycler_detail));

        fabu.findViewById(R.id.tv_fabu).performClick();
        // Ends either on the success dialog or on any toast other than the last validation
        // message. A new failure therefore stops the wait, and the assertion below reports it.
        waitFor(() -> shown().contains("发布商品成功") || !"请上传商品详情图".equals(latestToast()));
        assertTrue(latestToast() + " " + shown(), shown().contains("发布商品成功"));
        press(DialogAction.NEGATIVE); // 直接发布
        // Back on the product list, the wait needs the tab pager and exactly one row on the
        // visible page.
        waitFor(() -> title(a).equals("店铺商品") && top(a).findViewById(R.id.viewPager) != null
                && rows(page(a).findViewById(R.id.recycler)) == 1);
        View onSale = page(a).findViewById(R.id.recycler);
        String shown = texts(row(onSale, 0));
        assertTrue(shown, shown.contains("商用冰箱") && shown.contains("¥2999"));

        // Unlisting asks for confirmation; after the positive button, the same on-sale list must
        // become empty.
        row(onSale, 0).findViewById(R.id.tvXiajia).performClick();
        press(DialogAction.POSITIVE);
        waitFor(() -> rows(onSale) == 0);
        // After going back one screen, the view holding the warehouse entry is awaited before it
        // is clicked; the warehouse page must then show the product.
        a.onBackPressed();
        waitFor(() -> top(a).findViewById(R.id.view_cangku) != null);
        top(a).findViewById(R.id.view_cangku).performClick();
        waitFor(() -> top(a).findViewById(R.id.viewPager) != null && rows(page(a).findViewById(R.id.recycler)) == 1);
        assertTrue(texts(row(page(a).findViewById(R.id.recycler), 0)).contains("商用冰箱"));
    }

    @Test
    public void sellerEditsAProductOnSale() throws Exception {
        // The product is published over HTTP, so only the edit runs on screen.
        String shop = newSeller(), goods = publish(shop, "旧标题", "100");
        signIn(shop);
        MainActivity a = shopProducts();
        top(a).findViewById(R.id.view_chushou).performClick();
        waitFor(() -> top(a).findViewById(R.id.viewPager) != null && rows(page(a).findViewById(R.id.recycler)) == 1);
        row(page(a).findViewById(R.id.recycler), 0).findViewById(R.id.tvBianji).performClick();
        waitFor(() -> {
            // the form is there once its loading layout has given way to it
            EditText title = title(a).equals("商品详情") ? top(a).findViewById(R.id.etTitle) : null;
            return title != null && title.getText().toString().equals("旧标题");
        });
        View edit = top(a);
        ((EditText) edit.findViewById(R.id.etTitle)).setText("");
        edit.findViewById(R.id.tv_fabu).performClick();
        assertEquals("填写商品标题", latestToast());
        ((EditText) edit.findViewById(R.id.etTitle)).setText("新标题");
        edit.findViewById(R.id.tv_fabu).performClick();
        waitFor(() -> "修改成功".equals(latestToast()));
        // The change is checked on the backend, not on screen, through the product detail's
        // Xq.title.
        assertEquals("新标题", data("method", "ShopsXq", "ID", goods, "UserID", shop).getAsJsonObject()
                .getAsJsonObject("Xq").get("title").getAsString());
    }

    @Test
    public void warehouseRowOpensTheProductDetailWithItsSpecs() throws Exception {
        String shop = newSeller(), goods = publish(shop, "库存烤箱", "880");
        call("method", "UpdateShops", "UserID", shop, "ID", goods, "Status", "2", "Type", "1"); // unlisted
        signIn(shop);
        MainActivity a = shopProducts();
        top(a).findViewById(R.id.view_cangku).performClick();
        waitFor(() -> top(a).findViewById(R.id.viewPager) != null && rows(page(a).findViewById(R.id.recycler)) == 1);
        // Tapping the whole row, not a button on it, opens 商品详情; the wait needs its spec list to
        // hold one row.
        row(page(a).findViewById(R.id.recycler), 0).performClick();
        waitFor(() -> title(a).equals("商品详情") && rows(top(a).findViewById(R.id.recycler)) == 1);
        assertTrue(texts(top(a)).contains("库存烤箱"));
        String spec = texts(row(top(a).findViewById(R.id.recycler), 0));
        // The spec row must show the 标准 name and the 880 price that publish sent.
        assertTrue(spec, spec.contains("标准") && spec.contains("880"));
    }
}
