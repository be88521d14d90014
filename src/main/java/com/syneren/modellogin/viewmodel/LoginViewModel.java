/*
 * Drives a login screen: the constructor wires each data-binding command to a private handler, and
 * most handlers first hide the soft keyboard and check that the agreement icon is ticked. Account
 * login validates the form and asks LoginHelper for a ticket. checkAccount receives a ticket and
 * either posts the encrypted password (normal mode) or, when thirdBindMode is true, posts the
 * signed third-party profile through checkThirdBind. On success both paths hand the result to
 * UserInfoManager to save authentication and fetch user info. getLoginNotice copies server-driven
 * settings from SPUtils into the visibility flags, hint text and page URLs the handlers use.
 */
package com.syneren.modellogin.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syneren.librarybase.enumerate.AuthTypeEnum;
import com.syneren.librarybase.enumeration.LoginWayEnum;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.login.CheckAccountEntity;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ThirdPartyLogin;
import com.syneren.librarybase.util.ToastHelper;
import com.syneren.librarybase.util.WebNavigator;
import com.syneren.model_user_info.UserInfoManager;
import com.syneren.modellogin.LoginWay;
import com.syneren.modellogin.R;
import com.syneren.modellogin.activity.LoginForgetPasswordActivity;
import com.syneren.modellogin.activity.LoginNewUserActivity;
import com.syneren.modellogin.activity.LoginPhoneActivity;
import com.syneren.modellogin.activity.LoginSettingPasswordActivity;
import com.syneren.modellogin.activity.LoginThirdBindActivity;
import com.syneren.modellogin.helper.FormValidator;
import com.syneren.modellogin.helper.LoginHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.util.LogUtils;

public class LoginViewModel extends BaseViewModel {
    public ObservableField<Integer> accountHintColor;
    public ObservableField<String> accountNumber;
    public ObservableField<String> accountType;
    public me.andy.mvvmhabit.binding.command.BindingCommand agreementCommand;
    public ObservableField<Integer> agreementIconRes;
    public ObservableField<String> authSource;
    /**
     * Shared message sink: form validation, server failures and exceptions all write here, and
     * LoginHelper receives it as well.
     */
    public ObservableField<String> errorText = new ObservableField<>("");
    public ObservableField<String> forgotPasswordUrl;
    public me.andy.mvvmhabit.binding.command.BindingCommand forgotPasswordCommand;
    public ObservableField<String> headIcon;
    /**
     * The EditText whose soft keyboard is hidden before account, phone, new-user and
     * forgot-password actions run.
     */
    public ObservableField<EditText> inputField;
    /**
     * This and the two URLs below stay empty strings until getLoginNotice loads them.
     */
    public String loginNotesUrl;
    public me.andy.mvvmhabit.binding.command.BindingCommand loginNotesCommand;
    public String privacyPolicyUrl;
    public me.andy.mvvmhabit.binding.command.BindingCommand privacyCommand;
    public String userAgreementUrl;
    public me.andy.mvvmhabit.binding.command.BindingCommand userAgreementCommand;
    public me.andy.mvvmhabit.binding.command.BindingCommand qqLoginCommand;
    public me.andy.mvvmhabit.binding.command.BindingCommand wxLoginCommand;
    public me.andy.mvvmhabit.binding.command.BindingCommand loginCommand;
    public me.andy.mvvmhabit.binding.command.BindingCommand phoneLoginCommand;
    public me.andy.mvvmhabit.binding.command.BindingCommand newUserCommand;
    public ObservableField<String> nickName;
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<Integer> passwordAuthVisibility;
    public ObservableField<Integer> passwordHintColor;
    public ObservableField<Integer> passwordIconRes;
    public ObservableField<Boolean> passwordVisible;
    public ObservableField<Integer> smsAuthVisibility;
    /**
     * Passed to ThirdPartyLogin and to the agreement toast; it is not assigned in this class.
     */
    public Context context;
    /**
     * Collects subscriptions from checkAccount's observer and from LoginHelper so clearRequest can
     * dispose them.
     */
    private final List<Disposable> disposables = new ArrayList<>();
    public ObservableField<String> loginNotice = new ObservableField<>("登录须知");
    public ObservableField<Integer> newUserVisibility;
    public ObservableField<Integer> thirdPartyAuthVisibility;
    public ObservableField<String> thirdOpenId;
    /**
     * Prefilled with the last account code saved by checkAccount.
     */
    public ObservableField<String> account = new ObservableField<>(SPUtils.getInstance().getString("userCode"));
    public ObservableField<String> accountHint = new ObservableField<>("请输入账号");
    /**
     * Chooses the branch in checkAccount; account login and onPause both reset it to FALSE.
     */
    public ObservableField<Boolean> thirdBindMode = new ObservableField<>(Boolean.FALSE);
    /**
     * This and the profile fields below (accountNumber, accountType, nickName, headIcon,
     * thirdOpenId) are sent only by checkThirdBind.
     */
    public ObservableField<String> accessToken = new ObservableField<>("");

    public LoginViewModel(@NonNull Application application) {
        super(application);
        // Account and password hints start with the same grey colour resource.
        int defaultHintColor = R.color.color_C9C9C9;
        this.accountHintColor = new ObservableField<>(defaultHintColor);
        this.passwordHintColor = new ObservableField<>(defaultHintColor);
        // Every login entry starts shown until getLoginNotice applies the configuration.
        Integer visible = View.VISIBLE;
        this.thirdPartyAuthVisibility = new ObservableField<>(visible);
        this.newUserVisibility = new ObservableField<>(visible);
        this.passwordVisible = new ObservableField<>(Boolean.TRUE);
        this.passwordIconRes = new ObservableField<>(R.mipmap.close_pw_icon);
        this.inputField = new ObservableField<>();
        new ObservableField<>("请使用示例学院统一身份认证账号登录");
        this.smsAuthVisibility = new ObservableField<>(visible);
        this.passwordAuthVisibility = new ObservableField<>(visible);
        this.agreementIconRes = new ObservableField<>(R.mipmap.un_select_icon);
        this.forgotPasswordUrl = new ObservableField<>();
        this.authSource = new ObservableField<>();
        this.loginNotesUrl = "";
        this.privacyPolicyUrl = "";
        this.userAgreementUrl = "";
        // Each command runs its handler with no argument, so the handlers read all input from the
        // observable fields.
        this.loginCommand = new me.andy.mvvmhabit.binding.command.BindingCommand<>(() -> loginByAccount());
        this.phoneLoginCommand = new me.andy.mvvmhabit.binding.command.BindingCommand<>(() -> startPhoneLogin());
        this.newUserCommand = new me.andy.mvvmhabit.binding.command.BindingCommand<>(() -> startNewUserRegister());
        this.forgotPasswordCommand = new me.andy.mvvmhabit.binding.command.BindingCommand<>(() -> onForgotPassword());
        this.agreementCommand = new me.andy.mvvmhabit.binding.command.BindingCommand<>(() -> toggleAgreement());
        this.privacyCommand = new me.andy.mvvmhabit.binding.command.BindingCommand<>(() -> openPrivacyPolicy());
        this.userAgreementCommand = new me.andy.mvvmhabit.binding.command.BindingCommand<>(() -> openUserAgreement());
        this.qqLoginCommand = new me.andy.mvvmhabit.binding.command.BindingCommand<>(() -> loginWithQq());
        this.wxLoginCommand = new me.andy.mvvmhabit.binding.command.BindingCommand<>(() -> loginWithWx());
        this.loginNotesCommand = new me.andy.mvvmhabit.binding.command.BindingCommand<>(() -> openLoginNotes());
        this.accountNumber = new ObservableField<>("");
        this.accountType = new ObservableField<>("");
        this.nickName = new ObservableField<>("");
        this.headIcon = new ObservableField<>("");
        this.thirdOpenId = new ObservableField<>("");
    }

    /**
     * Steps run in order: hide keyboard, stop if the agreement is unticked, leave bind mode, clear
     * the old error, then validate.
     */
    private void loginByAccount() {
        KeyboardUtils.hideSoftInput(this.inputField.get());
        if (isPrivacyAgreed()) {
            this.thirdBindMode.set(Boolean.FALSE);
            this.errorText.set("");
            // The && short-circuits, so only the first missing field is reported; with an empty
            // account the password is never checked, and checkNotEmpty is given errorText with
            // "请输入账号".
            if (FormValidator.getInstance().checkNotEmpty(this.account, this.errorText, "请输入账号") && FormValidator.getInstance().checkNotEmpty(this.password, this.errorText, "请输入密码")) {
                // The typed account becomes the user code for the ticket request.
                loginWithWay(this.account.get(), LoginWay.ACCOUNT);
            }
        }
    }

    private void startPhoneLogin() {
        KeyboardUtils.hideSoftInput(this.inputField.get());
        if (isPrivacyAgreed()) {
            startActivity(LoginPhoneActivity.class);
        }
    }

    private void startNewUserRegister() {
        KeyboardUtils.hideSoftInput(this.inputField.get());
        if (isPrivacyAgreed()) {
            startActivity(LoginNewUserActivity.class);
        }
    }

    private void onForgotPassword() {
        KeyboardUtils.hideSoftInput(this.inputField.get());
        // authSource is null until getLoginNotice runs; equals(null) is false, so the native reset
        // screen opens in that case.
        if (AuthTypeEnum.LDAP.getCode().equals(this.authSource.get())) {
            // LDAP accounts reset on the configured external page rather than in the app.
            WebNavigator.getInstance().openWebPage(this.forgotPasswordUrl.get());
        } else {
            startActivity(LoginForgetPasswordActivity.class);
        }
    }

    private void toggleAgreement() {
        // The icon resource itself is the agreement state; any value other than the unselected
        // icon counts as ticked, and toggling it returns to unselected.
        int current = this.agreementIconRes.get();
        int unselected = R.mipmap.un_select_icon;
        if (current == unselected) {
            this.agreementIconRes.set(R.mipmap.select_icon);
        } else {
            this.agreementIconRes.set(unselected);
        }
    }

    private void openPrivacyPolicy() {
        // Opens an empty URL if getLoginNotice has not run yet.
        WebNavigator.getInstance().openWebPageWithName(this.privacyPolicyUrl, "隐私政策");
    }

    private void openUserAgreement() {
        WebNavigator.getInstance().openWebPageWithName(this.userAgreementUrl, "用户协议");
    }

    private void loginWithQq() {
        // Unlike the account actions, the QQ and WX handlers do not hide the keyboard before the
        // agreement check.
        if (isPrivacyAgreed()) {
            ThirdPartyLogin.getInstance().login(this.context, LoginWayEnum.QQ);
        }
    }

    private void loginWithWx() {
        if (isPrivacyAgreed()) {
            ThirdPartyLogin.getInstance().login(this.context, LoginWayEnum.WX);
        }
    }

    private void openLoginNotes() {
        WebNavigator.getInstance().openWebPage(this.loginNotesUrl);
    }

    /**
     * Entry point once a ticket exists: outside bind mode it verifies the password, inside bind
     * mode it delegates to checkThirdBind.
     */
    public void checkAccount(final String ticket) {
        LogUtils.log(this.thirdBindMode.get());
        if (!this.thirdBindMode.get()) {
            // The password joins the common parameters, which are then encrypted together with the
            // request path; for ticket "abc" the path is
            // "/ump/mobile/login/account/checkAccount/abc".
            Map<String, Object> commonParams = ApiParamsBuilder.getInstance().getCommonParams();
            commonParams.put("password", this.password.get());
            // The observer is given the disposables list, which lets clearRequest dispose this
            // request.
            IdeaApi.getApiService().checkAccount(ticket, ApiParamsBuilder.getInstance().encryptParams(commonParams, String.format("/ump/mobile/login/account/checkAccount/%s", ticket))).compose(RxUtils.bindLifecycle(getLifecycleProvider())).compose(RxUtils.applySchedulers()).subscribe(new DefaultObserver<CheckAccountEntity>(this.disposables) {
                @Override
                public void onFail(CheckAccountEntity checkAccountEntity) {
                    // this code means the account still has to set a password
                    if ("20101".equals(checkAccountEntity.getCode())) {
                        // The failure code travels to the password-setting screen in the bundle
                        // under "code".
                        Bundle bundle = new Bundle();
                        bundle.putString("code", checkAccountEntity.getCode());
                        LoginViewModel.this.startActivity(LoginSettingPasswordActivity.class, bundle);
                    } else {
                        LoginViewModel.this.errorText.set(checkAccountEntity.getMessage());
                    }
                    // The dialog is dismissed on both failure branches; on success it is left to
                    // fetchUserInfoWithDialog, which receives this view model.
                    LoginViewModel.this.dismissDialog();
                }

                @Override
                public void onSuccess(CheckAccountEntity checkAccountEntity) {
                    // Authentication is stored before the user-info fetch, so the fetch can run
                    // under the new session.
                    UserInfoManager.getInstance().saveAuthentication(checkAccountEntity);
                    UserInfoManager.getInstance().fetchUserInfoWithDialog(RxUtils.bindLifecycle(LoginViewModel.this.getLifecycleProvider()), LoginViewModel.this);
                }

                @Override
                public void onException(DefaultObserver.ExceptionReason exceptionReason) {
                    // setErrorText turns the exception reason into display text for errorText.
                    LoginViewModel.this.errorText.set(setErrorText(exceptionReason));
                    LoginViewModel.this.dismissDialog();
                }
            });
            // Runs right after subscribing on every non-bind call, so the typed account is saved
            // whatever the server answers; the account field prefills from this key.
            SPUtils.getInstance().put("userCode", this.account.get());
            return;
        }
        checkThirdBind(ticket);
    }

    /**
     * Sends the third-party token and profile, signed rather than encrypted, for the same ticket.
     */
    public void checkThirdBind(final String ticket) {
        Map<String, Object> commonParams = ApiParamsBuilder.getInstance().getCommonParams();
        commonParams.put("accessToken", this.accessToken.get());
        commonParams.put("accountNumber", this.accountNumber.get());
        commonParams.put("accountType", this.accountType.get());
        commonParams.put("nickName", this.nickName.get());
        commonParams.put("headIcon", this.headIcon.get());
        commonParams.put("thirdOpenId", this.thirdOpenId.get());
        // This observer is built with the view model, not the disposables list, and overrides only
        // onSuccess, so failures and exceptions go to DefaultObserver's own handling.
        IdeaApi.getApiService().checkBind(ticket, ApiParamsBuilder.getInstance().signParams(commonParams, String.format("/ump/mobile/login/thirdLogin/checkBind/%s", ticket))).compose(RxUtils.bindLifecycle(getLifecycleProvider())).compose(RxUtils.applySchedulers()).subscribe(new DefaultObserver<CheckAccountEntity>(this) {
            @Override
            public void onSuccess(CheckAccountEntity checkAccountEntity) {
                // An unactivated user is sent to the bind screen with the ticket saved under
                // "ticket"; the return skips saving authentication.
                if ("NOT_ACTIVATED".equals(checkAccountEntity.getContent().getUserState())) {
                    SPUtils.getInstance().put("ticket", ticket);
                    LoginViewModel.this.startActivity(LoginThirdBindActivity.class);
                    return;
                }
                UserInfoManager.getInstance().saveAuthentication(checkAccountEntity);
                UserInfoManager.getInstance().fetchUserInfoWithDialog(RxUtils.bindLifecycle(LoginViewModel.this.getLifecycleProvider()), LoginViewModel.this);
            }
        });
    }

    @Override
    public void clearRequest() {
        // Disposes every subscription collected through the disposables list.
        for (int index = 0; index < this.disposables.size(); index++) {
            this.disposables.get(index).dispose();
        }
    }

    /**
     * Each auth option is hidden only when its setting is exactly "OFF"; a missing key or any
     * other value leaves it visible.
     */
    public void getLoginNotice() {
        this.accountHint.set(SPUtils.getInstance().getString("LOGIN_BOX_PROMPT_COPY"));
        // The loaded hint is written back under "accountNumberHint" for reuse by other screens.
        SPUtils.getInstance().put("accountNumberHint", this.accountHint.get());
        if ("OFF".equals(SPUtils.getInstance().getString("PASSWORD_AUTH"))) {
            this.passwordAuthVisibility.set(View.GONE);
        } else {
            this.passwordAuthVisibility.set(View.VISIBLE);
        }
        if ("OFF".equals(SPUtils.getInstance().getString("SMS_AUTH"))) {
            this.smsAuthVisibility.set(View.GONE);
        } else {
            this.smsAuthVisibility.set(View.VISIBLE);
        }
        if ("OFF".equals(SPUtils.getInstance().getString("THIRD_PARTY_AUTH"))) {
            this.thirdPartyAuthVisibility.set(View.GONE);
        } else {
            this.thirdPartyAuthVisibility.set(View.VISIBLE);
        }
        if ("OFF".equals(SPUtils.getInstance().getString("NEW_USER_LOGIN"))) {
            this.newUserVisibility.set(View.GONE);
        } else {
            this.newUserVisibility.set(View.VISIBLE);
        }
        this.loginNotice.set(SPUtils.getInstance().getString("LOGIN_PAGE_SHOW_TEXT"));
        this.loginNotesUrl = SPUtils.getInstance().getString("APP_LOGIN_NOTES_URL");
        this.privacyPolicyUrl = SPUtils.getInstance().getString("PRIVACY_POLICY");
        this.userAgreementUrl = SPUtils.getInstance().getString("PRIVACY_AGREEMENT");
        // authSource decides which forgot-password route onForgotPassword takes.
        this.authSource.set(SPUtils.getInstance().getString("LOGIN_AUTH_SOURCE"));
        this.forgotPasswordUrl.set(SPUtils.getInstance().getString("FORGOT_PASSWORD_URL"));
    }

    /**
     * Public so other flows can request a ticket with a chosen LoginWay; the same userCode fills
     * both user arguments of LoginHelper.
     */
    public void loginWithWay(String userCode, LoginWay loginWay) {
        LogUtils.log("------------->");
        KeyboardUtils.hideSoftInput(this.inputField.get());
        LoginHelper.requestLoginTicket(this, userCode, userCode, loginWay, this.disposables, this.errorText);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen drops bind mode, so a later checkAccount verifies the password unless
        // bind mode is set again.
        this.thirdBindMode.set(Boolean.FALSE);
    }

    // the agreement checkbox counts as ticked once its icon is no longer the unselected one
    private boolean isPrivacyAgreed() {
        if (this.agreementIconRes.get() != R.mipmap.un_select_icon) {
            return true;
        }
        // Shown through the context field whenever an agreement-gated action is blocked.
        ToastHelper.showToast(this.context, "请阅读并同意隐私政策与用户协议");
        return false;
    }
}
