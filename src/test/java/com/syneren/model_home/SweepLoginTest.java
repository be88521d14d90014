/*
 * Checks QR-code login started from the home screen's title-bar menu. openHome runs before each
 * test: it sets up a fresh server, preferences and sign-in, grants the camera and storage
 * permissions, then opens MainTabActivity and waits for its scan entry. scanText taps the menu and
 * the popup's scan item, checks that a scanner was started for a result, and answers it with the
 * given text. scan wraps a login address around a session ticket and builds the SweepLoginActivity
 * that the app then starts. The ticket chooses the server's answer: T-OK and T-CANCEL are accepted
 * once, while T-OLD is refused.
 */
package com.syneren.model_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.syneren.librarybase.util.ScanLauncher;
import com.syneren.model_home.ui.activity.SweepLoginActivity;
import com.syneren.model_main.ui.MainTabActivity;
import com.syneren.testing.AppTestSupport;
import com.syneren.testing.SignedIn;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** QR-code login: a code scanned from the home screen's menu is confirmed, cancelled or refused. */
@RunWith(RobolectricTestRunner.class)
public class SweepLoginTest {
    private MainTabActivity home;

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Before
    public void openHome() throws Exception {
        AppTestSupport.server();
        AppTestSupport.restartServer();
        AppTestSupport.clearPreferences();
        SignedIn.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        home = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        AppTestSupport.waitFor(() -> home.findViewById(R.id.scan_rl) != null);
    }

    /** The scanner the home menu's 扫一扫 opens (null when none opens). */
    private ShadowActivity.IntentForResult scanner() throws InterruptedException {
        // peek leaves the request in place while polling; the get that follows takes it off the
        // queue.
        AppTestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        return shadowOf(home).getNextStartedActivityForResult();
    }

    /** The text read by the scanner opened from the home title bar's menu. */
    private void scanText(String text) throws InterruptedException {
        ((View) home.findViewById(R.id.scan_rl).getParent()).performClick();
        // The menu is a PopupWindow; the application's latest one holds the 扫一扫 item, and the
        // item's parent is the part clicked.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ((View) HomeScreensTest.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "扫一扫").getParent()).performClick();
        ShadowActivity.IntentForResult scanner = scanner();
        assertEquals(ScanLauncher.ACTION_SCAN, scanner.intent.getAction());
        // The scan result is handed back to home as RESULT_OK, with the text under "codedContent".
        shadowOf(home).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", text));
    }

    /** The code read by the scanner opened from the home title bar's menu. */
    private ActivityController<SweepLoginActivity> scan(String ticket) throws InterruptedException {
        scanText("https://www.portal.example/uap/scan?sessionId=" + ticket + "&appCode=OA");
        Intent next = AppTestSupport.nextStartedActivity();
        // Other started screens are skipped until the intent for the login confirmation screen
        // comes up.
        while (!SweepLoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = AppTestSupport.nextStartedActivity();
        }
        return Robolectric.buildActivity(SweepLoginActivity.class, next).setup();
    }

    private static TextView shown(Activity screen, String text) throws InterruptedException {
        // Waits for the text anywhere in the screen's decor view, then returns it so the caller
        // can click it.
        AppTestSupport.waitFor(() -> HomeScreensTest.find(screen.getWindow().getDecorView(), text) != null);
        return HomeScreensTest.find(screen.getWindow().getDecorView(), text);
    }

    @Test
    public void aConfirmedCodeLogsTheApplicationIn() throws Exception {
        SweepLoginActivity sweep = scan("T-OK").get();
        shown(sweep, "办公系统扫码登录确认");
        shown(sweep, "确认登录").performClick();
        // Success is shown in a popup window, not in the screen itself.
        AppTestSupport.waitFor(() -> HomeScreensTest.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "授权登录成功") != null);
        // Two seconds of main-looper time let the delayed finish run before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(sweep.isFinishing());
        // the code is used up: scanned again, it is refused
        shown(scan("T-OK").get(), "二维码已失效，请重新扫码");
    }

    @Test
    public void aCancelledCodeIsToldToTheServer() throws Exception {
        SweepLoginActivity sweep = scan("T-CANCEL").get();
        shown(sweep, "办公系统扫码登录确认");
        shown(sweep, "取消登录").performClick();
        // Cancelling finishes the screen at once; the rescan below shows that the server took the
        // cancel.
        assertTrue(sweep.isFinishing());
        shown(scan("T-CANCEL").get(), "二维码已失效，请重新扫码");
    }

    @Test
    public void aScannedSignInCodeOpensItsPageWithATicket() throws Exception {
        String code = "https://oa.portal.example/ekp/resource/kmext/qiand/kmextQiandAnym.do?method=scanToSign&fdId=M1";
        scanText(code);
        String url = HomeScreensTest.webPage().getStringExtra("url");
        // The signing address is opened unchanged, with "&ticket=" and a non-empty ticket
        // appended.
        assertTrue(url, url.startsWith(code + "&ticket=") && url.length() > (code + "&ticket=").length());
    }

    @Test
    public void anExpiredCodeShowsTheErrorViewAndScansAgain() throws Exception {
        SweepLoginActivity sweep = scan("T-OLD").get();
        shown(sweep, "二维码已失效，请重新扫码");
        shown(sweep, "重新扫码").performClick();
        assertTrue(sweep.isFinishing());
        // The new scanner request is recorded on the home screen, which is where scanner() reads
        // it.
        assertEquals(ScanLauncher.ACTION_SCAN, scanner().intent.getAction());
    }
}
