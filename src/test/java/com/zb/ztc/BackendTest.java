package com.zb.ztc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zb.ztc.wxapi.WXPayEntryActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.BackendClient;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertTrue;

/**
 * Test helper: the backend stand-in in-process, the app's OkGo pointed at it (as a run does), and waits for
 * answers that arrive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void pointAppAtBackend() {
        // utilcode keeps its SharedPreferences across Robolectric's fresh applications
        SPStaticUtils.clear();
        OkGo.getInstance().setOkHttpClient(BackendClient.client(backend.address()));
    }

    /** Runs the main looper until the condition holds (answers come from OkHttp's threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The text of the newest toast, or null. */
    protected static String latestToast() {
        ShadowLooper.idleMainLooper();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) return text;
        View view = toast.getView();
        return view == null ? null : findText(view);
    }

    /**
     * Whether a toast of this text has shown in this test. Screens of earlier tests stay subscribed to the
     * app's events (LiveEventBus is static) and may toast after it, so the newest toast is not enough.
     */
    protected static boolean toasted(String text) {
        ShadowLooper.idleMainLooper();
        if (ShadowToast.showedToast(text)) return true;
        for (android.widget.Toast toast : org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts())
            if (toast.getView() != null && text.equals(findText(toast.getView()))) return true;
        return false;
    }

    private static String findText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = findText(group.getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    protected static Dialog latestDialog() {
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    protected static Intent nextStarted(Activity activity) {
        return org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    /** Signs in as the app does (Login with the mobile and its code); answers the user id. */
    protected static String login(String mobile, String code) throws Exception {
        return call(new FormBody.Builder().add("method", "Login").add("mobile", mobile).add("Code", code)
                .add("openid", "").build()).getAsJsonObject("data").get("id").getAsString();
    }

    /** What the phone would receive by SMS: asks the backend for a code for the mobile. */
    protected static String smsCode(String mobile) throws Exception {
        return call(new FormBody.Builder().add("method", "Sms").add("mobile", mobile).build())
                .getAsJsonObject("data").get("code").getAsString();
    }

    /** The intent WeChat sends back to the app's entry activity with its answer (the SDK's bundle and checksum). */
    protected static Intent fromWeChat(Class<?> entry, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int sdk = 0x27000D00;
        return new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", resp.getType())
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, pkg));
    }

    /** WeChat, once the app has sent it a pay request, answers it to WXPayEntryActivity (0 paid, -2 cancelled). */
    protected static void weChatAnswersPay(int errCode) {
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.tag.startsWith("MicroMsg.SDK") && l.msg.contains("sendReq")));
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, resp)).setup().get();
        assertTrue(entry.isFinishing());
    }

    /** A call to the backend as the app makes it; answers the whole envelope. */
    protected static com.google.gson.JsonObject call(FormBody form) throws Exception {
        Request request = new Request.Builder().url("http://api.app-backend.example/Api/Index?").post(form).build();
        OkHttpClient client = BackendClient.client(backend.address());
        try (okhttp3.Response response = client.newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** the first view of this class in the tree under the view, or null */
    protected static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
