/*
 * Covers the start screens against the backend, each test building fresh activities over the
 * preferences BackendTest clears. login builds and sets up LoginActivity; consentedLogin first
 * stores IS_SHENGMING as true, the flag that agreeing to the consent dialog sets; and type fills
 * an EditText by id. Time is driven by hand: idleFor advances the main looper, and waitFor polls
 * until backend answers have been handled.
 */
package com.zb.ztc;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zb.ztc.ui.MainActivity;
import com.zb.ztc.ui.activity.LoginActivity;
import com.zb.ztc.ui.activity.PermissionsDialog;
import com.zb.ztc.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start of the app: splash, consent, SMS code, login, WeChat login. */
public class StartTest extends BackendTest {

    private LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private LoginActivity consentedLogin() {
        SPStaticUtils.put("IS_SHENGMING", true);
        return login();
    }

    private static void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void splashOpensLoginAfterASecond() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 900 ms and then 200 more bracket the splash delay: nothing is started at 900 ms, while
        // by 1,100 ms LoginActivity has been started and the splash is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void savedUserGoesStraightToMain() {
        // A saved user id makes LoginActivity start MainActivity and finish during setup.
        SPStaticUtils.put("USER_ID", "7");
        LoginActivity activity = login();
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void consentDialogExitEndsAndAgreeIsRemembered() {
        LoginActivity activity = login();
        Dialog consent = latestDialog();
        assertTrue(consent.isShowing());
        // Exit on the consent dialog finishes the login screen.
        consent.findViewById(R.id.btn_tuichu).performClick();
        assertTrue(activity.isFinishing());

        // A fresh login screen in the same test shows the dialog again; agreeing must store the
        // flag and leave the screen open.
        LoginActivity again = login();
        latestDialog().findViewById(R.id.btn_tongyi).performClick();
        assertTrue(SPStaticUtils.getBoolean("IS_SHENGMING", false));
        // the permissions are asked for next, with the app's own reason dialog first
        assertTrue(latestDialog() instanceof PermissionsDialog);
        assertFalse(again.isFinishing());
    }

    @Test
    public void smsCodeChecksThePhoneThenCountsDown() {
        LoginActivity activity = consentedLogin();
        TextView getCode = activity.findViewById(R.id.tvYanzhengma);
        // The empty and malformed numbers are rejected with a toast checked at once, without
        // waitFor; only the valid number then waits for the backend's success toast.
        getCode.performClick();
        assertEquals("手机号不能为空", latestToast());
        type(activity, R.id.etPhone, "12345");
        getCode.performClick();
        assertEquals("手机号码有误", latestToast());

        type(activity, R.id.etPhone, "13800138000");
        getCode.performClick();
        waitFor(() -> "验证码发送成功".equals(latestToast()));
        // Two seconds after success, the button text is digits followed by s and the button is not
        // clickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(getCode.getText().toString().matches("\\d+s"));
        assertFalse(getCode.isClickable());
    }

    @Test
    public void loginNeedsTheRightCodeAndSavesTheUser() throws Exception {
        LoginActivity activity = consentedLogin();
        type(activity, R.id.etPhone, "13900139000");
        activity.findViewById(R.id.tvLogin).performClick();
        assertEquals("填写验证码", latestToast());

        String code = smsCode("13900139000");
        // Picks a code that differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        type(activity, R.id.etYanzhengma, code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.tvLogin).performClick();
        waitFor(() -> "验证码错误".equals(latestToast()));
        // A wrong code leaves no saved user id.
        assertEquals("", SPStaticUtils.getString("USER_ID"));

        type(activity, R.id.etYanzhengma, code);
        activity.findViewById(R.id.tvLogin).performClick();
        // Waiting on isFinishing covers the asynchronous answer; after it the test checks the
        // saved id, phone and name and that MainActivity is the next started activity.
        waitFor(activity::isFinishing);
        assertFalse(SPStaticUtils.getString("USER_ID").isEmpty());
        assertEquals("13900139000", SPStaticUtils.getString("USER_PHONE"));
        assertFalse(SPStaticUtils.getString("USER_NAME").isEmpty());
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void weChatLoginHandsTheRequestToWeChat() {
        LoginActivity activity = consentedLogin();
        activity.findViewById(R.id.weixinLogin).performClick();
        // no WeChat on this device: the SDK takes the auth request and turns it down
        assertTrue(org.robolectric.shadows.ShadowLog.getLogs().stream()
                .anyMatch(item -> item.tag.startsWith("MicroMsg.SDK") && item.msg.contains("sendReq")));
        // The login screen stays open after handing the request over.
        assertFalse(activity.isFinishing());
    }
}
