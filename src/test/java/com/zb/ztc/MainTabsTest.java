/*
 * Gets an SMS code from the backend, signs in with it and stores the returned id as USER_ID before
 * building MainActivity. It then clicks bottom-bar items in a mixed order and checks after each
 * click that the matching tab fragment is the only one visible.
 */
package com.zb.ztc;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zb.ztc.ui.MainActivity;
import com.zb.ztc.ui.fragment.home.FragmentTabHome;
import com.zb.ztc.ui.fragment.msg.FragmentTabMsg;
import com.zb.ztc.ui.fragment.my.FragmentTabMy;
import com.zb.ztc.ui.fragment.quan.FragmentTabQuan;
import com.zb.ztc.ui.fragment.shop.FragmentTabShop;
import com.zb.ztc.view.BottomBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The main screen: the bottom bar switches the five tabs. */
public class MainTabsTest extends BackendTest {

    @Test
    public void bottomBarSwitchesTheFiveTabs() throws Exception {
        String mobile = "13700137000";
        String code = smsCode(mobile);
        SPStaticUtils.put("USER_ID", login(mobile, code));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.bottomBar) != null);
        BottomBar bar = activity.findViewById(R.id.bottomBar);
        // Position i holds the fragment class expected after clicking bar item i.
        Class<?>[] tabs = {FragmentTabHome.class, FragmentTabShop.class, FragmentTabQuan.class, FragmentTabMsg.class, FragmentTabMy.class};
        assertEquals(FragmentTabHome.class, shownTab(activity));
        // Each click moves to a different tab than the one before, and the last click returns to
        // home.
        for (int i : new int[]{2, 1, 3, 4, 0}) {
            bar.getItem(i).performClick();
            // An already-true condition just idles the main looper once more, letting the switch
            // finish.
            waitFor(() -> true);
            assertEquals(tabs[i], shownTab(activity));
        }
    }

    /** the one tab fragment of MainFragment that is shown */
    private static Class<?> shownTab(MainActivity activity) {
        // The activity's first fragment hosts the tabs as its child fragments.
        Fragment main = activity.getSupportFragmentManager().getFragments().get(0);
        List<Fragment> tabs = main.getChildFragmentManager().getFragments();
        Class<?> shown = null;
        for (Fragment tab : tabs) {
            if (!tab.isHidden()) {
                // Fails on a second visible tab.
                assertEquals(null, shown);
                shown = tab.getClass();
            }
        }
        return shown;
    }
}
