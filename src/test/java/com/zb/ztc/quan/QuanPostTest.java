/*
 * Robolectric UI tests on the quan tab, tab 2, against the backend behind QuanTestBase: publishing
 * two more post kinds through their forms, liking a shop-transfer post and replying inside a
 * comment thread. A post the test needs from someone else is made straight through the backend
 * with postShangPu or call, then a second user signs in and works through the screens. publish
 * walks a form's checks one by one before sending; detail finds a post by content in the shared
 * list and opens it; reply answers the reply dialog. Anything that depends on the server is
 * awaited with waitFor.
 */
package com.zb.ztc.quan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zb.ztc.R;
import com.zb.ztc.bean.QuanErShou;
import com.zb.ztc.bean.QuanPingLun;
import com.zb.ztc.bean.QuanShangPu;
import com.zb.ztc.bean.QuanZhaoBing;
import com.zb.ztc.ui.MainActivity;
import com.zb.ztc.ui.fragment.quan.FragmentFaBuErShou;
import com.zb.ztc.ui.fragment.quan.FragmentFaBuJiNeng;
import com.zb.ztc.ui.fragment.quan.FragmentListErShou;
import com.zb.ztc.ui.fragment.quan.FragmentListJiNeng;
import com.zb.ztc.ui.fragment.quan.FragmentQuanDetail;

import org.junit.Test;

import java.util.List;

import okhttp3.FormBody;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The quan jobs QuanTest leaves: publishing 二手物品 and 技能培训, a post's like, replies to a comment and to a reply. */
public class QuanPostTest extends QuanTestBase {

    /**
     * Publishes through the screen the 发布 dialog's choice opens: each check's toast in order, then its field filled
     * (a region picked for tv_diqu); answers the list page of that kind on the quan tab.
     */
    private static View publish(MainActivity activity, int choice, Class<? extends Fragment> screen, Class<? extends Fragment> list,
                                String[] checks, int[] fields, String[] values) {
        // The 发布 button opens a chooser dialog; choice is the id of the option tapped in it.
        tab(activity, 2).findViewById(R.id.ivFabu).performClick();
        latestDialog().findViewById(choice).performClick();
        View fabu = top(activity, screen).getView();
        // checks, fields and values run in step: each tap must show the toast of the first empty
        // field, which is then filled, so the next tap reaches the next check; a region entry's
        // value is unused and may be null.
        for (int i = 0; i < checks.length; i++) {
            fabu.findViewById(R.id.tv_fabu).performClick();
            assertEquals(checks[i], latestToast());
            if (fields[i] == R.id.tv_diqu) pickRegion(fabu.findViewById(R.id.tv_diqu));
            else ((EditText) fabu.findViewById(fields[i])).setText(values[i]);
        }
        // With all fields filled, this tap sends the post; the success dialog only follows the
        // server's answer.
        fabu.findViewById(R.id.tv_fabu).performClick();
        waitFor(() -> latestDialog() instanceof MaterialDialog
                && "发布成功".equals(((MaterialDialog) latestDialog()).getTitleView().getText().toString()));
        ((MaterialDialog) latestDialog()).getActionButton(DialogAction.NEGATIVE).performClick(); // 直接发布
        // FragmentManager.findFragment answers the fragment that owns the quan tab's view, and the
        // list page of the given type is taken from it.
        return page(FragmentManager.findFragment(tab(activity, 2)), list).getView();
    }

    @Test
    public void erShouPublishChecksTheFieldsThenListsThePost() throws Exception {
        signIn("13719190001");
        View list = publish(main(), R.id.tv_ershou, FragmentFaBuErShou.class, FragmentListErShou.class,
                new String[]{"请填写转让信息", "填写价格", "选择所在区域", "填写详细地址"},
                new int[]{R.id.et_content, R.id.et_jiage, R.id.tv_diqu, R.id.et_xiangxidizhi},
                new String[]{"九成新冰柜", "800", null, "西街3号"});
        // No other test in this file publishes 二手物品, so exactly one post is awaited.
        waitFor(() -> items(list).size() == 1);
        assertEquals("九成新冰柜", ((QuanErShou.DataBean) items(list).get(0)).getContent());
    }

    @Test
    public void jiNengPublishChecksTheFieldsThenListsThePost() throws Exception {
        signIn("13719190002");
        View list = publish(main(), R.id.tv_jineng, FragmentFaBuJiNeng.class, FragmentListJiNeng.class,
                new String[]{"填写技能名称", "填写价格", "填写技能信息", "填写公司名称", "选择所在区域", "填写详细地址"},
                new int[]{R.id.et_jineng, R.id.et_jiage, R.id.et_content, R.id.et_gongsiname, R.id.tv_diqu, R.id.et_xiangxidizhi},
                new String[]{"面点培训", "1200", "包教包会", "老王餐饮", null, "南街5号"});
        waitFor(() -> items(list).size() == 1);
        // 技能培训 rows are read as QuanZhaoBing.DataBean and carry the skill name as their title.
        assertEquals("面点培训", ((QuanZhaoBing.DataBean) items(list).get(0)).getTitle());
    }

    /** the detail of the 商铺转让 post with this content, opened from the quan tab's list */
    private static View detail(MainActivity activity, String content) {
        // Posts of other tests share this list, so the row is found by content rather than
        // position.
        View list = tab(activity, 2).findViewById(R.id.viewPager);
        // A one-slot array lets the lambda store the row; it keeps the last match and stays -1
        // until the post is listed.
        int[] row = {-1};
        waitFor(() -> {
            List<?> posts = items(list);
            for (int i = 0; i < posts.size(); i++) if (content.equals(((QuanShangPu.DataBean) posts.get(i)).getContent())) row[0] = i;
            return row[0] >= 0;
        });
        tapRow(list, row[0]);
        View detail = top(activity, FragmentQuanDetail.class).getView();
        // The detail fills in after opening, so its content is awaited before the view is
        // returned.
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_content)).getText().toString().equals(content));
        return detail;
    }

    private static int zan(View detail) {
        // The resource id the like icon's drawable was made from tells liked from not liked.
        return shadowOf(((ImageView) detail.findViewById(R.id.iv_zan)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void likeIsKeptByTheServerThenTakenBack() throws Exception {
        // The post belongs to another user, so the user signed in next likes someone else's post.
        postShangPu(signIn("13719190003"), "待点赞的铺子");
        signIn("13719190004");
        MainActivity activity = main();
        View detail = detail(activity, "待点赞的铺子");
        assertEquals(R.drawable.quan_zan_no, zan(detail));
        detail.findViewById(R.id.iv_zan).performClick();
        waitFor(() -> zan(detail) == R.drawable.quan_zan);

        // Back and open again reloads the detail, so the liked icon now shows the server kept the
        // like.
        activity.onBackPressed();
        View again = detail(activity, "待点赞的铺子");
        waitFor(() -> zan(again) == R.drawable.quan_zan);
        // A second tap takes the like back, again awaited from the server.
        again.findViewById(R.id.iv_zan).performClick();
        waitFor(() -> zan(again) == R.drawable.quan_zan_no);
    }

    /** taps the view (a comment's header or a reply row) and answers the reply dialog */
    private static void reply(View tapped, String text) {
        // The tap opens an input dialog; the text is set and the positive button sends it.
        tapped.performClick();
        MaterialDialog dialog = (MaterialDialog) latestDialog();
        dialog.getInputEditText().setText(text);
        positive(dialog);
    }

    @Test
    public void replyToACommentAndToAReply() throws Exception {
        String other = signIn("13719190005");
        String postId = postShangPu(other, "求租厨房");
        // The first comment is made through the backend by the post's own user, method
        // PingLunDianPu with the post ID and the text.
        call(new FormBody.Builder().add("method", "PingLunDianPu").add("UserID", other).add("ID", postId).add("NeiRong", "还在租吗").build());
        signIn("13719190006");
        View detail = detail(main(), "求租厨房");
        RecyclerView comments = detail.findViewById(R.id.recycler_pinglun);
        waitFor(() -> comments.findViewHolderForAdapterPosition(0) != null);
        // Tapping the header of comment 0 replies to that comment.
        reply(comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewHeader), "在租");
        // The reply appears nested under its comment, in getHuiFu of the adapter's data.
        waitFor(() -> ((QuanPingLun.Data) data(comments).get(0)).getHuiFu().size() == 1);

        // The nested replies have their own RecyclerView inside the comment's row.
        RecyclerView replies = comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerHuiFu);
        waitFor(() -> replies.findViewHolderForAdapterPosition(0) != null);
        // Tapping a reply row answers that reply; it lands in the same thread, as the count of 2
        // shows.
        reply(replies.findViewHolderForAdapterPosition(0).itemView, "多少钱");
        waitFor(() -> ((QuanPingLun.Data) data(comments).get(0)).getHuiFu().size() == 2);
        List<QuanPingLun.Data.HuiFuBean> thread = ((QuanPingLun.Data) data(comments).get(0)).getHuiFu();
        assertEquals("在租", thread.get(0).getNeiRong());
        assertEquals("多少钱", thread.get(1).getNeiRong());
        // The second reply's getZFuJiID equals the first reply's ID, which ties it to the reply it
        // answered.
        assertEquals(thread.get(0).getID(), thread.get(1).getZFuJiID());
    }
}
