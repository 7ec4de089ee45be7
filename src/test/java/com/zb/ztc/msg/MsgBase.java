package com.zb.ztc.msg;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.zb.ztc.BackendTest;
import com.zb.ztc.R;
import com.zb.ztc.ui.MainActivity;
import com.zb.ztc.ui.fragment.msg.FragmentTabMsg;
import com.zb.ztc.view.BottomBar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import okhttp3.FormBody;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Test helper of the chat/friends/groups tests: users and friendships made through the backend's calls, the 消息 tab. */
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

    /** the main screen with the user signed in, on its 消息 tab (bottom item 3); answers the tab */
    static FragmentTabMsg msgTab(String user, String mobile) {
        signIn(user, mobile);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.bottomBar) != null);
        ((BottomBar) activity.findViewById(R.id.bottomBar)).getItem(3).performClick();
        return shown(activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager(), FragmentTabMsg.class);
    }

    /** waits until the screen of this class shows among the fragment manager's, and answers it */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : manager.getFragments())
                if (type.isInstance(f) && !f.isHidden() && f.isResumed() && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** taps the tab's row and waits for the screen it starts over the main screen */
    static <T extends Fragment> T tap(FragmentTabMsg tab, int row, Class<T> type) {
        tab.requireView().findViewById(row).performClick();
        return shown(tab.requireActivity().getSupportFragmentManager(), type);
    }

    /** the chat service (which can't be had) delivers a conversation; answers the intent that would open it */
    static Intent deliver(Conversation.ConversationType type, String targetId, String title) {
        // the service names a user as it knows them now (its cache outlives a test class's backend)
        if (type != Conversation.ConversationType.GROUP) RongIM.getInstance().refreshUserInfoCache(new UserInfo(targetId, title, null));
        RongIM.getInstance().startConversation(RuntimeEnvironment.getApplication(), type, targetId, title);
        return started();
    }

    /** the next screen started, or null */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** taps row i of the conversation list under the view and opens the screen it starts */
    static <T extends Activity> T openRow(View root, int i, Class<T> type) {
        ListView rows = findList(root);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // e.g. the home tab's permission request
        rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(type, started()).setup().get();
    }

    static ListView findList(View view) {
        return findView(view, ListView.class);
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
