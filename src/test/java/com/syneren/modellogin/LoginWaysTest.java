/*
 * Tests each way in from the login screen other than a plain password login. Every test starts
 * from a login screen with the privacy popup agreed to, walks the screens a user would, and lets
 * the stub server answer. Each test ends by checking what LitePal stored: Authentication's open id
 * or user state, and the mobile phone in UserInfo. SMS codes are read from LoginRoutes.SMS, which
 * the server fills when it sends a code. After each test the screens are closed and the server
 * restarted, because binding an identity or changing a password alters its accounts, and the
 * WeChat test account is removed.
 */
package com.syneren.modellogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syneren.librarybase.sqlite.litepal.Authentication;
import com.syneren.librarybase.sqlite.litepal.UserInfo;
import com.syneren.modellogin.activity.LoginBindingPhoneActivity;
import com.syneren.modellogin.activity.LoginForgetPasswordActivity;
import com.syneren.modellogin.activity.LoginMainActivity;
import com.syneren.modellogin.activity.LoginNewUserActivity;
import com.syneren.modellogin.activity.LoginSettingNewPasswordActivity;
import com.syneren.modellogin.activity.LoginSettingPasswordActivity;
import com.syneren.modellogin.activity.LoginThirdBindActivity;
import com.syneren.modellogin.activity.LoginThirdBindNewUserActivity;
import com.syneren.modellogin.activity.LoginThirdBindPhoneActivity;
import com.syneren.modellogin.databinding.ActivityBindingPhoneBinding;
import com.syneren.modellogin.databinding.ActivityLoginMainBinding;
import com.syneren.modellogin.databinding.ActivityLoginNewUserBinding;
import com.syneren.modellogin.databinding.ActivityLoginSettingNewPasswordBinding;
import com.syneren.modellogin.databinding.ActivityLoginSettingPasswordBinding;
import com.syneren.modellogin.databinding.ActivityThirdLoginBindBinding;
import com.syneren.modellogin.databinding.ActivityThirdLoginBindNewUserBinding;
import com.syneren.modellogin.databinding.ActivityThirdLoginBindPhoneBinding;
import com.syneren.modellogin.databinding.ActivtiyForgetPasswordBinding;
import com.syneren.stubserver.LoginRoutes;
import com.syneren.testing.AppTestSupport;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The other ways in from the login screen: forgotten password, new user, phone binding, WeChat. */
@RunWith(RobolectricTestRunner.class)
public class LoginWaysTest {
    private ActivityController<LoginMainActivity> login;
    private ActivityLoginMainBinding binding;

    @Before
    public void openTheLoginScreen() throws Exception {
        // Must run before any screen is built: it starts the server once and points static
        // singletons at this test's application.
        AppTestSupport.server();
        AppTestSupport.clearPreferences();
        // Emptied so that a code left by an earlier test cannot satisfy sendCode's wait.
        LoginRoutes.SMS.clear();
        login = LoginTestScreens.openAgreed();
        binding = LoginTestScreens.binding(login.get());
    }

    @After
    public void freshAccounts() throws Exception {
        // Screens close first, so their pending calls are answered by the server that took them
        // before it restarts.
        AppTestSupport.closeScreens();
        // these jobs change the stored accounts: the next test starts from the shipped ones
        AppTestSupport.restartServer();
        // Removing the account keeps a later test's WeChat tap from getting this test's answer.
        UMShareAPI.setTestAccount(SHARE_MEDIA.WEIXIN, null);
    }

    static View tap(View root, String text) {
        // When no view shows the text, this is null and the click throws, so the test fails at the
        // missing view.
        View view = LoginTestScreens.text(root, text);
        view.performClick();
        return view;
    }

    /** Sends a code to the phone from this screen; the code once the screen counts down to a resend. */
    static String sendCode(View root, String phone) throws InterruptedException {
        TextView send = (TextView) tap(root, "发送验证码");
        // The code must be stored on the server and the button must be counting down, which shows
        // the app got the answer; only then is the code read.
        AppTestSupport.waitFor(() -> LoginRoutes.SMS.containsKey(phone) && send.getText().toString().endsWith("s后重发"));
        return LoginRoutes.SMS.get(phone);
    }

    @Test
    public void aForgottenPasswordIsResetByTheCodeSentToTheBoundPhone() throws Exception {
        tap(binding.getRoot(), "忘记密码");
        ActivityController<LoginForgetPasswordActivity> forget = LoginTestScreens.next(login, LoginForgetPasswordActivity.class);
        ActivtiyForgetPasswordBinding f = LoginTestScreens.binding(forget.get());
        f.phoneInput.setText("13800000001");
        f.codeInput.setText(sendCode(f.getRoot(), "13800000001"));
        tap(f.getRoot(), "下一步");
        ActivityController<LoginSettingNewPasswordActivity> reset = LoginTestScreens.next(forget, LoginSettingNewPasswordActivity.class);
        ActivityLoginSettingNewPasswordBinding r = LoginTestScreens.binding(reset.get());
        r.firstInput.setText("New@2026");
        r.secondInput.setText("New@2026");
        tap(r.getRoot(), "确定");
        // Saving the new password finishes both the reset screen and the forgotten-password screen
        // under it.
        AppTestSupport.waitFor(() -> reset.get().isFinishing() && forget.get().isFinishing());
        assertTrue(forget.get().isFinishing());
        // back on the login screen, the new password logs in
        login.restart().resume();
        binding.accountEditText.setText("20230001");
        binding.passwordEditText.setText("New@2026");
        binding.submitButton.performClick();
        AppTestSupport.waitFor(() -> login.get().isFinishing());
        // The open id stored after login shows which account the server signed in.
        assertEquals("u-20230001", LitePal.findFirst(Authentication.class).getOpenId());
    }

    /** The identity type picked on the wheel of the choice popup. */
    private static void pickIdentityType(ActivityLoginNewUserBinding n, String current, int steps) {
        ((View) LoginTestScreens.text(n.getRoot(), current).getParent()).performClick();
        View wheel = LoginTestScreens.latestPopup().getContentView().findViewById(R.id.pc_wv);
        // The drag starts at y 300 and ends 40 pixels per step higher: 1 step ends at 260 and -1
        // at 340, so positive steps drag upward and negative ones downward.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 300, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 300 - steps * 40, 0));
        // The choice takes effect only when the popup's confirm button is clicked.
        LoginTestScreens.latestPopup().getContentView().findViewById(R.id.pc_confirm_tv).performClick();
    }

    /** A new user, checked by account number and identity, reaches the phone binding screen. */
    private ActivityController<LoginBindingPhoneActivity> identifiedNewUser() throws Exception {
        tap(binding.getRoot(), "新用户");
        ActivityController<LoginNewUserActivity> newUser = LoginTestScreens.next(login, LoginNewUserActivity.class);
        ActivityLoginNewUserBinding n = LoginTestScreens.binding(newUser.get());
        // The identity type is filled in only after the screen loads, so the test waits until the
        // default type shows.
        AppTestSupport.waitFor(() -> LoginTestScreens.text(n.getRoot(), "身份证") != null);
        n.passwordEdit.setText("20230002");
        n.usernameEdit.setText("110101200002021234");
        // One step up moves the wheel from the ID card type to passport, which the next wait
        // checks.
        pickIdentityType(n, "身份证", 1);
        AppTestSupport.waitFor(() -> LoginTestScreens.text(n.getRoot(), "护照") != null);
        tap(n.getRoot(), "下一步");
        // The error tip is the view right after the identity number field.
        TextView tip = (TextView) LoginTestScreens.sibling(n.usernameEdit, 1);
        AppTestSupport.waitFor(() -> tip.getText().length() > 0);
        // The server refuses this number under the passport type, so the screen stays and shows
        // the mismatch.
        assertEquals("身份信息不匹配", tip.getText().toString());
        // One step down brings the ID card type back, and this time the next step is accepted.
        pickIdentityType(n, "护照", -1);
        AppTestSupport.waitFor(() -> LoginTestScreens.text(n.getRoot(), "身份证") != null);
        tap(n.getRoot(), "下一步");
        return LoginTestScreens.next(newUser, LoginBindingPhoneActivity.class);
    }

    @Test
    public void aNewUserIsCheckedByTheChosenIdentityType() throws Exception {
        // isShown is true only when the phone binding screen's window is attached and visible.
        assertTrue(identifiedNewUser().get().getWindow().getDecorView().isShown());
    }

    @Test
    public void aNewUserBindsAPhoneBySmsCodeSetsAPasswordAndEntersTheApp() throws Exception {
        bindPhoneAndSetPassword(identifiedNewUser());
        assertEquals("u-20230002", LitePal.findFirst(Authentication.class).getOpenId());
        assertEquals("13900000002", LitePal.findFirst(UserInfo.class).getMobilePhone());
    }

    private static void bindPhoneAndSetPassword(ActivityController<LoginBindingPhoneActivity> bind) throws Exception {
        ActivityBindingPhoneBinding b = LoginTestScreens.binding(bind.get());
        b.secondEditText.setText("13900000002");
        // The phone number must be typed before sendCode taps the send button, which sends to the
        // number in the field.
        b.firstEditText.setText(sendCode(b.getRoot(), "13900000002"));
        tap(b.getRoot(), "下一步");
        ActivityController<LoginSettingPasswordActivity> set = LoginTestScreens.next(bind, LoginSettingPasswordActivity.class);
        ActivityLoginSettingPasswordBinding s = LoginTestScreens.binding(set.get());
        s.firstInput.setText("First@2026");
        s.secondInput.setText("First@2026");
        tap(s.getRoot(), "确定");
        // Saving the password finishes the screen once the account is stored.
        AppTestSupport.waitFor(() -> set.get().isFinishing());
        // ACTIVATED shows that the stored account finished activation through this chain.
        assertEquals("ACTIVATED", LitePal.findFirst(Authentication.class).getUserState());
    }

    /** WeChat (through the Umeng stand-in) answers with this account's union id. */
    private void weChat(ActivityLoginMainBinding screen, String unionId) {
        // The map is the account the WeChat callback returns; the open id and token are built from
        // the union id, so each union id gives its own account.
        Map<String, String> account = new HashMap<>();
        account.put("unionid", unionId);
        account.put("openid", "o-" + unionId);
        account.put("name", "微信用户");
        account.put("iconurl", "");
        account.put("accessToken", "token-" + unionId);
        UMShareAPI.setTestAccount(SHARE_MEDIA.WEIXIN, account);
        // The row of login ways is the view before the agreement link's parent; its second child
        // is clicked for WeChat.
        ViewGroup ways = (ViewGroup) LoginTestScreens.sibling((View) LoginTestScreens.text(screen.getRoot(), "《用户协议》").getParent(), -1);
        ways.getChildAt(1).performClick();
    }

    @Test
    public void aBoundWeChatIdentityLogsIn() throws Exception {
        // This union id is already bound to account 20230001 on the server, so the login screen
        // finishes with no binding step.
        weChat(binding, "wx-union-20230001");
        AppTestSupport.waitFor(() -> login.get().isFinishing());
        assertTrue(login.get().isFinishing());
        assertEquals("u-20230001", LitePal.findFirst(Authentication.class).getOpenId());
    }

    @Test
    public void anUnboundWeChatIdentityIsBoundToTheAccountItLogsInWith() throws Exception {
        // An unbound union id opens the binding screen instead of logging in.
        weChat(binding, "wx-union-new");
        ActivityController<LoginThirdBindActivity> bind = LoginTestScreens.next(login, LoginThirdBindActivity.class);
        ActivityThirdLoginBindBinding t = LoginTestScreens.binding(bind.get());
        t.firstEditText.setText("20230001");
        t.secondEditText.setText("Campus@2023");
        tap(t.getRoot(), "绑定并登录");
        AppTestSupport.waitFor(() -> bind.get().isFinishing());
        assertEquals("u-20230001", LitePal.findFirst(Authentication.class).getOpenId());
        // the next WeChat sign-in logs straight in
        LitePal.deleteAll(Authentication.class);
        ActivityController<LoginMainActivity> again = Robolectric.buildActivity(LoginMainActivity.class).setup();
        ActivityLoginMainBinding screen = LoginTestScreens.binding(again.get());
        LoginTestScreens.sibling(LoginTestScreens.text(screen.getRoot(), "《用户协议》"), -1).performClick();
        weChat(screen, "wx-union-new");
        AppTestSupport.waitFor(() -> again.get().isFinishing());
        // The same union id now resolves straight to the account it was bound to.
        assertEquals("u-20230001", LitePal.findFirst(Authentication.class).getOpenId());
    }

    @Test
    public void anUnboundWeChatIdentityIsBoundByACodeSentToThePhone() throws Exception {
        weChat(binding, "wx-union-phone");
        ActivityController<LoginThirdBindActivity> bind = LoginTestScreens.next(login, LoginThirdBindActivity.class);
        // Switches from account binding to binding by a code sent to the phone.
        tap(LoginTestScreens.binding(bind.get()).getRoot(), "验证码绑定");
        ActivityController<LoginThirdBindPhoneActivity> phone = LoginTestScreens.next(bind, LoginThirdBindPhoneActivity.class);
        ActivityThirdLoginBindPhoneBinding p = LoginTestScreens.binding(phone.get());
        p.inputSecond.setText("13800000001");
        p.inputFirst.setText(sendCode(p.getRoot(), "13800000001"));
        tap(p.getRoot(), "绑定并登录");
        AppTestSupport.waitFor(() -> phone.get().isFinishing());
        assertEquals("u-20230001", LitePal.findFirst(Authentication.class).getOpenId());
    }

    @Test
    public void anUnboundWeChatIdentityIsBoundAsANewUser() throws Exception {
        weChat(binding, "wx-union-newuser");
        ActivityController<LoginThirdBindActivity> bind = LoginTestScreens.next(login, LoginThirdBindActivity.class);
        tap(LoginTestScreens.binding(bind.get()).getRoot(), "新用户绑定");
        ActivityController<LoginThirdBindNewUserActivity> newUser = LoginTestScreens.next(bind, LoginThirdBindNewUserActivity.class);
        ActivityThirdLoginBindNewUserBinding n = LoginTestScreens.binding(newUser.get());
        // The identity type is left as its default ID card, under which this identity number
        // matches.
        AppTestSupport.waitFor(() -> LoginTestScreens.text(n.getRoot(), "身份证") != null);
        n.accountNumberEdit.setText("20230002");
        n.identityNumberEdit.setText("110101200002021234");
        tap(n.getRoot(), "下一步");
        // The new user then goes through the same phone binding and password screens as an
        // ordinary new user.
        bindPhoneAndSetPassword(LoginTestScreens.next(newUser, LoginBindingPhoneActivity.class));
        assertEquals("u-20230002", LitePal.findFirst(Authentication.class).getOpenId());
    }
}
