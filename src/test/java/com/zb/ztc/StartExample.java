/*
 * Drives the start flow and prints it. It builds the splash screen, advances one second of looper
 * time, opens login from the intent the splash started and agrees to the consent dialog. It then
 * asks for an SMS code, waits for its success toast, reads the code from the backend, signs in,
 * and builds the main screen from the intent login started. show prints the visible texts of a
 * screen on one line, after a == heading naming the screen and its activity class.
 */
package com.zb.ztc;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zb.ztc.ui.MainActivity;
import com.zb.ztc.ui.activity.LoginActivity;
import com.zb.ztc.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the host's part of a run under Robolectric. Starts the backend stand-in, points
 * the app at it, launches the splash screen, signs in as a user would and walks to the main screen, printing
 * what each screen shows. Not a test: surefire runs it only when asked (-Dtest=StartExample).
 */
public class StartExample extends BackendTest {

    @Test
    public void run() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("Splash", splash);
        // One second of looper time lets the splash start its next screen, whose intent
        // nextStarted reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(splash)).setup().get();
        latestDialog().findViewById(R.id.btn_tongyi).performClick();
        show("Login", login);
        String mobile = "13600136000";
        ((EditText) login.findViewById(R.id.etPhone)).setText(mobile);
        login.findViewById(R.id.tvYanzhengma).performClick();
        waitFor(() -> "验证码发送成功".equals(latestToast()));
        ((EditText) login.findViewById(R.id.etYanzhengma)).setText(smsCode(mobile));
        login.findViewById(R.id.tvLogin).performClick();
        // Waits until the login screen finishes; the intent it started then builds the main
        // screen.
        waitFor(login::isFinishing);

        Intent next = nextStarted(login);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Two seconds of looper time and one more idle pass let delayed posts and backend answers
        // reach the main screen before it is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> true);
        show("Main", main);
    }

    private static void show(String screen, Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + screen + " (" + activity.getClass().getSimpleName() + "): " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view drops its whole subtree, so texts under gone or invisible parents are left
        // out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // An empty field falls back to its hint, and newlines become spaces so a screen stays
            // on one output line.
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) texts.add(text.toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
