/*
 * Walks the refusal paths of the login screens: forgotten password, new user, a first password for
 * an account not yet activated, and a failed WeChat sign-in. setUp clears the SMS codes held by
 * LoginRoutes and opens the login screen with the agreement accepted. Each following screen is
 * taken from the previous controller with LoginTestScreens.next. The server is restarted after
 * every test because these flows change account state, such as activating 20230002.
 */
package com.syneren.modellogin;

import static com.syneren.modellogin.LoginWaysTest.sendCode;
import static com.syneren.modellogin.LoginWaysTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syneren.librarybase.sqlite.litepal.Authentication;
import com.syneren.modellogin.activity.LoginForgetPasswordActivity;
import com.syneren.modellogin.activity.LoginMainActivity;
import com.syneren.modellogin.activity.LoginNewUserActivity;
import com.syneren.modellogin.activity.LoginSettingNewPasswordActivity;
import com.syneren.modellogin.activity.LoginSettingPasswordActivity;
import com.syneren.modellogin.databinding.ActivityLoginMainBinding;
import com.syneren.modellogin.databinding.ActivityLoginNewUserBinding;
import com.syneren.modellogin.databinding.ActivityLoginSettingNewPasswordBinding;
import com.syneren.modellogin.databinding.ActivityLoginSettingPasswordBinding;
import com.syneren.modellogin.databinding.ActivtiyForgetPasswordBinding;
import com.syneren.stubserver.LoginRoutes;
import com.syneren.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The paths the login view models give a refused field, a server error code or a failed sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorPathsTest {
    private ActivityController<LoginMainActivity> login;
    private ActivityLoginMainBinding binding;

    @Before
    public void openTheLoginScreen() throws Exception {
        AppTestSupport.server();
        AppTestSupport.clearPreferences();
        // Clearing SMS means no code sent in an earlier test is still held.
        LoginRoutes.SMS.clear();
        login = LoginTestScreens.openAgreed();
        binding = LoginTestScreens.binding(login.get());
    }

    @After
    public void freshAccounts() throws Exception {
        AppTestSupport.closeScreens();
        AppTestSupport.restartServer();
    }

    private static void assertTip(String expected, TextView tip) throws InterruptedException {
        // The wait compares with contentEquals because the tip may still be empty or show an
        // earlier message.
        AppTestSupport.waitFor(() -> expected.contentEquals(tip.getText()));
        assertEquals(expected, tip.getText().toString());
    }

    @Test
    public void aForgottenPasswordRefusesABadPhoneAWrongCodeAndUnequalPasswords() throws Exception {
        tap(binding.getRoot(), "忘记密码");
        ActivityController<LoginForgetPasswordActivity> forget = LoginTestScreens.next(login, LoginForgetPasswordActivity.class);
        ActivtiyForgetPasswordBinding f = LoginTestScreens.binding(forget.get());
        // The tip sits just after the 发送验证码 button and shows every message on this screen.
        TextView tip = (TextView) LoginTestScreens.sibling(LoginTestScreens.text(f.getRoot(), "发送验证码"), 1);
        // 123 fails the phone-number check in the client; 13700000000 passes it, but the server
        // has no account bound to it.
        f.phoneInput.setText("123");
        tap(f.getRoot(), "发送验证码");
        assertTip("你输入的是一个无效的手机号码", tip);
        f.phoneInput.setText("13700000000");
        tap(f.getRoot(), "发送验证码");
        assertTip("该手机号未绑定账号", tip);
        f.phoneInput.setText("13800000001");
        String code = sendCode(f.getRoot(), "13800000001");
        // A code that differs from the real one is tried first: 000000, or 111111 when the real
        // code happens to be 000000.
        f.codeInput.setText(code.equals("000000") ? "111111" : "000000");
        tap(f.getRoot(), "下一步");
        assertTip("验证码错误", tip);
        f.codeInput.setText(code);
        tap(f.getRoot(), "下一步");
        ActivityController<LoginSettingNewPasswordActivity> reset = LoginTestScreens.next(forget, LoginSettingNewPasswordActivity.class);
        ActivityLoginSettingNewPasswordBinding r = LoginTestScreens.binding(reset.get());
        // With both fields empty, 确定 is refused; the tip is the view just before the button that
        // tap returns.
        assertTip("密码不能为空", (TextView) LoginTestScreens.sibling(tap(r.getRoot(), "确定"), -1));
        r.firstInput.setText("New@2026");
        // Two passwords differing in one digit give the mismatch message.
        r.secondInput.setText("New@2027");
        assertTip("两次输入密码不一致！", (TextView) LoginTestScreens.sibling(tap(r.getRoot(), "确定"), -1));
    }

    @Test
    public void aNewUserNeedsAnIdentityNumberAndAnAccountNotYetActivated() throws Exception {
        tap(binding.getRoot(), "新用户");
        ActivityLoginNewUserBinding n = LoginTestScreens.binding(LoginTestScreens.next(login, LoginNewUserActivity.class).get());
        // The wait holds until the 身份证 identity type has loaded on the new-user screen.
        AppTestSupport.waitFor(() -> LoginTestScreens.text(n.getRoot(), "身份证") != null);
        TextView tip = (TextView) LoginTestScreens.sibling(n.usernameEdit, 1);
        // The number goes into passwordEdit while usernameEdit stays empty, which is refused as a
        // missing ID number; once an ID number is filled in, the server answers that the account
        // is already activated.
        n.passwordEdit.setText("20230001");
        tap(n.getRoot(), "下一步");
        assertTip("请输入您的证件号", tip);
        n.usernameEdit.setText("110101200001011234");
        tap(n.getRoot(), "下一步");
        assertTip("账号已激活，请直接登录", tip);
    }

    @Test
    public void anAccountNotActivated20101SetsItsFirstPasswordAndLogsIn() throws Exception {
        binding.accountEditText.setText("20230002");
        binding.passwordEditText.setText("anything");
        binding.submitButton.performClick();
        // Submitting 20230002 leads to the set-password screen, which is taken from the login
        // controller.
        ActivityController<LoginSettingPasswordActivity> set = LoginTestScreens.next(login, LoginSettingPasswordActivity.class);
        ActivityLoginSettingPasswordBinding s = LoginTestScreens.binding(set.get());
        assertTip("密码不能为空", (TextView) LoginTestScreens.sibling(tap(s.getRoot(), "确定"), -1));
        s.firstInput.setText("First@2026");
        s.secondInput.setText("First@2026");
        tap(s.getRoot(), "确定");
        // The screen finishing marks the end of the activation and sign-in, and the stored session
        // is then ACTIVATED.
        AppTestSupport.waitFor(() -> set.get().isFinishing());
        assertEquals("ACTIVATED", LitePal.findFirst(Authentication.class).getUserState());
    }

    @Test
    public void aFailedWeChatSignInShowsItsTip() throws Exception {
        // no WeChat account answers: the sign-in service reports an error
        ViewGroup ways = (ViewGroup) LoginTestScreens.sibling((View) LoginTestScreens.text(binding.getRoot(), "《用户协议》").getParent(), -1);
        // The sign-in options row is the view before the agreement line's parent, and its second
        // child is taken as the WeChat button.
        ways.getChildAt(1).performClick();
        AppTestSupport.waitFor(() -> LoginTestScreens.latestPopup() != null
                && LoginTestScreens.text(LoginTestScreens.latestPopup().getContentView(), "微信登录失败") != null);
        View shown = LoginTestScreens.text(LoginTestScreens.latestPopup().getContentView(), "微信登录失败");
        assertNotNull(shown);
        // The failure leaves no session stored.
        assertEquals(0, LitePal.findAll(Authentication.class).size());
    }
}
