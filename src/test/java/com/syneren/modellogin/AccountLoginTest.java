/*
 * Drives account and password login on LoginMainActivity against the test server. setUp agrees to
 * the privacy popup, then each test fills the fields, may tick the agreement and submits. Outcomes
 * are read from the stored Authentication, UserInfo and MainTab rows, SPUtils preferences, the tip
 * under the form, toasts or the next started activity. One test signs in, restarts the server and
 * starts the app again, so the expired session brings back the login screen with its prompt.
 */
package com.syneren.modellogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.syneren.librarybase.sqlite.litepal.Authentication;
import com.syneren.librarybase.sqlite.litepal.MainTab;
import com.syneren.librarybase.sqlite.litepal.UserInfo;
import com.syneren.model_launch.activity.GuideActivity;
import com.syneren.model_launch.activity.LaunchActivity;
import com.syneren.modellogin.activity.LoginMainActivity;
import com.syneren.modellogin.activity.LoginSettingPasswordActivity;
import com.syneren.modellogin.databinding.ActivityLoginMainBinding;
import com.syneren.testing.AppTestSupport;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Account and password login from the login screen, and the paths its rules give a failure. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    private LoginMainActivity screen;
    private ActivityLoginMainBinding binding;

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Before
    public void openTheLoginScreen() throws Exception {
        AppTestSupport.server();
        AppTestSupport.clearPreferences();
        screen = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        // The privacy popup appears asynchronously, so the wait makes sure it is showing before
        // its confirm button is clicked.
        AppTestSupport.waitFor(() -> LoginTestScreens.latestPopup() != null && LoginTestScreens.latestPopup().isShowing());
        // the privacy popup shows until it is agreed to
        LoginTestScreens.latestPopup().getContentView().findViewById(R.id.pr_confirm).performClick();
        // Agreeing to the popup stores showYSZC as true.
        assertTrue(SPUtils.getInstance().getBoolean("showYSZC"));
        binding = LoginTestScreens.binding(screen);
    }

    /**
     * When agree is set, the view one place before the 《用户协议》 link is clicked to tick the
     * agreement; when it is not, the box keeps whatever state an earlier call left, as the second
     * call in emptyFieldsAreRefusedBeforeAnyCall relies on.
     */
    private void login(String account, String password, boolean agree) throws InterruptedException {
        LoginTestScreens.type(binding.accountEditText, account);
        LoginTestScreens.type(binding.passwordEditText, password);
        if (agree) {
            LoginTestScreens.sibling(LoginTestScreens.text(binding.getRoot(), "《用户协议》"), -1).performClick();
        }
        binding.submitButton.performClick();
    }

    private String tip() throws InterruptedException {
        // The tip is the view just after containerLayout, and waiting for it to be non-empty lets
        // validation or the server's reply fill it first.
        View tip = LoginTestScreens.sibling(binding.containerLayout, 1);
        AppTestSupport.waitFor(() -> ((android.widget.TextView) tip).getText().length() > 0);
        return ((android.widget.TextView) tip).getText().toString();
    }

    @Test
    public void anAccountAndItsPasswordLogInAndTheChainEndsOnTheMainScreen() throws Exception {
        login("20230001", "Campus@2023", true);
        AppTestSupport.waitFor(() -> screen.isFinishing());
        assertTrue("the chain ends by opening the main screen and closing the login screens", screen.isFinishing());
        Authentication session = LitePal.findFirst(Authentication.class);
        assertEquals("u-20230001", session.getOpenId());
        assertEquals("ACTIVATED", session.getUserState());
        // the user info arrived RSA-encrypted in pieces and was decrypted
        assertEquals("张三", LitePal.findFirst(UserInfo.class).getUserName());
        assertEquals(4, LitePal.findAll(MainTab.class).size());
        assertEquals("HEADER", SPUtils.getInstance().getString("defaultHeaderAction"));
        assertEquals("20230001", SPUtils.getInstance().getString("userCode"));
        // the micro applications' token, fetched with the application ticket the session was given
        AppTestSupport.waitFor(() -> !com.syneren.librarybase.util.SpUtils.getDefault().getString("micToken").isEmpty());
        assertFalse(com.syneren.librarybase.util.SpUtils.getDefault().getString("micToken").isEmpty());
    }

    @Test
    public void aSessionThePlatformNoLongerHoldsBringsBackTheLoginScreenWithTheReLoginPrompt() throws Exception {
        login("20230001", "Campus@2023", true);
        AppTestSupport.waitFor(() -> screen.isFinishing());
        // Restarting the server drops its sessions, so the token still stored locally is no longer
        // held there.
        AppTestSupport.restartServer();
        // the app started again; its guide's last page enters
        Robolectric.buildActivity(LaunchActivity.class).setup();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, started(GuideActivity.class)).setup().get();
        androidx.viewpager.widget.ViewPager pager = guide.findViewById(com.syneren.model_launch.R.id.vp);
        // Page 3 is taken as the guide's last page; idling the main looper lets the page change
        // settle before the third child of the pager's parent, the enter button, is clicked.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        ((android.view.ViewGroup) pager.getParent()).getChildAt(2).performClick();
        // The login screen is built from the intent that was actually started, so it gets the
        // extras that launch passed.
        Robolectric.buildActivity(LoginMainActivity.class, started(LoginMainActivity.class)).setup();
        // the screen's own delay before its prompt
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(LoginTestScreens.text(LoginTestScreens.latestPopup().getContentView(), "登录已失效，请重新登录"));
        assertTrue(guide.isFinishing());
    }

    /** The next started screen of this type, past the ones started before it. */
    private static Intent started(Class<?> type) throws InterruptedException {
        Intent next = AppTestSupport.nextStartedActivity();
        while (next != null && !type.getName().equals(next.getComponent().getClassName())) {
            next = AppTestSupport.nextStartedActivity();
        }
        return next;
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyCall() throws Exception {
        login("", "", true);
        assertEquals("请输入账号", tip());
        // The agreement is still ticked from the first call, so this time only the missing
        // password is refused.
        login("20230001", "", false);
        assertEquals("请输入密码", tip());
    }

    @Test
    public void withoutTheAgreementTickedNothingIsSent() throws Exception {
        login("20230001", "Campus@2023", false);
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请阅读并同意隐私政策与用户协议", LoginTestScreens.text(ShadowToast.getLatestToast().getView(), "请阅读并同意隐私政策与用户协议").getText().toString());
        // No ticket in preferences shows that no login request went through.
        assertFalse(SPUtils.getInstance().contains("ticket"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        login("20230001", "wrong", true);
        assertEquals("账号或密码错误", tip());
        // A refused password stores no session at all.
        assertEquals(0, LitePal.findAll(Authentication.class).size());
    }

    @Test
    public void anUnknownAccountShowsTheServersMessage() throws Exception {
        login("99999999", "whatever", true);
        assertEquals("账号不存在", tip());
    }

    @Test
    public void anAccountNotActivatedGoesToSetItsPassword() throws Exception {
        login("20230002", "anything", true);
        // Account 20230002 is not yet activated, so the client opens the set-password screen and
        // passes 20101 as its code extra.
        Intent next = AppTestSupport.nextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginSettingPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("20101", next.getStringExtra("code"));
    }
}
