/*
 * Robolectric UI tests of the fourth main tab, the my tab, run against the backend that
 * QuanTestBase talks to. Each test signs in a fresh phone number with signIn and opens
 * MainActivity with main(). It then clicks views, types text and reads toasts and dialogs.
 * Anything that arrives from the server is awaited with waitFor before asserting, while checks a
 * screen makes on the spot are asserted straight after the click. Screens opened from the tab are
 * reached with top(activity, type), and every test here uses a different number, so no two tests
 * share a server-side user.
 */
package com.zb.ztc.quan;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.allen.library.SuperTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.zb.ztc.R;
import com.zb.ztc.bean.QuanZhaoBing;
import com.zb.ztc.ui.MainActivity;
import com.zb.ztc.ui.fragment.my.FragmentKaiDian;
import com.zb.ztc.ui.fragment.my.FragmentKaiDianTiJiao;
import com.zb.ztc.ui.fragment.my.FragmentMyQianBao;
import com.zb.ztc.ui.fragment.my.FragmentSetting;
import com.zb.ztc.ui.fragment.my.FragmentTiXian;
import com.zb.ztc.ui.fragment.my.user.FragmentListFaBuZhaoBing;
import com.zb.ztc.ui.fragment.my.user.FragmentUser;
import com.zb.ztc.ui.fragment.my.user.FragmentUserFaBu;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The my tab: the user from the server, settings (nick name), opening a shop, the wallet. */
public class MyTest extends QuanTestBase {

    /**
     * Reads the text of the TextView with this id under root; a view of another type fails the
     * cast.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text as if typed, so the field's text watchers see it, but no key events are sent.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void myTabShowsTheUserFromTheServer() throws Exception {
        // The default name waited for below ends in the last four digits of this number, 5001.
        signIn("13500135001");
        View my = tab(main(), 4);
        // The user is loaded after the tab is shown, so the name is awaited rather than asserted
        // at once.
        waitFor(() -> text(my, R.id.tvUsername).equals("用户5001"));
        // A new user has nothing in either counter, hence both read 0.
        assertEquals("0", text(my, R.id.tvDaifukuan));
        assertEquals("0", text(my, R.id.tvDaipingjia));
        // Without a shop the shop and vip sections are hidden and the open-shop entry shows;
        // openedShopShowsInMyTabAndShopInfo checks the opposite.
        assertEquals(View.GONE, my.findViewById(R.id.viewShop).getVisibility());
        assertEquals(View.VISIBLE, my.findViewById(R.id.tvKaidian).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.viewVip).getVisibility());
        // membership is for shops only
        my.findViewById(R.id.ivKaitonghuiyuan).performClick();
        // The refusal toast is awaited, not read at once.
        waitFor(() -> "成功开店，才可以购买会员特权".equals(latestToast()));
    }

    @Test
    public void changedNickNameShowsInSettingsAndMyTab() throws Exception {
        signIn("13500135002");
        MainActivity activity = main();
        View my = tab(activity, 4);
        my.findViewById(R.id.tvShezhi).performClick();
        View setting = top(activity, FragmentSetting.class).getView();
        SuperTextView name = setting.findViewById(R.id.super_username);
        // Settings fill their rows themselves, so the name is awaited first and the phone is then
        // read directly.
        waitFor(() -> "用户5002".equals(name.getRightString()));
        assertEquals("13500135002", ((SuperTextView) setting.findViewById(R.id.super_phone)).getRightString());

        name.performClick();
        MaterialDialog dialog = (MaterialDialog) latestDialog();
        // A name of blanks only is sent; reopening the dialog below shows whether it replaced the
        // old name.
        dialog.getInputEditText().setText("   ");
        positive(dialog);
        name.performClick();
        dialog = (MaterialDialog) latestDialog();
        // The dialog comes prefilled with the current name, still 用户5002, so the blank entry was
        // refused.
        assertEquals("用户5002", dialog.getInputEditText().getText().toString());
        dialog.getInputEditText().setText("老王");
        positive(dialog);
        // The new name shows in the row once the server has answered.
        waitFor(() -> "老王".equals(name.getRightString()));

        // Back pops settings; the my tab view captured earlier is the same instance and must
        // refresh to show the new name.
        activity.onBackPressed();
        waitFor(() -> text(my, R.id.tvUsername).equals("老王"));
    }

    /** picks a photo for the image view as the gallery would hand it back */
    private static void pickPhoto(Activity activity, View image, File file) throws Exception {
        // lastClickTime is static, hence null as the target of setLong; zeroing it makes each tap
        // look far from the one before.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime"); // the user's taps are seconds apart
        last.setAccessible(true);
        last.setLong(null, 0);
        // The tap starts the gallery for a result, which Robolectric records instead of launching.
        image.performClick();
        // Takes the next recorded start for result, the one the tap just made.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // Path and compress path are the same file and compressed is set, so either path the
        // screen reads gives this file.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        // The result is sent back against the intent that started the picker, wrapped by
        // putIntentResult in the form PictureSelector returns.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void openedShopShowsInMyTabAndShopInfo() throws Exception {
        signIn("13500135003");
        MainActivity activity = main();
        View my = tab(activity, 4);
        waitFor(() -> text(my, R.id.tvUsername).equals("用户5003"));
        // A user without a shop opens the empty shop form from this entry.
        my.findViewById(R.id.tvKaidian).performClick();
        View form = top(activity, FragmentKaiDianTiJiao.class).getView();
        // The empty form stops at its first check, the shop name; the toast is asserted without
        // waiting.
        form.findViewById(R.id.tvTijiao).performClick();
        assertEquals("填写店铺名称", latestToast());

        type(form, R.id.etShopname, "老王面馆");
        type(form, R.id.etShopJianJie, "手工拉面");
        // The region picked here is the one the shop info shows at the end of the test.
        pickRegion(form.findViewById(R.id.tvDiqu));
        type(form, R.id.etXiangxidizhi, "东街2号");
        type(form, R.id.etGerenname, "王五");
        form.findViewById(R.id.tvXingbie).performClick();
        android.support.v7.widget.RecyclerView sexes = ((MaterialDialog) latestDialog()).getRecyclerView();
        // The sex choices are rows of the dialog's list, bound after layout, so row 0 is awaited
        // before the tap.
        waitFor(() -> sexes.findViewHolderForAdapterPosition(0) != null);
        sexes.findViewHolderForAdapterPosition(0).itemView.performClick();
        type(form, R.id.etShenfenzheng, "110101199001011234");
        type(form, R.id.etPhone, "13500135003");
        form.findViewById(R.id.tvTijiao).performClick();
        // With every text filled, the checks move on to the photos, the logo first.
        assertEquals("请上传店铺头像", latestToast());

        // One temp file is handed back for all three images.
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        pickPhoto(activity, form.findViewById(R.id.ivLogo), photo);
        // Logo and ID front are given and the ID back is left out, so the next check asks for the
        // back.
        pickPhoto(activity, form.findViewById(R.id.ivSfzZheng), photo);
        form.findViewById(R.id.tvTijiao).performClick();
        assertEquals("请上传身份证反面", latestToast());
        pickPhoto(activity, form.findViewById(R.id.ivSfzFan), photo);
        form.findViewById(R.id.tvTijiao).performClick();
        // The success toast follows the server's answer, hence the wait.
        waitFor(() -> "提交成功，等待审核".equals(latestToast()));

        // The my tab reloads the user and now shows the shop section in place of the open-shop
        // entry.
        waitFor(() -> my.findViewById(R.id.viewShop).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, my.findViewById(R.id.tvKaidian).getVisibility());
        my.findViewById(R.id.superShopInfo).performClick();
        View shop = top(activity, FragmentKaiDian.class).getView();
        waitFor(() -> text(shop, R.id.etShopname).equals("老王面馆"));
        // The submit button of the shop info now carries the review state instead of a submit
        // label.
        assertEquals("审核成功", text(shop, R.id.tvTijiao));
        assertEquals("北京市 北京市 东城区", text(shop, R.id.tvDiqu));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.tvZhuXiao).getVisibility());
    }

    @Test
    public void walletShowsBalanceAndWithdrawRefusesTooMuch() throws Exception {
        signIn("13500135004");
        MainActivity activity = main();
        tab(activity, 4).findViewById(R.id.tvQianbao).performClick();
        View wallet = top(activity, FragmentMyQianBao.class).getView();
        // A new user's balance is zero, shown with two decimals.
        waitFor(() -> text(wallet, R.id.tv_zonge).equals("¥0.00"));

        wallet.findViewById(R.id.tv_tixian).performClick();
        View tixian = top(activity, FragmentTiXian.class).getView();
        waitFor(() -> text(tixian, R.id.tv_ketixian).equals("¥0.00"));
        // An empty amount is refused by a toast straight after the tap.
        tixian.findViewById(R.id.tv_tixian).performClick();
        assertEquals("请填写提现金额", latestToast());
        // 5 is more than the withdrawable ¥0.00, so the amount check refuses it.
        type(tixian, R.id.et_tixian, "5");
        tixian.findViewById(R.id.tv_tixian).performClick();
        assertEquals("输入金额不能超过可提现余额", latestToast());
    }

    @Test
    public void headerOpensUserCentreWithMyPosts() throws Exception {
        // postZhaoBing is given the user id signIn returns and posts for that user through the
        // backend, not the screens.
        postZhaoBing(signIn("13500135011"), "招聘帮厨");
        MainActivity activity = main();
        // The header opens FragmentUser, the user centre.
        tab(activity, 4).findViewById(R.id.viewUser).performClick();
        FragmentUser centre = top(activity, FragmentUser.class);
        assertEquals("个人中心", text(centre.requireView(), R.id.tv_title));
        // showPage switches the tab_layout to position 2, labelled 招兵买马, and answers the view of
        // that list page.
        View posts = showPage(page(centre, FragmentUserFaBu.class), R.id.tab_layout, 2, "招兵买马", FragmentListFaBuZhaoBing.class);
        // The user is new, so the one post made above is the only item awaited.
        waitFor(() -> items(posts).size() == 1);
        assertEquals("招聘帮厨", ((QuanZhaoBing.DataBean) items(posts).get(0)).getContent());
    }
}
