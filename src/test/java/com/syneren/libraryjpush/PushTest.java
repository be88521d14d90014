/*
 * Checks the push path after a real sign-in: the alias stored for the signed-in staff code,
 * delivery through JPushInterface, and what opening a notification does. A delivered notification
 * both posts an RxBus event that count screens listen to and, when opened, asks the server for the
 * ticket's message and starts X5WebActivity over MainTabActivity. The @Before signIn waits until
 * sign-in has stored the alias, so every test starts with the alias in place. The last test covers
 * the two cases where opening leads to no screen at all.
 */
package com.syneren.libraryjpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.syneren.librarybase.sqlite.litepal.UserInfo;
import com.syneren.library_x5.X5WebActivity;
import com.syneren.model_main.ui.MainTabActivity;
import com.syneren.model_mine.ui.activity.SystemSettingActivity;
import com.syneren.testing.AppTestSupport;
import com.syneren.testing.SignedIn;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import me.andy.mvvmhabit.bus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The signed-in user's code, used both as the push alias and as the target of every delivery.
     */
    private static final String STAFF_CODE = "20230001";
    private Application app;

    /** A user signed in on this device; sign-in ends by setting the push alias (UserInfoManager). */
    @After
    public void closeScreens() throws Exception {
        // Runs after every test so screens started by one test are not still open in the next.
        AppTestSupport.closeScreens();
    }

    @Before
    public void signIn() throws Exception {
        AppTestSupport.server();
        AppTestSupport.clearPreferences();
        app = RuntimeEnvironment.getApplication();
        SignedIn.signIn();
        // Sign-in finishes asynchronously and sets the alias last, so waiting for the stored alias
        // means the whole sign-in has run.
        AppTestSupport.waitFor(() -> STAFF_CODE.equals(SPUtils.getInstance().getString("setAlias")));
    }

    @Test
    public void theAliasIsTheSignedInUser() throws Exception {
        assertEquals(STAFF_CODE, SPUtils.getInstance().getString("setAlias"));
        // A delivery to the stored alias yields an id other than -1, which shows the alias is
        // registered for this user.
        assertNotEquals(-1, JPushInterface.deliver(app, STAFF_CODE, "{}"));
    }

    @Test
    public void anOpenedNotificationFetchesItsContentAndOpensTheMessage() throws Exception {
        List<Object> events = new ArrayList<>();
        // Subscribes before delivering so the event posted on arrival is not missed.
        RxBus.getDefault().toObservable(String.class).subscribe(events::add);
        int id = JPushInterface.deliver(app, STAFF_CODE, "{\"ticket\":\"T1\"}");
        AppTestSupport.waitFor(() -> events.contains("接收到新推送消息"));
        assertTrue("the screens showing counts hear of it", events.contains("接收到新推送消息"));

        // Opens an unrelated screen first, so the notification is tapped while the app is showing
        // something else.
        Robolectric.buildActivity(SystemSettingActivity.class).setup();
        assertTrue(JPushInterface.open(app, id));
        // Skips any screens started before the message page until X5WebActivity appears.
        Intent opened = AppTestSupport.nextStartedActivity();
        while (opened != null && !X5WebActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = AppTestSupport.nextStartedActivity();
        }
        // The server resolves ticket T1 to message R1, and the page URL ends with that message's
        // path.
        assertTrue("the message's page opens", opened.getStringExtra("url").endsWith("/message/R1"));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals("the page opens over the main screen", MainTabActivity.class.getName(), main.getComponent().getClassName());
        // The launch mode comes from the resolved manifest entry, so this checks that
        // MainTabActivity is declared singleTask.
        assertEquals("which is brought forward, not started anew", ActivityInfo.LAUNCH_SINGLE_TASK,
                app.getPackageManager().resolveActivity(main, 0).activityInfo.launchMode);
    }

    @Test
    public void nothingOpensForAnUnknownTicketOrWhenSignedOutHere() throws Exception {
        // The server refuses ticket T404, and the refusal ends in a toast instead of a screen.
        JPushInterface.open(app, JPushInterface.deliver(app, STAFF_CODE, "{\"ticket\":\"T404\"}"));
        // the server's refusal is told in a toast
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Blanking the stored openId is what this test uses to leave the user signed out on this
        // device while the alias stays set.
        UserInfo user = LitePal.findFirst(UserInfo.class);
        user.setOpenId("");
        user.save();
        JPushInterface.open(app, JPushInterface.deliver(app, STAFF_CODE, "{\"ticket\":\"T1\"}"));
        // signed out here the receiver asks the server nothing: it has run once the broadcast is delivered
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // SPUtils gives an empty string for a missing key, so no URL was stored for later opening
        // either.
        assertEquals("", SPUtils.getInstance().getString("url"));
    }
}
