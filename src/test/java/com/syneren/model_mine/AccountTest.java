/*
 * Drives the account screens under the mine tab's system settings (account binding, phone change,
 * password change) through the real UI against the stub server, then checks the stored account the
 * server holds. Each test signs in first. Each test reads that account again after the screens act
 * on it. Tests that change the account end by restarting the server, so the next test starts from
 * the shipped data. They also clear the QQ test account, so a QQ tap fails again unless a test
 * sets one.
 */
package com.syneren.model_mine;

import static com.syneren.model_mine.MineScreens.confirm;
import static com.syneren.model_mine.MineScreens.open;
import static com.syneren.model_mine.MineScreens.tap;
import static com.syneren.model_mine.MineTestSupport.shows;
import static com.syneren.model_mine.MineTestSupport.tab;
import static com.syneren.model_mine.MineTestSupport.text;
import static com.syneren.model_mine.MineTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.syneren.model_mine.ui.activity.BindingAccountActivity;
import com.syneren.model_mine.ui.activity.BindingPhoneActivity;
import com.syneren.model_mine.ui.activity.ChangePasswordActivity;
import com.syneren.model_mine.ui.activity.ChangePhoneActivity;
import com.syneren.stubserver.LoginRoutes;
import com.syneren.testing.AppTestSupport;
import com.syneren.testing.SignedIn;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account screens under the system settings: bound accounts, phone and password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Runs before every test, so each test starts on the mine tab of a signed-in user.
     */
    @Before
    public void setUp() throws Exception {
        MineTestSupport.signIn();
    }

    @After
    public void tearDown() throws Exception {
        // Closes the screens this test opened, so popups and activities left behind don't match
        // the next test's text lookups.
        AppTestSupport.closeScreens();
        // Clears the QQ account that weChatIsUnboundAndQqBound gives the share SDK;
        // wrongOrMissingEntriesAreRefused counts on a QQ tap failing.
        UMShareAPI.setTestAccount(SHARE_MEDIA.QQ, null);
        // these jobs change the stored account: the next test signs in to the shipped ones
        AppTestSupport.restartServer();
    }

    /** The number of the account's third-party identity of this type (its sign-in), or null. */
    private static String identity(JsonObject account, String type) {
        // Walks the "identities" array and returns the number of the first entry whose accountType
        // matches; with no match it returns null, which the unbind test polls for.
        for (com.google.gson.JsonElement identity : account.getAsJsonArray("identities")) {
            if (type.equals(identity.getAsJsonObject().get("accountType").getAsString())) {
                return identity.getAsJsonObject().get("accountNumber").getAsString();
            }
        }
        return null;
    }

    @Test
    public void weChatIsUnboundAndQqBound() throws Exception {
        // Tab, then "系统设置", then "账号绑定": each open taps the entry and builds the activity the app
        // started for it.
        Activity accounts = open(open(tab(), "系统设置"), "账号绑定");
        shows(accounts, "已绑定：小张微信");
        JsonObject account = MineTestSupport.account();
        tap(accounts, "微信");
        confirm("确认解除绑定？");
        // Polls until the server's account no longer has a WE_CHAT identity, so the unbind has
        // reached the server before the list is checked.
        AppTestSupport.waitFor(() -> identity(account, "WE_CHAT") == null);
        // the list is reloaded: WeChat's row unbound
        AppTestSupport.waitFor(() -> text(accounts, "已绑定：小张微信") == null && text(accounts, "微信") != null);
        // The share SDK returns this QQ profile when the QQ row is tapped. Its unionid is what the
        // server stores as the QQ accountNumber, and its name is what the row shows after "已绑定：".
        UMShareAPI.setTestAccount(SHARE_MEDIA.QQ, Map.of("unionid", "qq-001", "name", "小张QQ", "openid", "o1", "accessToken", "a1", "iconurl", "https://img.example/qq.png"));
        tap(accounts, "QQ");
        shows(accounts, "已绑定：小张QQ");
        assertEquals("qq-001", identity(account, "QQ"));
        // The visible texts are the failure message, so a failing run shows what the screen held.
        assertNull(MineScreens.texts(accounts), text(accounts, "已绑定：小张微信"));
    }

    @Test
    public void thePhoneIsChangedWithTheSentCode() throws Exception {
        // The phone row opens the password check screen, and its "下一步" opens the screen that takes
        // the new number and code.
        Activity change = open(open(open(tab(), "系统设置"), "账号绑定"), "手机号");
        type(change, "请输入登录密码", "Campus@2023");
        Activity bind = open(change, "下一步");
        type(bind, "请输入新手机号", "13912345678");
        tap(bind, "发送验证码");
        // Ends once the send button no longer shows its label and the stub server has recorded a
        // code for the new number in LoginRoutes.SMS.
        AppTestSupport.waitFor(() -> text(bind, "发送验证码") == null && LoginRoutes.SMS.containsKey("13912345678"));
        // The code is read back from the stub's record, so the test types exactly what the server
        // sent.
        type(bind, "请输入验证码", LoginRoutes.SMS.get("13912345678"));
        tap(bind, "确定");
        JsonObject account = MineTestSupport.account();
        AppTestSupport.waitFor(() -> "13912345678".equals(account.get("phone").getAsString()));
        assertEquals("13912345678", account.get("phone").getAsString());
    }

    @Test
    public void theChangedPasswordIsTheOneThatSignsIn() throws Exception {
        Activity password = open(open(tab(), "系统设置"), "修改密码");
        type(password, "请输入原密码", "Campus@2023");
        type(password, "请输入新密码", "New#2025");
        type(password, "请再次输入新密码", "New#2025");
        tap(password, "确定");
        JsonObject account = MineTestSupport.account();
        AppTestSupport.waitFor(() -> "New#2025".equals(account.get("password").getAsString()));
        // A fresh sign-in with the new password succeeding shows the server now keeps that
        // password.
        assertTrue(SignedIn.signIn("20230001", "New#2025"));
    }

    @Test
    public void wrongOrMissingEntriesAreRefused() throws Exception {
        // Each screen is built directly, not through the settings path, so its checks are tried on
        // their own.
        Activity password = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(password, "请输入原密码", "Campus@2023");
        type(password, "请输入新密码", "New#2025");
        // The two new entries differ, so the mismatch is caught before any old-password check.
        type(password, "请再次输入新密码", "New#2026");
        tap(password, "确定");
        shows(password, "新密码输入不一致！");
        // Only the old password and the repeat are retyped; the first new entry still holds the
        // earlier value, so the two now match and the wrong old password is what is refused.
        type(password, "请输入原密码", "Wrong#1");
        type(password, "请再次输入新密码", "New#2025");
        tap(password, "确定");
        shows(password, "原密码错误");
        // None of the refused attempts changed the stored password.
        assertEquals("Campus@2023", MineTestSupport.account().get("password").getAsString());

        Activity change = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        type(change, "请输入登录密码", "Wrong#1");
        tap(change, "下一步");
        shows(change, "密码错误");

        SPUtils.getInstance().put("ticket", "unknown");
        Activity bind = Robolectric.buildActivity(BindingPhoneActivity.class).setup().get();
        // The checks are tried in order: no number, then a seven-digit number, then a valid number
        // with no code, then a wrong code.
        tap(bind, "发送验证码");
        shows(bind, "请输入手机号");
        type(bind, "请输入新手机号", "1391234");
        tap(bind, "确定");
        shows(bind, "你输入的是一个无效的手机号码");
        type(bind, "请输入新手机号", "13912345678");
        tap(bind, "确定");
        shows(bind, "请输入验证码");
        type(bind, "请输入验证码", "000000");
        tap(bind, "确定");
        shows(bind, "验证码错误");
        // After every refusal the stored phone is still the shipped one.
        assertEquals("13800000001", MineTestSupport.account().get("phone").getAsString());

        Activity accounts = Robolectric.buildActivity(BindingAccountActivity.class).setup().get();
        tap(accounts, "QQ");
        // No QQ test account is set at this point (tearDown clears it), so the bind fails and a
        // tip popup reports it.
        AppTestSupport.waitFor(() -> "QQ绑定失败".equals(tip()));
        assertEquals("QQ绑定失败", tip());
        assertNull(identity(MineTestSupport.account(), "QQ"));
    }

    /** The text of the latest tip popup. */
    private static String tip() {
        // Takes the latest popup even if it has closed, unlike MineScreens.popup. A tip that hides
        // itself is still read. No popup, or one without tips_tv, gives null.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.TextView tip = popup == null ? null : popup.getContentView().findViewById(com.syneren.librarybase.R.id.tips_tv);
        return tip == null ? null : tip.getText().toString();
    }
}
