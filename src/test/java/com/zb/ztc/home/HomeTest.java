/*
 * Robolectric tests of the home tab and the screens it leads to: category grid and hot list,
 * shop-tab categories, search, product detail, the shop page and favourites. Each test seeds a
 * seller and products through ShopSeed, signs a user in, and waits for exact texts in the real
 * fragments. The favourite test also checks the server's ShouCangList after each tap, so it
 * verifies what was stored and not just the label. The last test switches the network off through
 * Robolectric's ConnectivityManager shadow before the app starts.
 */
package com.zb.ztc.home;

import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zb.ztc.R;
import com.zb.ztc.ui.MainFragment;
import com.zb.ztc.ui.fragment.home.FragmentProductDetail;
import com.zb.ztc.ui.fragment.home.FragmentProductList;
import com.zb.ztc.ui.fragment.home.FragmentSearch;
import com.zb.ztc.ui.fragment.home.FragmentShopAllProduct;
import com.google.gson.JsonArray;
import okhttp3.FormBody;
import com.zb.ztc.ui.fragment.home.FragmentTabHome;
import com.zb.ztc.ui.fragment.shop.FragmentTabShop;
import com.zb.ztc.view.BottomBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: what it loads from the server, the product lists, search and a product's detail. */
public class HomeTest extends ShopSeed {

    @Test
    public void homeShowsTheCategoriesAndAPublishedProductInTheHotList() throws Exception {
        String seller = seller("13600136001", "老王厨具");
        product(seller, "不锈钢炉灶", "1999");
        MainFragment main = mainAs(user("13600136002"), "13600136002");
        // shown searches child managers too, so it finds the home tab nested inside MainFragment.
        Fragment home = shown(FragmentTabHome.class);
        // the category grid comes from HomePage, the 热销榜单 page from ReXiaoList
        waitShows(home.requireView(), "厨房设备");
        waitShows(home.requireView(), "不锈钢炉灶");
    }

    @Test
    public void shopTabCategoryTileListsThatCategorysProducts() throws Exception {
        // The product is published so that its category tile has something to list.
        product(seller("13600136041", "老孙厨具"), "双头炒灶", "2600");
        MainFragment main = mainAs(user("13600136042"), "13600136042");
        ((BottomBar) main.requireView().findViewById(R.id.bottomBar)).getItem(1).performClick();
        // Bottom bar item 1 brings up the shop tab.
        FragmentTabShop shopTab = shown(FragmentTabShop.class);
        waitShows(shopTab.requireView(), "炉灶");
        // The label is a child of the tile; the loop below climbs to the right_item view, because
        // that is the view whose click opens the list.
        View tile = find(shopTab.requireView(), "炉灶");
        while (tile.getId() != R.id.right_item) tile = (View) tile.getParent();
        tile.performClick();
        FragmentProductList list = shown(FragmentProductList.class);
        waitShows(list.requireView(), "双头炒灶");
        // The list screen is titled with the tapped category's name.
        assertEquals("炉灶", text(list, R.id.tv_title));
    }

    @Test
    public void productDetailShowsWhatTheSellerPublished() throws Exception {
        String seller = seller("13600136011", "老李厨具");
        String id = product(seller, "商用冷柜", "3200");
        MainFragment main = mainAs(user("13600136012"), "13600136012");
        FragmentProductDetail detail = open(main, FragmentProductDetail.newInstance(id, "1"));
        waitShows(detail.requireView(), "商用冷柜");
        // contains lets any currency sign or decimals around 3200 pass, and the message shows the
        // actual text if the check fails.
        assertTrue(text(detail, R.id.tv_price), text(detail, R.id.tv_price).contains("3200"));
        waitShows(detail.requireView(), "老李厨具");

        // 进店: the shop's page lists its products
        click(detail, R.id.tv_jindian);
        // 进店 opens the seller's shop page, whose brief is the JianJie that ShopSeed.seller sent.
        FragmentShopAllProduct shop = shown(FragmentShopAllProduct.class);
        waitShows(shop.requireView(), "商家简介：专营厨房设备");
        waitShows(shop.requireView(), "商用冷柜");
    }

    @Test
    public void favouriteOnTheDetailIsKeptByTheServer() throws Exception {
        String id = product(seller("13600136031", "老钱厨具"), "电饼铛", "450");
        String buyer = user("13600136032");
        MainFragment main = mainAs(buyer, "13600136032");
        FragmentProductDetail detail = open(main, FragmentProductDetail.newInstance(id, "1"));
        waitShows(detail.requireView(), "电饼铛");
        assertEquals("收藏", text(detail, R.id.tv_shoucang));
        click(detail, R.id.tv_shoucang);
        // The label changes only after the server answers, hence the wait before the list is read.
        waitFor(() -> text(detail, R.id.tv_shoucang).equals("已收藏"));
        JsonArray mine = ok(call(new FormBody.Builder().add("method", "ShouCangList").add("UserID", buyer).add("Page", "1").build())).getAsJsonArray("data");
        assertEquals(1, mine.size());
        assertEquals("电饼铛", mine.get(0).getAsJsonObject().get("title").getAsString());

        click(detail, R.id.tv_shoucang);
        // A second tap removes the favourite, and the server list goes back to empty.
        waitFor(() -> text(detail, R.id.tv_shoucang).equals("收藏"));
        assertEquals(0, ok(call(new FormBody.Builder().add("method", "ShouCangList").add("UserID", buyer).add("Page", "1").build())).getAsJsonArray("data").size());
    }

    @Test
    public void searchNeedsAWordThenListsTheMatchingProducts() throws Exception {
        String seller = seller("13600136021", "老赵厨具");
        product(seller, "燃气灶台", "800");
        product(seller, "洗碗机", "5000");
        MainFragment main = mainAs(user("13600136022"), "13600136022");
        FragmentSearch search = open(main, FragmentSearch.newInstance(""));
        // A word made only of spaces counts as no word.
        type(search, R.id.etSearch, "  ");
        click(search, R.id.tvSearch);
        assertEquals("请输入搜索内容", latestToast());

        type(search, R.id.etSearch, "灶");
        click(search, R.id.tvSearch);
        FragmentProductList list = shown(FragmentProductList.class);
        waitShows(list.requireView(), "燃气灶台");
        // find answers null when no visible view shows the text, so the non-matching product must
        // be absent from the results.
        assertNull(find(list.requireView(), "洗碗机"));
    }

    /** Started offline (no HomePage data), tapping the first promotion image does nothing rather than crash on the unset lx1List. */
    @Test
    public void promotionImageTappedOfflineBeforeTheHomeDataDoesNothing() throws Exception {
        String user = user("13600136051");
        // With no active network info, the app starts as if offline, so HomePage never answers.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        mainAs(user, "13600136051");
        FragmentTabHome home = shown(FragmentTabHome.class);
        // The offline toast is shown at start.
        assertTrue(toasted("网络开小差了..."));
        while (nextStarted(activity) != null) ; // the location permission requests made on start
        // Started intents are drained before this tap, so the next check sees only what the tap
        // itself started.
        click(home, R.id.iv1);
        assertNull(nextStarted(activity));
        // The home tab must still be in front and visible after the tap.
        assertTrue(home.isResumed() && !home.isHidden());
    }
}
