/*
 * Starts the app under Robolectric the way a user would, with the login config, address and
 * guide-flag settings coming from the shared `CampusServer`, and checks where launch goes next and
 * what it writes to `SPUtils` and `HttpConfig`. Each test begins with cleared preferences and the
 * current server. Each test ends with every screen closed. Tests that reroute server paths restart
 * the server in a `finally` block, so later tests see its default routes again. `launch` is the
 * common entry, and `text` finds a view by its exact label.
 */
package com.syneren.model_launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.syneren.application.AppApplication;
import com.syneren.librarybase.net.kotlin.HttpConfig;
import com.syneren.model_launch.activity.GuideActivity;
import com.syneren.model_launch.activity.LaunchActivity;
import com.syneren.stubserver.CampusServer;
import com.syneren.testing.AppTestSupport;

import me.andy.mvvmhabit.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start as the manifest joins it: application chain, launch screen, server calls, then
 * the guide on a first run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Static so a test can swap in the restarted instance; `setUp` refreshes it before every test.
     */
    private static CampusServer server;

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        // Cleared after fetching the server so each test starts as a first run with no guide flag
        // or stored login config.
        AppTestSupport.clearPreferences();
    }

    /**
     * Builds `LaunchActivity` and waits until it has either started a screen or stored the login
     * page text, whichever comes first.
     */
    private Intent launch() throws InterruptedException {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // A one-slot array because the lambda cannot assign a local; `getNextStartedActivity`
        // removes the intent it returns, so the first non-null one must be kept here.
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || SPUtils.getInstance().contains("LOGIN_PAGE_SHOW_TEXT"));
        // If the wait ended on the preference, the started screen is read once more, since it may
        // have been queued after the check.
        return next[0] != null ? next[0] : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunReachesTheGuideWithTheServersLoginConfig() throws Exception {
        // Confirms the manifest's application class is the one the base library's instance holder
        // sees.
        assertTrue(BaseApplication.getInstance() instanceof AppApplication);
        Intent next = launch();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("欢迎使用智慧校园", SPUtils.getInstance().getString("LOGIN_PAGE_SHOW_TEXT"));
        assertEquals("NONE", SPUtils.getInstance().getString("AUTH_SOURCE"));
        // No address override came back, so the base URL stays the server's own URL.
        assertEquals(server.url(), HttpConfig.BASE_URL);
    }

    @Test
    public void theLoginScreensAgreementAndPrivacyLinksOpenTheServersPages() throws Exception {
        launch();
        // Built after `launch` so the server's login config is already stored when the screen
        // reads it.
        android.app.Activity login = Robolectric.buildActivity(com.syneren.modellogin.activity.LoginMainActivity.class).setup().get();
        // Each pair is a link label and the path expected after the server URL in the opened
        // page's `url` extra.
        for (String[] link : new String[][]{{"《用户协议》", "/web/agreement.html"}, {"《隐私政策》", "/web/privacy.html"}}) {
            text(login.getWindow().getDecorView(), link[0]).performClick();
            Intent page = AppTestSupport.nextStartedActivity();
            assertEquals(com.syneren.library_x5.X5WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(server.url() + link[1], page.getStringExtra("url"));
        }
    }

    /**
     * Depth-first search returning the first `TextView` whose text equals `text` exactly, or null
     * when none matches; `contentEquals` compares by characters, so styled text still matches.
     */
    private static android.view.View text(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        // The `instanceof` check in the loop condition makes a non-group view end the search at
        // once.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = text(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void addressesWithAWrongChecksumAreNotTaken() throws Exception {
        // Every address field points at an unreachable port, and the checksum does not match them,
        // so launch must reject them all.
        server.route("/app/100005.json", p -> {
            com.google.gson.JsonObject json = new com.google.gson.JsonObject();
            for (String name : new String[]{"BASE_URL", "IMAGE_UPLOAD_BASE_URL", "PUSH_BASE_URL", "MICRO_APPLICATION_BASE_URL"}) {
                json.addProperty(name, "http://127.0.0.1:1");
            }
            json.addProperty("md5", "0");
            return json;
        });
        try {
            assertEquals(GuideActivity.class.getName(), launch().getComponent().getClassName());
            assertEquals(server.url(), HttpConfig.BASE_URL);
            assertEquals(server.url(), HttpConfig.MICRO_APPLICATION_BASE_URL);
        } finally {
            // Restarting drops this route; the field is reassigned because the restart yields a
            // new instance.
            server = AppTestSupport.restartServer();
        }
    }

    @Test
    public void failedAuthAndLoginConfigCallsStillReachTheGuide() throws Exception {
        // Both login-related calls answer with error code `"50000"`; launch must still finish at
        // the guide.
        server.route("/ump/common/login/authURL", p -> CampusServer.fail("50000", "error"));
        server.route("/ump/configLogin/getClientLoginPageConfig", p -> CampusServer.fail("50000", "error"));
        try {
            assertEquals(GuideActivity.class.getName(), launch().getComponent().getClassName());
            // `AUTH_SOURCE` falls back to `"NONE"` and no login page text is stored when the calls
            // fail.
            assertEquals("NONE", SPUtils.getInstance().getString("AUTH_SOURCE"));
            assertFalse(SPUtils.getInstance().contains("LOGIN_PAGE_SHOW_TEXT"));
        } finally {
            server = AppTestSupport.restartServer();
        }
    }


    @Test
    public void aRecreatedGuideStillShowsItsPages() throws Exception {
        org.robolectric.android.controller.ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        // Recreate after full setup, then idle the main looper so posted page setup runs before
        // the search.
        guide.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The search is limited to the pager, so the label must come from a recreated page, not
        // other views.
        assertTrue(text(guide.get().findViewById(R.id.vp), "生活服务") != null);
    }

    @Test
    public void theLastGuidePageShowsTheEnterButtonAndTheNextStartGoesPastTheGuide() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        androidx.viewpager.widget.ViewPager pager = guide.findViewById(R.id.vp);
        // The enter button is taken by position as the third child of the pager's parent, so a
        // layout change moves it.
        android.view.View enter = ((android.view.ViewGroup) pager.getParent()).getChildAt(2);
        assertEquals(android.view.View.GONE, enter.getVisibility());
        // Index 3 without smooth scrolling switches page at once; idling then runs the page-change
        // callback.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, enter.getVisibility());
        // The guide stores this flag, and the next launch reads it to skip the guide.
        assertTrue(SPUtils.getInstance().getBoolean("OpenGuide"));
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // no user is stored, so the launch goes to the login screen's route
        assertEquals(com.syneren.modellogin.activity.LoginMainActivity.class.getName(),
                AppTestSupport.nextStartedActivity().getComponent().getClassName());
        assertEquals("请输入学号/工号", SPUtils.getInstance().getString("LOGIN_BOX_PROMPT_COPY"));
    }
}
