package com.zb.ztc.home;

import androidx.fragment.app.Fragment;

import com.zb.ztc.R;
import com.zb.ztc.ui.MainFragment;
import com.zb.ztc.ui.fragment.home.FragmentProductDetail;
import com.zb.ztc.ui.fragment.home.FragmentProductList;
import com.zb.ztc.ui.fragment.home.FragmentSearch;
import com.zb.ztc.ui.fragment.home.FragmentTabHome;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home tab: what it loads from the server, the product lists, search and a product's detail. */
public class HomeTest extends ShopSeed {

    @Test
    public void homeShowsTheCategoriesAndAPublishedProductInTheHotList() throws Exception {
        String seller = seller("13600136001", "老王厨具");
        product(seller, "不锈钢炉灶", "1999");
        MainFragment main = mainAs(user("13600136002"), "13600136002");
        Fragment home = shown(main, FragmentTabHome.class);
        // the category grid comes from HomePage, the 热销榜单 page from ReXiaoList
        waitShows(home.requireView(), "厨房设备");
        waitShows(home.requireView(), "不锈钢炉灶");
    }

    @Test
    public void productDetailShowsWhatTheSellerPublished() throws Exception {
        String seller = seller("13600136011", "老李厨具");
        String id = product(seller, "商用冷柜", "3200");
        MainFragment main = mainAs(user("13600136012"), "13600136012");
        FragmentProductDetail detail = open(main, FragmentProductDetail.newInstance(id, "1"));
        waitFor(() -> text(detail, R.id.tv_title).equals("商用冷柜"));
        assertTrue(text(detail, R.id.tv_price), text(detail, R.id.tv_price).contains("3200"));
        waitShows(detail.requireView(), "老李厨具");
    }

    @Test
    public void searchNeedsAWordThenListsTheMatchingProducts() throws Exception {
        String seller = seller("13600136021", "老赵厨具");
        product(seller, "燃气灶台", "800");
        product(seller, "洗碗机", "5000");
        MainFragment main = mainAs(user("13600136022"), "13600136022");
        FragmentSearch search = open(main, FragmentSearch.newInstance(""));
        type(search, R.id.etSearch, "  ");
        click(search, R.id.tvSearch);
        assertEquals("请输入搜索内容", latestToast());

        type(search, R.id.etSearch, "灶");
        click(search, R.id.tvSearch);
        FragmentProductList list = shown(search, FragmentProductList.class);
        waitShows(list.requireView(), "燃气灶台");
        assertNull(find(list.requireView(), "洗碗机"));
    }
}
