/*
 * Drives WeChat sign-in with phone linking, the in-app web page screen and the QR code share
 * screen under Robolectric against the backend. Each test checks what a screen stores in
 * SPStaticUtils, which screen it starts next and what it toasts. The WeChat test starts
 * WXEntryActivity with a built SendAuth response and follows the intent it starts into
 * GuanLianPhoneActivity. It then runs the same entry again with cleared preferences to show the
 * linked account logs straight in. The link test feeds bad input one field at a time, and the
 * share test grants storage permissions before tapping share so a copy can be written to the
 * downloads folder.
 */
package com.zb.ztc.msg;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zb.ztc.Config;
import com.zb.ztc.R;
import com.zb.ztc.ui.MainActivity;
import com.zb.ztc.ui.activity.GuanLianPhoneActivity;
import com.zb.ztc.ui.activity.ShareActivity;
import com.zb.ztc.ui.web.WebActivity;
import com.zb.ztc.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat login with phone linking, the in-app web page, the personal QR code share screen. */
public class WeChatWebShareTest extends MsgBase {

    /** the callback intent WeChat sends after the user allowed the login: a SendAuth result with its code */
    private static Intent weChatAuthorised(String code) {
        // errCode 0 is the success code of a SendAuth response. The login test passes the same
        // code twice and expects the second run to reach the account that the first run linked.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        return fromWeChat(WXEntryActivity.class, resp);
    }

    /**
     * Sets the text in one step. The cast throws ClassCastException if the id does not belong to
     * an EditText.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void weChatLoginOfANewUserLinksAPhoneAndLogsIn() throws Exception {
        // The entry activity finishes on its own once it has handled the code. Waiting for
        // isFinishing makes sure the intent it started can be read.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, weChatAuthorised("wx-code-41")).setup().get();
        waitFor(entry::isFinishing);
        Intent link = nextStarted(entry);
        assertEquals(GuanLianPhoneActivity.class.getName(), link.getComponent().getClassName());
        // A WeChat user with no linked phone is not signed in yet, so no user id is stored at this
        // point.
        assertEquals("", SPStaticUtils.getString("USER_ID"));

        // The link screen is built from the very intent the entry activity started, so it gets
        // whatever extras that activity put in.
        GuanLianPhoneActivity phone = Robolectric.buildActivity(GuanLianPhoneActivity.class, link).setup().get();
        assertEquals("关联手机", ((android.widget.TextView) phone.findViewById(R.id.toolbar).findViewById(R.id.tv_title)).getText().toString());
        String mobile = "13820000041";
        type(phone, R.id.etPhone, mobile);
        // Uses the code smsCode gives for the same number. The link test below shows that any
        // other code is refused.
        type(phone, R.id.etYanzhengma, smsCode(mobile));
        phone.findViewById(R.id.tvLogin).performClick();
        waitFor(phone::isFinishing);
        // After linking, the screen has stored the user id, the phone and an openid, and it has
        // started the main screen.
        String id = SPStaticUtils.getString("USER_ID");
        assertFalse(id.isEmpty());
        assertEquals(mobile, SPStaticUtils.getString("USER_PHONE"));
        assertFalse(SPStaticUtils.getString("USER_OPENID").isEmpty());
        assertEquals(MainActivity.class.getName(), nextStarted(phone).getComponent().getClassName());

        // the linked WeChat account now logs straight in as that user
        SPStaticUtils.clear();
        // Clearing the preferences drops the id and the openid, so this second run must get the
        // user back from the backend alone.
        WXEntryActivity again = Robolectric.buildActivity(WXEntryActivity.class, weChatAuthorised("wx-code-41")).setup().get();
        waitFor(again::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        // The same id as before: the backend made no second user for the same WeChat login.
        assertEquals(id, SPStaticUtils.getString("USER_ID"));
        assertEquals(mobile, SPStaticUtils.getString("USER_PHONE"));
    }

    @Test
    public void linkPhoneChecksItsInputAndTheCode() throws Exception {
        // Built by hand with only the openid extra, so the input checks can be tested without a
        // WeChat round trip.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), GuanLianPhoneActivity.class)
                .putExtra(GuanLianPhoneActivity.PARAM_OPENID, "o-test-openid");
        GuanLianPhoneActivity phone = Robolectric.buildActivity(GuanLianPhoneActivity.class, link).setup().get();
        View login = phone.findViewById(R.id.tvLogin);
        // Each tap stops at the first check that fails. The order is empty phone, then malformed
        // phone, then empty code, so each step fixes one field before tapping again.
        login.performClick();
        assertEquals("填写手机号", latestToast());
        type(phone, R.id.etPhone, "12345");
        login.performClick();
        assertEquals("手机号码有误", latestToast());
        String mobile = "13820000042";
        type(phone, R.id.etPhone, mobile);
        login.performClick();
        assertEquals("填写验证码", latestToast());
        String code = smsCode(mobile);
        // Picks a code that must differ from the real one: if the issued code is 000000 it sends
        // 111111, and otherwise it sends 000000.
        type(phone, R.id.etYanzhengma, code.equals("000000") ? "111111" : "000000");
        login.performClick();
        // The wrong-code toast depends on the server's answer, so the test waits for it instead of
        // asserting it at once like the local checks.
        waitFor(() -> "验证码错误".equals(latestToast()));
        assertFalse(phone.isFinishing());
        assertEquals("", SPStaticUtils.getString("USER_ID"));
    }

    @Test
    public void webPageOpensWithItsTitleAndItsRightButton() {
        Application app = RuntimeEnvironment.getApplication();
        SPStaticUtils.put("USER_ID", "5");
        String url = Config.INSTANCE.getWEB_QIANDAO();
        // The title and url extras drive the screen. The title bar shows the title text, and the
        // web view must load exactly the given url.
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent(app, WebActivity.class).putExtra("title", "签到领金币").putExtra("url", url)).setup().get();
        assertEquals("签到领金币", web.binding.tvTitle.getText().toString());
        // findView digs the WebView out of the binding's webview container. The Robolectric shadow
        // keeps the last URL that was loaded.
        assertEquals(url, shadowOf(findView(web.binding.webview, WebView.class)).getLastLoadedUrl());
        // For the 签到 page, the right icon shows and opens the 签到明细 page from Config. For the terms
        // page below, it is INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, web.binding.ivRight.getVisibility());
        web.binding.ivRight.performClick();
        Intent next = nextStarted(web);
        assertEquals("签到明细", next.getStringExtra("title"));
        assertEquals(Config.INSTANCE.getWEB_QIANDAOMX(), next.getStringExtra("url"));

        WebActivity terms = Robolectric.buildActivity(WebActivity.class, new Intent(app, WebActivity.class)
                .putExtra("title", "服务协议").putExtra("url", "http://api.app-backend.example/xieyi.html")).setup().get();
        assertEquals("服务协议", terms.binding.tvTitle.getText().toString());
        assertEquals(View.INVISIBLE, terms.binding.ivRight.getVisibility());
    }

    @Test
    public void shareScreenLoadsTheQrCodeAndSharesADownloadedCopy() throws Exception {
        String mobile = "13820000043";
        // Makes a fresh user through the backend and stores their id, phone and backend-given name
        // as the signed-in user.
        signIn(user(mobile), mobile);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        assertEquals("专属二维码", ((android.widget.TextView) share.findViewById(R.id.toolbar).findViewById(R.id.tv_title)).getText().toString());
        waitFor(() -> !latestDialog().isShowing()); // the loading dialog closes when the code has arrived
        // The permissions are granted before the tap, so the share step can save the image without
        // a permission request.
        shadowOf(share.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The toolbar's right icon opens the share board as an AlertDialog. settle runs the looper
        // so the dialog shows before it is read.
        share.findViewById(R.id.toolbar).findViewById(R.id.iv_right).performClick();
        settle();
        AlertDialog board = (AlertDialog) latestDialog();
        assertTrue(board.isShowing());
        ListView platforms = board.getListView();
        assertEquals("下载本地", platforms.getAdapter().getItem(platforms.getAdapter().getCount() - 1).toString());
        // The test device has no WeChat, so sharing ends in the 分享服务不可用 toast. Even so, exactly
        // one image is expected in the app's downloads folder.
        platforms.performItemClick(platforms.getAdapter().getView(0, null, platforms), 0, 0); // WeChat
        waitFor(() -> "分享服务不可用".equals(latestToast()));
        File[] files = share.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals(1, files.length);
        byte[] png = Files.readAllBytes(files[0].toPath());
        // A PNG file begins with one signature byte followed by the letters P, N and G, so bytes 1
        // to 3 are checked. Requiring more than 100 bytes rules out an empty file.
        assertTrue(png.length > 100 && png[1] == 'P' && png[2] == 'N' && png[3] == 'G');
    }
}
