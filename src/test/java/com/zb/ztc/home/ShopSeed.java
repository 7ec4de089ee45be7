package com.zb.ztc.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.zb.ztc.BackendTest;
import com.zb.ztc.ui.MainActivity;
import com.zb.ztc.ui.MainFragment;

import org.robolectric.Robolectric;

import java.time.Duration;

import backend.BackendClient;
import me.yokeyword.fragmentation.SupportFragment;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Test helper of the home/shop/cart tests: users, a seller's open shop and products made through the backend's calls, and the main screen. */
abstract class ShopSeed extends BackendTest {
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    /** a signed-up user's id */
    static String user(String mobile) throws Exception {
        return login(mobile, smsCode(mobile));
    }

    /** a user whose shop has been opened (the shop-opening application, as FragmentKaiDian sends it) */
    static String seller(String mobile, String shopName) throws Exception {
        String id = user(mobile);
        multipart(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("method", "qiyerenzheng")
                .addFormDataPart("UserID", id).addFormDataPart("QyName", shopName).addFormDataPart("JianJie", "专营厨房设备")
                .addFormDataPart("Sheng", "110000").addFormDataPart("Shi", "110100").addFormDataPart("Qu", "110101")
                .addFormDataPart("Address", "东四大街1号").addFormDataPart("Name", "张三").addFormDataPart("Sex", "男")
                .addFormDataPart("IdCode", "110101199001011234").addFormDataPart("Phone", mobile)
                .addFormDataPart("tx", "tx.png", png()).addFormDataPart("sfzq", "q.png", png()).addFormDataPart("sfzb", "b.png", png()));
        return id;
    }

    /** a product on sale with one spec (as the seller's publish screen sends it); answers its id */
    static String product(String seller, String title, String price) throws Exception {
        JsonObject data = multipart(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("method", "AddShops")
                .addFormDataPart("UserID", seller).addFormDataPart("Title", title).addFormDataPart("LeiMu", "101")
                .addFormDataPart("GuiGe", "[{\"text\":\"标准款\",\"Amount\":\"" + price + "\",\"kucun\":\"50\"}]")
                .addFormDataPart("FaHuoDi", "北京市 北京市 东城区").addFormDataPart("YunFei", "0")
                .addFormDataPart("banner", "banner.png", png()).addFormDataPart("xqt", "xq.png", png()));
        return data.getAsJsonObject("data").get("aid").getAsString();
    }

    /** an address saved through the backend (as the add-address screen sends it) */
    static void address(String user, String name, boolean isDefault) throws Exception {
        ok(call(new FormBody.Builder().add("method", "AddAddress").add("UserID", user).add("Name", name).add("mobile", "13512345678")
                .add("Area", "北京市 北京市 东城区").add("Address", "东四大街2号").add("is_default", isDefault ? "1" : "0").build()));
    }

    static JsonObject ok(JsonObject answer) {
        assertFalse(answer.toString(), answer.get("iserror").getAsBoolean());
        return answer;
    }

    private static RequestBody png() {
        return RequestBody.create(MediaType.parse("image/png"), PNG);
    }

    private static JsonObject multipart(MultipartBody.Builder form) throws Exception {
        Request request = new Request.Builder().url("http://api.app-backend.example/Api/Index?").post(form.build()).build();
        try (okhttp3.Response response = BackendClient.client(backend.address()).newCall(request).execute()) {
            return ok(com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject());
        }
    }

    // ---- the app ----

    static MainActivity activity;

    /** the main screen with the user signed in; answers its MainFragment */
    static MainFragment mainAs(String user, String mobile) {
        SPStaticUtils.put("USER_ID", user);
        SPStaticUtils.put("USER_PHONE", mobile);
        SPStaticUtils.put("USER_NAME", "用户" + mobile.substring(7));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        return (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** opens a screen the way the tabs do (MainFragment.start) and waits until it shows */
    static <T extends SupportFragment> T open(MainFragment main, T screen) {
        main.start(screen);
        waitFor(() -> screen.getView() != null && screen.isResumed());
        return screen;
    }

    /** waits for the newest screen of this class shown in the activity (at any depth) */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(Class<T> type) {
        Fragment[] found = new Fragment[1];
        waitFor(() -> (found[0] = newest(activity.getSupportFragmentManager(), type)) != null);
        return (T) found[0];
    }

    private static Fragment newest(androidx.fragment.app.FragmentManager fm, Class<?> type) {
        Fragment found = null;
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.isResumed()) found = f;
            Fragment child = f.isAdded() ? newest(f.getChildFragmentManager(), type) : null;
            if (child != null) found = child;
        }
        return found;
    }

    /** runs the main looper with its clock moving, so layout passes (lists bind their rows) and posted work happen */
    static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** waits until a shown view under root has exactly this text */
    static void waitShows(View root, String text) {
        waitFor(() -> {
            settle();
            return find(root, text) != null;
        });
    }

    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** the view's text, or "" while a status layout (loading) stands in the content's place */
    static String text(Fragment screen, int id) {
        TextView view = screen.requireView().findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    static void click(Fragment screen, int id) {
        screen.requireView().findViewById(id).performClick();
    }

    static void type(Fragment screen, int id, String text) {
        ((TextView) screen.requireView().findViewById(id)).setText(text);
    }
}
