/*
 * Robolectric UI tests of the quan community and of the my-tab pages holding a user's own posts
 * and favourites, run against the backend behind QuanTestBase. Data a test needs from another user
 * is made first through the backend with postShangPu, postZhaoBing or call; the acting user then
 * signs in, opens MainActivity and works through the screens. The backend keeps posts across the
 * tests of the class, so shared lists are searched by content with row or contents, while lists
 * that belong to one fresh user are read by position. Form checks are asserted straight after a
 * tap, and anything that waits on the server goes through waitFor.
 */
package com.zb.ztc.quan;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zb.ztc.R;
import com.zb.ztc.bean.QuanPingLun;
import com.zb.ztc.bean.QuanShangPu;
import com.zb.ztc.bean.QuanZhaoBing;
import com.zb.ztc.ui.MainActivity;
import com.zb.ztc.ui.fragment.my.user.FragmentListFaBuShangPu;
import com.zb.ztc.ui.fragment.my.user.FragmentListShouCangShangPu;
import com.zb.ztc.ui.fragment.my.user.FragmentListShouCangZhaoBing;
import com.zb.ztc.ui.fragment.my.user.FragmentUserFaBu;
import com.zb.ztc.ui.fragment.my.user.FragmentUserShouCang;
import com.zb.ztc.ui.fragment.quan.FragmentFaBuShangPu;
import com.zb.ztc.ui.fragment.quan.FragmentFaBuZhaoBing;
import com.zb.ztc.ui.fragment.quan.FragmentListZhaoBing;
import com.zb.ztc.ui.fragment.quan.FragmentQuanDetail;
import com.zb.ztc.ui.fragment.quan.FragmentSearchQuan;
import com.zb.ztc.ui.fragment.quan.FragmentSearchQuanList;
import com.zb.ztc.ui.fragment.quan.FragmentTabQuan;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The quan community: publish, the lists, the detail with comments and favourites, my posts and favourites. */
public class QuanTest extends QuanTestBase {

    private static String text(View root, int id) {
        // Reads the text of the TextView with this id under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text as if typed; the field's text watchers see the change.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** the row of the post with this content in a 商铺转让 list, or -1 (the backend serves every test of the class) */
    private static int row(View list, String content) {
        // Each item is cast to QuanShangPu.DataBean, so only a 商铺转让 list may be passed; the first
        // match wins.
        List<?> posts = items(list);
        for (int i = 0; i < posts.size(); i++)
            if (content.equals(((QuanShangPu.DataBean) posts.get(i)).getContent())) return i;
        return -1;
    }

    private static View openPublish(MainActivity activity) {
        View quan = tab(activity, 2);
        quan.findViewById(R.id.ivFabu).performClick();
        // tv_shangpu is the shop-transfer option of the 发布 chooser; its form is then the fragment
        // in front.
        latestDialog().findViewById(R.id.tv_shangpu).performClick();
        return top(activity, FragmentFaBuShangPu.class).getView();
    }

    @Test
    public void publishedPostIsListedAndShownInDetail() throws Exception {
        signIn("13600136001");
        MainActivity activity = main();
        View fabu = openPublish(activity);
        assertEquals("商铺转让", text(fabu, R.id.tv_title));
        // The fields are filled here out of their check order; publishChecksTheFieldsInOrder
        // covers that order.
        type(fabu, R.id.et_content, "临街旺铺转让");
        type(fabu, R.id.et_mianji, "80");
        type(fabu, R.id.et_zujin, "3000");
        type(fabu, R.id.et_xiangxidizhi, "东街1号");
        pickRegion(fabu.findViewById(R.id.tv_diqu));
        // The region reads as province, city and district joined by single spaces.
        assertEquals("北京市 北京市 东城区", text(fabu, R.id.tv_diqu));
        fabu.findViewById(R.id.tv_fabu).performClick();
        // The success dialog comes after the server's answer, so both its type and its title are
        // awaited.
        waitFor(() -> latestDialog() instanceof MaterialDialog
                && "发布成功".equals(((MaterialDialog) latestDialog()).getTitleView().getText().toString()));
        ((MaterialDialog) latestDialog()).getActionButton(DialogAction.NEGATIVE).performClick(); // 直接发布

        View list = tab(activity, 2).findViewById(R.id.viewPager);
        // The new post is awaited by content, since the pager lists posts of every test.
        waitFor(() -> row(list, "临街旺铺转让") >= 0);
        tapRow(list, row(list, "临街旺铺转让"));
        View detail = top(activity, FragmentQuanDetail.class).getView();
        waitFor(() -> text(detail, R.id.tv_content).equals("临街旺铺转让"));
        // The detail formats the raw numbers typed above: 3000 shows as 租金3000元/月 and 80 as 面积80㎡.
        assertEquals("租金3000元/月", text(detail, R.id.tv_zujin));
        assertEquals("面积80㎡", text(detail, R.id.tv_mianji));
        // Only the end is checked, district and street separated by four spaces; the start holds
        // the rest of the region.
        assertTrue(text(detail, R.id.tv_address).endsWith("东城区    东街1号"));
    }

    @Test
    public void publishChecksTheFieldsInOrder() throws Exception {
        signIn("13600136002");
        View fabu = openPublish(main());
        // Four taps: each must show the toast of the first missing field, which is then filled
        // with 1; the region has no text field, so fill is one shorter and the fourth pass only
        // checks its toast.
        String[] toasts = {"请填写转让信息", "填写建筑面积", "填写租金", "选择所在区域"};
        int[] fill = {R.id.et_content, R.id.et_mianji, R.id.et_zujin};
        for (int i = 0; i < toasts.length; i++) {
            fabu.findViewById(R.id.tv_fabu).performClick();
            assertEquals(toasts[i], latestToast());
            if (i < fill.length) type(fabu, fill[i], "1");
        }
        // After the region only the street is left, the last check.
        pickRegion(fabu.findViewById(R.id.tv_diqu));
        fabu.findViewById(R.id.tv_fabu).performClick();
        assertEquals("填写详细地址", latestToast());
    }

    @Test
    public void commentAndFavouriteInDetailShowInMyFavourites() throws Exception {
        // signIn answers the user id; the post is made for that other user, so the one who
        // comments and favourites below is not its owner.
        String other = signIn("13600136003");
        String postId = postShangPu(other, "转让二楼餐厅");
        signIn("13600136004");
        MainActivity activity = main();
        View list = tab(activity, 2).findViewById(R.id.viewPager);
        waitFor(() -> row(list, "转让二楼餐厅") >= 0);
        tapRow(list, row(list, "转让二楼餐厅"));
        View detail = top(activity, FragmentQuanDetail.class).getView();
        waitFor(() -> text(detail, R.id.tv_content).equals("转让二楼餐厅"));

        // An empty comment is refused by a toast on the spot.
        detail.findViewById(R.id.tv_fasong).performClick();
        assertEquals("请输入内容", latestToast());
        type(detail, R.id.et_text, "多少钱转？");
        detail.findViewById(R.id.tv_fasong).performClick();
        View comments = detail.findViewById(R.id.recycler_pinglun);
        // The post is new, so its only comment is the one just sent.
        waitFor(() -> data(comments).size() == 1);
        QuanPingLun.Data comment = (QuanPingLun.Data) data(comments).get(0);
        assertEquals("多少钱转？", comment.getNeiRong());
        // The input field is cleared once the comment is sent.
        assertEquals("", text(detail, R.id.et_text));

        ImageView star = detail.findViewById(R.id.iv_shoucang);
        // The star's drawable resource tells favourited from not favourited.
        assertEquals(R.drawable.quan_shoucang_no, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();
        waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.quan_shoucang);

        activity.onBackPressed();
        // tvShouCangQuan on the my tab opens FragmentUserShouCang, whose shop-transfer page is
        // read next.
        tab(activity, 4).findViewById(R.id.tvShouCangQuan).performClick();
        FragmentUserShouCang mine = top(activity, FragmentUserShouCang.class);
        View favourites = page(mine, FragmentListShouCangShangPu.class).getView();
        waitFor(() -> items(favourites).size() == 1);
        // The favourite refers to the post by getJzqID, equal to the id postShangPu answered.
        assertEquals(postId, ((QuanShangPu.DataBean) items(favourites).get(0)).getJzqID());

        // taken out of my favourites again
        RecyclerView recycler = favourites.findViewById(R.id.recycler);
        waitFor(() -> recycler.findViewHolderForAdapterPosition(0) != null);
        // The row's star takes the post out once the confirm dialog is accepted.
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivShouCang).performClick();
        positive(latestDialog());
        waitFor(() -> items(favourites).isEmpty());
    }

    @Test
    public void myPostOpensAsOwnAndCanBeDeleted() throws Exception {
        // The post is made through the backend for the same user who then opens it.
        String me = signIn("13600136005");
        postShangPu(me, "我的铺子");
        MainActivity activity = main();
        // tvQuan opens the user's own posts; this fresh user has only the one post.
        tab(activity, 4).findViewById(R.id.tvQuan).performClick();
        FragmentUserFaBu mine = top(activity, FragmentUserFaBu.class);
        View list = page(mine, FragmentListFaBuShangPu.class).getView();
        waitFor(() -> items(list).size() == 1);
        tapRow(list, 0);
        View detail = top(activity, FragmentQuanDetail.class).getView();
        waitFor(() -> text(detail, R.id.tv_content).equals("我的铺子"));
        // On one's own post the chat entry is hidden, INVISIBLE keeping its space, and iv_right
        // shows as the delete button.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.tv_im).getVisibility());
        View delete = detail.findViewById(R.id.iv_right);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        Dialog ask = latestDialog();
        // Accepting the confirm sends the delete; the toast follows the server's answer.
        positive(ask);
        waitFor(() -> "删除成功".equals(latestToast()));
        // The own-posts screen is taken as the one in front again, and the list view captured
        // before must empty.
        top(activity, FragmentUserFaBu.class);
        waitFor(() -> items(list).isEmpty());
    }

    @Test
    public void searchNeedsAKeyAndListsMatchingPostsOnly() throws Exception {
        String me = signIn("13600136006");
        postShangPu(me, "火锅店整体转让");
        // Two posts of one user, only the first holding the key 火锅.
        postShangPu(me, "奶茶店低价转让");
        MainActivity activity = main();
        tab(activity, 2).findViewById(R.id.btnSearch).performClick();
        View search = top(activity, FragmentSearchQuan.class).getView();
        // The hint names the kind searched, which follows the page search was opened from;
        // zhaoBingSearchFindsMatchingPostsOnly sees the other hint.
        assertEquals("搜索商铺转让", ((EditText) search.findViewById(R.id.etSearch)).getHint().toString());
        // An empty key is refused by a toast before any result list opens.
        search.findViewById(R.id.tvSearch).performClick();
        assertEquals("请输入搜索内容", latestToast());

        type(search, R.id.etSearch, "火锅");
        search.findViewById(R.id.tvSearch).performClick();
        View found = top(activity, FragmentSearchQuanList.class).getView();
        assertEquals("商铺转让", text(found, R.id.tv_title));
        // The wait ends at the first non-empty result; the size check then shows the other post
        // did not match.
        waitFor(() -> !items(found).isEmpty());
        assertEquals(1, items(found).size());
        assertEquals("火锅店整体转让", ((QuanShangPu.DataBean) items(found).get(0)).getContent());
    }

    @Test
    public void onlyOwnCommentsCanBeDeletedAndNoChatWithOneself() throws Exception {
        // other only comments, me owns the post; both ids come from signIn.
        String other = signIn("13600136007");
        String me = signIn("13600136008");
        String postId = postShangPu(me, "地下室仓库出租");
        // other's comment is made through the backend with method PingLunDianPu.
        call(new okhttp3.FormBody.Builder().add("method", "PingLunDianPu").add("UserID", other).add("ID", postId)
                .add("NeiRong", "别人的评论").build());
        MainActivity activity = main();
        View list = tab(activity, 2).findViewById(R.id.viewPager);
        waitFor(() -> row(list, "地下室仓库出租") >= 0);
        tapRow(list, row(list, "地下室仓库出租"));
        View detail = top(activity, FragmentQuanDetail.class).getView();
        View comments = detail.findViewById(R.id.recycler_pinglun);
        waitFor(() -> data(comments).size() == 1);
        // The chat entry on one's own post only answers with a refusal toast.
        detail.findViewById(R.id.tv_im).performClick();
        assertEquals("不能和自己聊天", latestToast());

        type(detail, R.id.et_text, "我的评论");
        detail.findViewById(R.id.tv_fasong).performClick();
        waitFor(() -> data(comments).size() == 2);
        RecyclerView recycler = (RecyclerView) comments;
        // The order of the two comments is not assumed: the row whose getUserID is me becomes
        // mine, and 1 - mine is the other.
        int mine = ((QuanPingLun.Data) data(comments).get(0)).getUserID().equals(me) ? 0 : 1;
        // The last dialog is kept, so a long press that opens none leaves latestDialog the same
        // object.
        Dialog before = latestDialog();
        // Both rows are used below, so row 1 must be bound before either is pressed.
        waitFor(() -> recycler.findViewHolderForAdapterPosition(1) != null);
        // A long press on someone else's comment opens no dialog.
        recycler.findViewHolderForAdapterPosition(1 - mine).itemView.findViewById(R.id.viewHeader).performLongClick();
        assertTrue(latestDialog() == before);
        // On one's own comment the long press opens the delete confirmation.
        recycler.findViewHolderForAdapterPosition(mine).itemView.findViewById(R.id.viewHeader).performLongClick();
        positive(latestDialog());
        waitFor(() -> data(comments).size() == 1);
        // Only other's comment is left after the delete.
        assertEquals("别人的评论", ((QuanPingLun.Data) data(comments).get(0)).getNeiRong());
    }

    /** the contents of the posts a 招兵买马 list holds */
    private static List<String> contents(View list) {
        List<String> out = new ArrayList<>();
        // Each item is cast to QuanZhaoBing.DataBean; the list order is kept.
        for (Object post : items(list)) out.add(((QuanZhaoBing.DataBean) post).getContent());
        return out;
    }

    /** 餐饮圈 with its 招兵买马 page shown; answers the tab screen */
    private static FragmentTabQuan zhaoBingPage(MainActivity activity) {
        // Showing tab 2 first makes its fragments before they are looked up.
        tab(activity, 2);
        // The first fragment of the activity's manager is taken as the host of the FragmentTabQuan
        // page.
        FragmentTabQuan quan = page(activity.getSupportFragmentManager().getFragments().get(0), FragmentTabQuan.class);
        // Switches the tabLayout to position 2, labelled 招兵买马.
        showPage(quan, R.id.tabLayout, 2, "招兵买马", FragmentListZhaoBing.class);
        return quan;
    }

    @Test
    public void zhaoBingPublishedAfterItsChecksIsListedInItsPage() throws Exception {
        // Another user's post, made first, must show in the list beside the one published here.
        postZhaoBing(signIn("13600136051"), "急招服务员两名");
        signIn("13600136052");
        MainActivity activity = main();
        tab(activity, 2).findViewById(R.id.ivFabu).performClick();
        latestDialog().findViewById(R.id.tv_zhaobing).performClick();
        View fabu = top(activity, FragmentFaBuZhaoBing.class).getView();
        assertEquals("招兵买马", text(fabu, R.id.tv_title));
        // toasts, fill and values run in step; entry 0 is the position picker and entry 4 the
        // region, so their values are null.
        String[] toasts = {"请选择岗位", "填写招聘信息", "填写月薪", "填写公司名称", "选择所在区域", "填写详细地址"};
        int[] fill = {R.id.tv_gangwei, R.id.et_content, R.id.et_yuexin, R.id.et_gongsiname, R.id.tv_diqu, R.id.et_xiangxidizhi};
        String[] values = {null, "招聘川菜厨师", "8000", "川味馆", null, "中街3号"};
        for (int i = 0; i < toasts.length; i++) {
            fabu.findViewById(R.id.tv_fabu).performClick();
            assertEquals(toasts[i], latestToast());
            if (i == 0) {
                // the position picker, once the positions have come; its OK takes the first
                waitFor(() -> {
                    // The tap is repeated inside the wait, and the wait ends once a showing dialog
                    // has tv_ok.
                    fabu.findViewById(fill[0]).performClick();
                    return latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.tv_ok) != null;
                });
                latestDialog().findViewById(R.id.tv_ok).performClick();
                // The first position, taken by OK, is 厨师.
                assertEquals("厨师", text(fabu, fill[0]));
            } else if (i == 4) {
                pickRegion(fabu.findViewById(fill[4]));
            } else {
                type(fabu, fill[i], values[i]);
            }
        }
        fabu.findViewById(R.id.tv_fabu).performClick();
        waitFor(() -> latestDialog() instanceof MaterialDialog
                && "发布成功".equals(((MaterialDialog) latestDialog()).getTitleView().getText().toString()));
        ((MaterialDialog) latestDialog()).getActionButton(DialogAction.NEGATIVE).performClick(); // 直接发布

        View list = page(zhaoBingPage(activity), FragmentListZhaoBing.class).getView();
        // containsAll ignores order and the other tests' posts in the shared list.
        waitFor(() -> contents(list).containsAll(List.of("招聘川菜厨师", "急招服务员两名")));
    }

    @Test
    public void zhaoBingSearchFindsMatchingPostsOnly() throws Exception {
        String me = signIn("13600136053");
        postZhaoBing(me, "招聘面点师傅");
        postZhaoBing(me, "招聘洗碗工");
        MainActivity activity = main();
        // Search opened from the 招兵买马 page searches that kind, as its hint shows below.
        zhaoBingPage(activity).requireView().findViewById(R.id.btnSearch).performClick();
        View search = top(activity, FragmentSearchQuan.class).getView();
        assertEquals("搜索招兵买马", ((EditText) search.findViewById(R.id.etSearch)).getHint().toString());
        type(search, R.id.etSearch, "面点");
        search.findViewById(R.id.tvSearch).performClick();
        View found = top(activity, FragmentSearchQuanList.class).getView();
        assertEquals("招兵买马", text(found, R.id.tv_title));
        waitFor(() -> !items(found).isEmpty());
        // Comparing with List.of checks both that a single post came and which one.
        assertEquals(List.of("招聘面点师傅"), contents(found));
    }

    @Test
    public void favouritedZhaoBingPostIsInMyFavourites() throws Exception {
        postZhaoBing(signIn("13600136054"), "招聘收银员一名");
        signIn("13600136055");
        MainActivity activity = main();
        View list = page(zhaoBingPage(activity), FragmentListZhaoBing.class).getView();
        waitFor(() -> contents(list).contains("招聘收银员一名"));
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // The row is taken once the post is listed and used for both the tap and the check after
        // it.
        int row = contents(list).indexOf("招聘收银员一名");
        waitFor(() -> recycler.findViewHolderForAdapterPosition(row) != null);
        recycler.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivShouCang).performClick();
        // The favourite shows in the item's isIFShouCang flag once the server answers.
        waitFor(() -> ((QuanZhaoBing.DataBean) items(list).get(row)).isIFShouCang());

        tab(activity, 4).findViewById(R.id.tvShouCangQuan).performClick();
        FragmentUserShouCang mine = top(activity, FragmentUserShouCang.class);
        // The favourites screen has its own tab_layout; position 2 holds the 招兵买马 favourites.
        View favourites = showPage(mine, R.id.tab_layout, 2, "招兵买马", FragmentListShouCangZhaoBing.class);
        // This fresh user favourited just this post, so the list must equal it exactly.
        waitFor(() -> contents(favourites).equals(List.of("招聘收银员一名")));
    }
}
