/*
 * Drives MainTabActivity under Robolectric after SignedIn.signIn() and checks what it builds from
 * the stored navigation: the tab labels, whether a fifth tab shows, and which page is on screen.
 * It also checks page switching and the RxBus event a repeated tap posts, the unread badge on the
 * message tab, the double-back exit and a one-time preference flag. Every test gets a restarted
 * server and empty preferences before it runs, and its screens are closed after it. The helpers
 * name and shown read a tab's label and the page currently visible in main_vp.
 */
package com.syneren.model_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syneren.librarybase.enumeration.FragmentEnum;
import com.syneren.librarybase.view.TabView;
import com.syneren.model_home.ui.fragment.HomeFragment;
import com.syneren.model_main.ui.MainTabActivity;
import com.syneren.testing.AppTestSupport;
import com.syneren.testing.SignedIn;

import java.util.ArrayList;
import java.util.List;

import me.andy.mvvmhabit.bus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen a signed-in user lands on: the stored navigation's tabs and their pages. */
@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    @After
    public void closeScreens() throws Exception {
        // Closes the activities a test left open, so the next test starts with no screens still
        // running.
        AppTestSupport.closeScreens();
    }

    @Before
    public void setUp() throws Exception {
        // Runs before every test: gets the server, restarts it and clears stored preferences, so
        // each test signs in from an empty preference store.
        AppTestSupport.server();
        AppTestSupport.restartServer();
        AppTestSupport.clearPreferences();
    }

    private static String name(MainTabActivity activity, int tabId) {
        // A tab's label is the text of the tab_name_select TextView inside the tab view with the
        // given id; the tab view must exist or this throws.
        return ((TextView) activity.findViewById(tabId).findViewById(R.id.tab_name_select)).getText().toString();
    }

    private static Fragment shown(MainTabActivity activity) {
        // Pages are switched by hiding and showing them, so hidden pages stay in this list; the
        // first page that sits in main_vp, is added and is not hidden is the one on screen.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_vp && f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        // Null until a page has been attached, which is what the waits below poll for.
        return null;
    }

    @Test
    public void storedNavigationGivesTheTabsAndTheDefaultTabsPage() throws Exception {
        SignedIn.signIn();
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // The default page is attached only after the activity has started, so the test waits for
        // it before reading any tab.
        AppTestSupport.waitFor(() -> shown(activity) != null);
        assertEquals("首页", name(activity, R.id.tab1));
        assertEquals("服务", name(activity, R.id.tab2));
        assertEquals("消息", name(activity, R.id.tab3));
        assertEquals("我的", name(activity, R.id.tab4));
        // Only four navigation entries are stored, so the fifth tab view is left GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.tab5).getVisibility());
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void fiveTabsShowTheFifth() throws Exception {
        // the school's navigation has a fifth tab
        com.google.gson.JsonArray tabs = AppTestSupport.server().data.getAsJsonObject("navigation").getAsJsonArray("list");
        // The fourth entry is deep-copied so that renaming the copy does not alter the entry
        // already in the list; the copy becomes the fifth entry.
        com.google.gson.JsonObject course = tabs.get(3).getAsJsonObject().deepCopy();
        course.addProperty("name", "课表");
        course.addProperty("navigationCode", "N5");
        course.addProperty("redirectAction", "COURSE");
        tabs.add(course);
        // Signing in only after the list has been changed means the stored navigation has five
        // entries when the activity reads it.
        SignedIn.signIn();
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // No wait is needed here, because tab5 is made visible during setup() itself.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab5).getVisibility());
        assertEquals("课表", name(activity, R.id.tab5));
    }

    @Test
    public void tapsSwitchPagesAndASecondTapOnExplorePostsExplore() throws Exception {
        SignedIn.signIn();
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        List<FragmentEnum> events = new ArrayList<>();
        // Records every FragmentEnum posted on the bus from here on, so the test can see whether a
        // tab tap posted one.
        RxBus.getDefault().toObservable(FragmentEnum.class).subscribe(events::add);
        TabView home = activity.findViewById(R.id.tab1);
        TabView explore = activity.findViewById(R.id.tab2);

        explore.performClick();
        AppTestSupport.waitFor(() -> !(shown(activity) instanceof HomeFragment));
        Fragment explorePage = shown(activity);
        assertFalse(explorePage instanceof HomeFragment);
        TextView exploreName = explore.findViewById(R.id.tab_name_select);
        // The first tap selects explore, so its label takes the tab's select colour and no event
        // is posted.
        assertEquals(explore.getmTabSelectColor(), exploreName.getCurrentTextColor());
        assertTrue(events.isEmpty());

        // A second tap on a tab that is already selected does not switch pages; instead it posts
        // FragmentEnum.EXPLORE on the bus.
        explore.performClick();
        AppTestSupport.waitFor(() -> events.contains(FragmentEnum.EXPLORE));
        assertTrue(events.contains(FragmentEnum.EXPLORE));

        home.performClick();
        AppTestSupport.waitFor(() -> shown(activity) instanceof HomeFragment);
        // Going back home hides the explore page instead of removing it, so the same fragment
        // object is still held and is now hidden.
        assertTrue(explorePage.isHidden());
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void messageTabShowsTheUnreadCount() throws Exception {
        SignedIn.signIn();
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        TextView badge = activity.findViewById(R.id.tab3).findViewById(R.id.tab_red_circle);
        AppTestSupport.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // the stored unread messages and affairs to deal with (MessageRoutes' countMessage)
        assertEquals("5", badge.getText().toString());
        // The home tab has no count, so its red circle stays GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.tab1).findViewById(R.id.tab_red_circle).getVisibility());
    }

    @Test
    public void backTwiceWithinTheIntervalLeaves() throws Exception {
        SignedIn.signIn();
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed (it returns true) and does not finish the screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(activity.isFinishing());
        // Both presses happen at once, so the second one falls inside the interval and finishes
        // the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstStartExplainsThePermissionsOnce() throws Exception {
        SignedIn.signIn();
        // The flag is false after clearPreferences(), and setup() alone sets it true, so the
        // explanation is shown only on a first start.
        assertFalse(com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("showQXSQ"));
        Robolectric.buildActivity(MainTabActivity.class).setup();
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("showQXSQ"));
    }
}
