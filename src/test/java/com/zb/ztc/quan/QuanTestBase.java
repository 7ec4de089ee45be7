package com.zb.ztc.quan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.zb.ztc.BackendTest;
import com.zb.ztc.R;
import com.zb.ztc.ui.MainActivity;
import com.zb.ztc.ui.fragment.home.FragmentTabHome;
import com.zb.ztc.ui.fragment.msg.FragmentTabMsg;
import com.zb.ztc.ui.fragment.my.FragmentTabMy;
import com.zb.ztc.ui.fragment.quan.FragmentTabQuan;
import com.zb.ztc.ui.fragment.shop.FragmentTabShop;
import com.zb.ztc.view.BottomBar;

import me.yokeyword.fragmentation.SupportFragment;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

import okhttp3.FormBody;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the quan and my tests: a signed-in user, the main screen, its tabs and started screens. */
abstract class QuanTestBase extends BackendTest {

    /** Signs in through the backend as the app does and saves the user as the login screen would. */
    static String signIn(String mobile) throws Exception {
        String id = login(mobile, smsCode(mobile));
        SPStaticUtils.put("USER_ID", id);
        SPStaticUtils.put("USER_PHONE", mobile);
        SPStaticUtils.put("USER_NAME", "用户" + mobile.substring(7));
        return id;
    }

    static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.bottomBar) != null);
        return activity;
    }

    private static final Class<?>[] TABS = {FragmentTabHome.class, FragmentTabShop.class, FragmentTabQuan.class, FragmentTabMsg.class, FragmentTabMy.class};

    /** Shows bottom tab i (0 home .. 4 my) and answers its view. */
    static View tab(MainActivity activity, int i) {
        BottomBar bar = activity.findViewById(R.id.bottomBar);
        bar.getItem(i).performClick();
        Fragment main = activity.getSupportFragmentManager().getFragments().get(0);
        Fragment[] shown = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : main.getChildFragmentManager().getFragments())
                if (TABS[i].isInstance(f) && !f.isHidden() && f.getView() != null) shown[0] = f;
            return shown[0] != null;
        });
        return shown[0].getView();
    }

    /** Waits until a screen of this class is on top with its view, and answers it. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T top(MainActivity activity, Class<T> type) {
        waitFor(() -> type.isInstance(topOf(activity)) && ((Fragment) topOf(activity)).getView() != null);
        return (T) topOf(activity);
    }

    /** the screen on top: the newest shown fragment of the activity */
    private static Object topOf(MainActivity activity) {
        Fragment top = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (!f.isHidden() && !f.isRemoving()) top = f;
        return top;
    }

    /** The child page of this class under a pager screen. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(Fragment pager, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : pager.getChildFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** Taps page tab i (in the tab bar with this id) of a pager screen, checks its title, and answers the page of this class once shown. */
    static View showPage(Fragment pager, int tabs, int i, String title, Class<? extends Fragment> type) {
        SlidingTabLayout bar = pager.requireView().findViewById(tabs);
        TextView tab = bar.getTitleView(i);
        assertEquals(title, tab.getText().toString());
        ((View) tab.getParent()).performClick();
        ViewPager pages = pager.requireView().findViewById(R.id.viewPager);
        waitFor(() -> { // the frames that scroll the pager to the page (Robolectric draws none)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pages.computeScroll();
            return bar.getCurrentTab() == i;
        });
        Fragment page = page(pager, type);
        waitFor(() -> ((SupportFragment) page).isSupportVisible());
        return page.getView();
    }

    static List<?> items(View root) {
        return data(root.findViewById(R.id.recycler));
    }

    /** the rows a list (RecyclerView with a quick adapter) holds */
    static List<?> data(View recycler) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) recycler).getAdapter()).getData();
    }

    /** Taps row i of the list (its view once the list has laid it out). */
    static void tapRow(View root, int i) {
        RecyclerView recycler = root.findViewById(R.id.recycler);
        waitFor(() -> recycler.findViewHolderForAdapterPosition(i) != null);
        recycler.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** Picks the first region the picker offers (北京市 北京市 东城区) for this region field. */
    static void pickRegion(View field) {
        field.performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ((TextView) field).getText().length() > 0);
    }

    static void positive(Dialog dialog) {
        ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** A 商铺转让 post made over HTTP as FragmentFaBuShangPu makes it; answers its id. */
    static String postShangPu(String userId, String content) throws Exception {
        return call(new FormBody.Builder().add("method", "AddDianPu").add("UserID", userId)
                .add("Sheng", "110000").add("Shi", "110100").add("Qu", "110101").add("Address", "东街1号")
                .add("NeiRong", content).add("Amount", "3000").add("MianJi", "80").add("VideoImg", "").add("Video", "")
                .build()).getAsJsonObject("data").get("id").getAsString();
    }

    /** A 招兵买马 post made over HTTP as FragmentFaBuZhaoBing makes it; answers its id. */
    static String postZhaoBing(String userId, String content) throws Exception {
        return call(new FormBody.Builder().add("method", "AddZhaoBingMaiMa").add("UserID", userId)
                .add("Sheng", "110000").add("Shi", "110100").add("Qu", "110101").add("Address", "东街2号").add("Title", "厨师")
                .add("Amount", "6000").add("NeiRong", content).add("Name", "老街饭店").add("VideoImg", "").add("Video", "")
                .build()).getAsJsonObject("data").get("id").getAsString();
    }
}
