/*
 * Drives the cart, address, order-confirmation and payment screens under Robolectric against the
 * backend. Each test seeds sellers, products, buyers and sometimes addresses through ShopSeed's
 * server calls, signs the buyer in with mainAs, and then acts only through the real fragments: it
 * clicks views by id and waits for toasts or texts. Some tests close by asking the server directly
 * (GouWuCheList, OrderList) that the UI's action took effect. A product reaches the cart in one of
 * two ways: through the detail screen's SKU dialog (skuDialog) or straight through AddGouWuChe
 * (toCart). Every test signs up users under mobile numbers that no other test uses.
 */
package com.zb.ztc.home;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.zb.ztc.R;
import com.zb.ztc.ui.MainFragment;
import com.zb.ztc.ui.fragment.address.FragmentAddressChoose;
import com.zb.ztc.ui.fragment.address.FragmentAddressManage;
import com.zb.ztc.ui.fragment.cart.FragmentCart;
import com.zb.ztc.ui.fragment.cart.FragmentCreateOrder;
import com.zb.ztc.ui.fragment.cart.FragmentPay;
import com.zb.ztc.ui.fragment.home.FragmentProductDetail;
import com.zb.ztc.ui.fragment.my.FragmentShangPinShouCang;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Cart, addresses, order confirmation and paying. */
public class CartTest extends ShopSeed {

    /** the product's detail screen with the SKU dialog opened by the button, its one spec chosen */
    private static DialogFragment skuDialog(FragmentProductDetail detail, String title, int button) {
        // Waiting for the title first means the detail's data has answered before the button is
        // clicked.
        waitShows(detail.requireView(), title);
        click(detail, button);
        // A one-element array lets the lambda below store the dialog it finds, because a lambda
        // may only capture effectively final locals.
        DialogFragment[] dialog = new DialogFragment[1];
        // The dialog counts as open only once its tag is found in the parent manager and its view
        // exists, so the caller's requireView cannot throw.
        waitFor(() -> (dialog[0] = (DialogFragment) detail.getParentFragmentManager().findFragmentByTag("ProductSkuDialog")) != null
                && dialog[0].getView() != null);
        return dialog[0];
    }

    @Test
    public void addedToCartTheCartListsIt() throws Exception {
        String seller = seller("13600136101", "小孙厨具");
        String id = product(seller, "和面机", "1500");
        MainFragment main = mainAs(user("13600136102"), "13600136102");
        FragmentProductDetail detail = open(main, FragmentProductDetail.newInstance(id, "1"));
        // The product has only the one spec that ShopSeed.product gives it, so the dialog starts
        // with that spec chosen and nothing needs picking.
        DialogFragment sku = skuDialog(detail, "和面机", R.id.tv_add_cart);
        // One tap on the add button before confirming is why the cart row is expected to show the
        // count 2 further down.
        sku.requireView().findViewById(R.id.tv_sku_add).performClick();
        sku.requireView().findViewById(R.id.tv_sku_confirm).performClick();
        // The toast follows the server's answer, so the test waits for it instead of asserting at
        // once.
        waitFor(() -> "添加成功，在购物车等亲～".equals(latestToast()));

        FragmentCart cart = open(main, FragmentCart.newInstance());
        // The header counts cart lines, not pieces: one line holding 2 pieces reads 购物车(1).
        waitFor(() -> text(cart, R.id.shoppingcatNum).equals("购物车(1)"));
        waitShows(cart.requireView(), "和面机");
        waitShows(cart.requireView(), "小孙厨具");
        // find answers null when no visible view shows exactly "2", so a missing quantity fails on
        // this line.
        assertEquals("2", find(cart.requireView(), "2").getText().toString());
    }

    @Test
    public void cartCheckoutNeedsASelectionAndAnAddressThenEmptiesTheCart() throws Exception {
        // The cart is filled through the backend, so this test starts directly on the cart screen.
        String id = product(seller("13600136131", "小吴厨具"), "揉面台", "300");
        String buyer = user("13600136132");
        toCart(buyer, id);
        MainFragment main = mainAs(buyer, "13600136132");
        FragmentCart cart = open(main, FragmentCart.newInstance());
        waitShows(cart.requireView(), "揉面台");
        // At quantity 1 the minus button refuses with a toast instead of lowering the count.
        find(cart.requireView(), "-").performClick();
        assertEquals("该宝贝不能减少了呦~", latestToast());
        click(cart, R.id.goPay);
        assertEquals("请选择要结算的商品", latestToast());
        // Ticking all selects the single line: 1 × 300 gives ¥300.00, and the button counts 1
        // ticked line.
        click(cart, R.id.allCheckBox);
        assertEquals("¥300.00", text(cart, R.id.totalPrice));
        assertEquals("结算(1)", text(cart, R.id.goPay));
        click(cart, R.id.goPay);

        FragmentCreateOrder confirm = shown(FragmentCreateOrder.class);
        waitFor(() -> text(confirm, R.id.tvTotalPrice).equals("¥300.00"));
        click(confirm, R.id.tvCommit);
        // The buyer has no address yet, so committing is refused.
        assertEquals("请选择收货地址", latestToast());

        // The address is saved after the confirmation screen opened, so the test picks it through
        // the chooser.
        address(buyer, "吴先生", true);
        click(confirm, R.id.tvXuanze);
        FragmentAddressChoose choose = shown(FragmentAddressChoose.class);
        waitShows(choose.requireView(), "吴先生");
        // The click goes to the list row rather than to the name's TextView, because the row
        // carries the adapter's click handling.
        row(find(choose.requireView(), "吴先生")).performClick();
        // Waits until the chooser has closed and the confirmation screen is back in front showing
        // the picked name.
        waitFor(() -> confirm.isResumed() && text(confirm, R.id.tvName).startsWith("吴先生"));
        click(confirm, R.id.tvCommit);
        // The pay screen appearing means the order was placed.
        shown(FragmentPay.class);
        // the ordered lines left the cart
        assertEquals(0, ok(call(new FormBody.Builder().add("method", "GouWuCheList").add("UserID", buyer).build())).getAsJsonArray("data").size());
    }

    /** one of the product's first spec put in the buyer's cart (as the SKU dialog adds it) */
    private static void toCart(String buyer, String id) throws Exception {
        // product() gives each product exactly one spec, so index 0 of the detail's GuiGe array is
        // that spec.
        String specId = ok(call(new FormBody.Builder().add("method", "ShopsXq").add("ID", id).add("UserID", buyer).add("Type", "1").build()))
                .getAsJsonObject("data").getAsJsonArray("GuiGe").get(0).getAsJsonObject().get("id").getAsString();
        // Blurb is a JSON array with one object per cart line; this call adds one line of quantity
        // 1.
        ok(call(new FormBody.Builder().add("method", "AddGouWuChe").add("UserID", buyer)
                .add("Blurb", "[{\"goods_id\":\"" + id + "\",\"guigeid\":\"" + specId + "\",\"number\":\"1\"}]").build()));
    }

    @Test
    public void tickedCartLinesBecomeFavourites() throws Exception {
        String seller = seller("13600136141", "小郑厨具"), buyer = user("13600136142");
        toCart(buyer, product(seller, "切菜机", "900"));
        toCart(buyer, product(seller, "绞肉机", "700"));
        MainFragment main = mainAs(buyer, "13600136142");
        FragmentCart cart = open(main, FragmentCart.newInstance());
        waitShows(cart.requireView(), "绞肉机");
        // Only in manage mode does the cart offer collectGoods.
        click(cart, R.id.actionBarEdit); // 管理
        click(cart, R.id.collectGoods);
        assertEquals("请选择要收藏的商品", latestToast());
        click(cart, R.id.allCheckBox);
        // The count is taken after the refusal toast, so the wait below counts only the answers to
        // the next click.
        int toasts = ShadowToast.shownToastCount();
        click(cart, R.id.collectGoods);
        // With two ticked lines, two toasts are expected.
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 2); // one answer a line
        assertEquals("收藏成功", latestToast());

        FragmentShangPinShouCang favourites = open(main, FragmentShangPinShouCang.newInstance());
        waitShows(favourites.requireView(), "切菜机");
        waitShows(favourites.requireView(), "绞肉机");
    }

    /** the list row holding a view */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The view whose parent is the RecyclerView is the row itself.
        return view;
    }

    @Test
    public void addressAddedIsListedAfterTheChecks() throws Exception {
        MainFragment main = mainAs(user("13600136111"), "13600136111");
        FragmentAddressManage manage = open(main, FragmentAddressManage.Companion.newInstance());
        click(manage, R.id.tvAdd);
        androidx.fragment.app.Fragment add = shown(com.zb.ztc.ui.fragment.address.FragmentAddressAdd.class);
        // Saving an empty form checks the fields in a fixed order (name, phone, region, detailed
        // address), and each click reports only the first missing one.
        click(add, R.id.tvSave);
        assertEquals("填写收货人", latestToast());
        type(add, R.id.etName, "王小二");
        click(add, R.id.tvSave);
        assertEquals("填写电话", latestToast());
        type(add, R.id.etPhone, "13512345678");
        click(add, R.id.tvSave);
        assertEquals("选择地区", latestToast());
        type(add, R.id.tvChooseCity, "北京市 北京市 西城区"); // what the city picker writes
        click(add, R.id.tvSave);
        assertEquals("填写详细地址", latestToast());
        type(add, R.id.etXiangxiAddress, "西单北大街5号");
        click(add, R.id.tvSave);
        // A successful save returns to the manage screen, which then lists the new address.
        waitFor(() -> manage.isResumed());
        waitShows(manage.requireView(), "王小二");
    }

    @Test
    public void buyNowPlacesAnOrderThatIsPaid() throws Exception {
        String seller = seller("13600136121", "小周厨具");
        String id = product(seller, "蒸饭柜", "680");
        String buyer = user("13600136122");
        // The address is made default before the flow begins, so the confirmation screen fills in
        // the name without a chooser.
        address(buyer, "周大福", true);
        MainFragment main = mainAs(buyer, "13600136122");
        FragmentProductDetail detail = open(main, FragmentProductDetail.newInstance(id, "1"));
        // Buy-now confirms straight away at quantity 1, so the total equals the price: 680 gives
        // ¥680.00.
        skuDialog(detail, "蒸饭柜", R.id.tv_goumai).requireView().findViewById(R.id.tv_sku_confirm).performClick();

        FragmentCreateOrder confirm = shown(FragmentCreateOrder.class);
        waitFor(() -> text(confirm, R.id.tvName).startsWith("周大福"));
        assertEquals("¥680.00", text(confirm, R.id.tvTotalPrice));
        click(confirm, R.id.tvCommit);

        FragmentPay pay = shown(FragmentPay.class);
        String orderNo = text(pay, R.id.tvOrderNumber);
        // The pay screen shows the number of the order just placed; it is compared against the
        // server's order list at the end.
        assertFalse(orderNo.isEmpty());
        assertEquals("¥680.00", text(pay, R.id.tvMoneyNumber));
        click(pay, R.id.tvPay); // WeChat pay is the default
        // weChatAnswersPay(0) is followed by the success toast, so code 0 is the paid case here.
        weChatAnswersPay(0);
        waitFor(() -> toasted("订单支付成功"));

        // the order is now waiting to be shipped
        JsonArray toShip = ok(call(new FormBody.Builder().add("method", "OrderList").add("UserID", buyer).add("Type", "2").build())).getAsJsonArray("data");
        assertEquals(1, toShip.size());
        // The one order waiting for shipment must be the same order the pay screen named.
        assertEquals(orderNo, toShip.get(0).getAsJsonObject().get("order_no").getAsString());
    }
}
