/*
 * Tests SMS code login on the phone login screen. Setup types the phone number, taps send and
 * waits until the server has stored a code and the button counts down. Each test then types a code
 * and reads the result: the screen finishing, or the tip shown after the send button. An expired
 * code is simulated by moving the server's clock ahead through LoginRoutes.clockAheadMillis, which
 * is reset after each test.
 */
package com.syneren.modellogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.syneren.librarybase.sqlite.litepal.Authentication;
import com.syneren.modellogin.activity.LoginPhoneActivity;
import com.syneren.modellogin.databinding.ActivityLoginPhoneBinding;
import com.syneren.stubserver.LoginRoutes;
import com.syneren.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SMS code login: the code sent to the phone logs in; a wrong or expired one is refused. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {
    private static final String PHONE = "13800000001";
    private LoginPhoneActivity screen;
    private ActivityLoginPhoneBinding binding;
    private View send;

    @Before
    public void sendACode() throws Exception {
        AppTestSupport.server();
        AppTestSupport.clearPreferences();
        LoginRoutes.SMS.clear();
        screen = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        binding = LoginTestScreens.binding(screen);
        send = LoginTestScreens.text(binding.getRoot(), "发送验证码");
        // The phone number goes into etCode and the code later goes into etPhone.
        LoginTestScreens.type(binding.etCode, PHONE);
        send.performClick();
        AppTestSupport.waitFor(() -> LoginRoutes.SMS.containsKey(PHONE));
        // The countdown shows the app received the server's answer, not only that the code was
        // stored.
        AppTestSupport.waitFor(() -> ((TextView) send).getText().toString().endsWith("s后重发"));
    }

    @After
    public void clock() throws Exception {
        AppTestSupport.closeScreens();
        // Reset so that later tests see codes as still within their time.
        LoginRoutes.clockAheadMillis = 0;
    }

    private String loginWith(String code) throws InterruptedException {
        LoginTestScreens.type(binding.etPhone, code);
        // The submit button is two views after the send button, and the tip is the one right after
        // it.
        LoginTestScreens.sibling(send, 2).performClick();
        TextView tip = (TextView) LoginTestScreens.sibling(send, 1);
        // A login that succeeds leaves the tip empty, so the wait also ends when the screen
        // finishes.
        AppTestSupport.waitFor(() -> tip.getText().length() > 0 || screen.isFinishing());
        return tip.getText().toString();
    }

    @Test
    public void theCodeSentToThePhoneLogsIn() throws Exception {
        assertTrue(((TextView) send).getText().toString().endsWith("s后重发"));
        loginWith(LoginRoutes.SMS.get(PHONE));
        AppTestSupport.waitFor(() -> screen.isFinishing());
        assertTrue(screen.isFinishing());
        assertEquals("u-20230001", LitePal.findFirst(Authentication.class).getOpenId());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        // Picks a six-digit code that is sure to differ from the one sent: 000000, or 111111 when
        // the sent code is 000000.
        String wrong = LoginRoutes.SMS.get(PHONE).equals("000000") ? "111111" : "000000";
        assertEquals("验证码错误", loginWith(wrong));
    }

    @Test
    public void anExpiredCodeIsRefused() throws Exception {
        // 10 * 60 * 1000 moves the server's clock 600000 ms, ten minutes, ahead.
        LoginRoutes.clockAheadMillis = 10 * 60 * 1000;
        assertEquals("验证码已过期，请重新获取", loginWith(LoginRoutes.SMS.get(PHONE)));
    }
}
