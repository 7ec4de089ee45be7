package com.zb.ztc.msg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.zb.ztc.BackendTest;
import com.zb.ztc.ui.MainActivity;
import com.zb.ztc.ui.MainFragment;

import org.robolectric.Robolectric;

import java.time.Duration;

import me.yokeyword.fragmentation.SupportFragment;
import okhttp3.FormBody;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Test helper of the chat/friends/groups tests: users and friendships made through the backend's calls, the main screen. */
abstract class MsgBase extends BackendTest {

    /** a signed-up user's id */
    static String user(String mobile) throws Exception {
        return login(mobile, smsCode(mobile));
    }

    /** the name the backend gives a new user */
    static String nameOf(String mobile) {
        return "用户" + mobile.substring(7);
    }

    static JsonObject ok(String... pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) form.add(pairs[i], pairs[i + 1]);
        JsonObject answer = call(form.build());
        assertFalse(answer.toString(), answer.get("iserror").getAsBoolean());
        return answer;
    }

    /** makes a and b friends as the chat screen (request) and the system messages (accept) do */
    static void friends(String a, String b) throws Exception {
        ok("method", "AddHaoYou", "TJUserID", a, "BTJUserID", b);
        ok("method", "TYHaoYou", "TJUserID", b, "BTJUserID", a, "Type", "1");
    }

    static void signIn(String user, String mobile) {
        SPStaticUtils.put("USER_ID", user);
        SPStaticUtils.put("USER_PHONE", mobile);
        SPStaticUtils.put("USER_NAME", nameOf(mobile));
    }

    /** the main screen with the user signed in; answers its MainFragment */
    static MainFragment mainAs(String user, String mobile) {
        signIn(user, mobile);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        return (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** opens a screen the way the tabs do (MainFragment.start) and waits until it shows */
    static <T extends SupportFragment> T open(MainFragment main, T screen) {
        main.start(screen);
        waitFor(() -> screen.getView() != null && screen.isResumed());
        return screen;
    }

    /** runs the main looper with its clock moving, so layout passes and posted work happen */
    static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static TextView find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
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

    /** picks a row of the attach list popup the screen shows */
    static void pickFromPopup(String text) {
        settle();
        // the popup window is its own window: look through the windows' root views
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        TextView row = null;
        for (String name : windows.getViewRootNames()) if (row == null) row = find(windows.getRootView(name), text);
        row.performClick();
        settle();
    }
}
