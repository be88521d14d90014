/*
 * Handles phone login by code. login validates the phone and asks LoginHelper.requestLoginTicket
 * for a ticket with LoginWay.MOBILE. sendAuthCode(ticket) requests a code for that ticket and,
 * once it succeeds, starts the countdown and remembers the ticket. checkAuthCode submits the code
 * with the remembered ticket; on success it saves the authentication result and fetches user info
 * through UserInfoManager. So the calls need the order ticket, then send, then check. Requests are
 * tracked in disposables and the countdown separately in disposable, which clearRequest cancels.
 */
package com.syneren.modellogin.viewmodel;

import android.app.Application;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.login.CheckAccountEntity;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.RequestSigner;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.model_user_info.UserInfoManager;
import com.syneren.modellogin.LoginWay;
import com.syneren.modellogin.R;
import com.syneren.modellogin.helper.FormValidator;
import com.syneren.modellogin.helper.LoginHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseViewModel;

public class LoginPhoneViewModel extends BaseViewModel {
    public ObservableField<String> phone = new ObservableField("");
    public ObservableField<String> authCode = new ObservableField("");
    public ObservableField<String> errorText = new ObservableField<>("");

    //发送验证码文本
    public ObservableField<String> sendCodeText = new ObservableField<>("发送验证码");
    public ObservableField<Integer> disabledColor = new ObservableField<>(R.color.color_C9C9C9);
    public ObservableField<Boolean> enabled = new ObservableField<>(true);
    public ObservableField<Integer> disabledTextColor = new ObservableField<>(R.color.color_C9C9C9);
    public ObservableField<Integer> sendCodeTextColor = new ObservableField<>(R.color.color_0A82E6);
    public ObservableField<EditText> authCodeEditText = new ObservableField<>();

    //存放请求的Disposable
    private List<Disposable> disposables = new ArrayList<>();
    //存放定时器的Disposable
    private Disposable disposable;

    /**
     * Written only in sendAuthCode's success callback; before that it is null and String.format
     * puts "null" into the check path.
     */
    private String ticket;


    public LoginPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand loginCommand = new BindingCommand(() -> login());
    public BindingCommand verifyCommand = new BindingCommand(() -> onVerifyClick());

    /**
     * Used only by checkAuthCode, showing the dialog with its message as soon as the request is
     * subscribed.
     */
    private void showLoading(Object obj) throws Exception {
        showDialog("登录中，请稍后");
    }

    private void login() {
        errorText.set("");
        // Login starts only if isSendCodeIdle accepts the current label and then the phone passes
        // validation.
        if (FormValidator.getInstance().isSendCodeIdle(sendCodeText)
                && FormValidator.getInstance().validatePhone(phone, errorText)) {
            LoginHelper.requestLoginTicket(this, phone.get(), phone.get(), LoginWay.MOBILE, disposables, errorText);
        }
    }

    private void onVerifyClick() {
        checkAuthCode();
    }

    public void checkAuthCode() {
        errorText.set("");
        // Only non-empty checks are made here, with fixed messages; the phone is not run through
        // validatePhone on this path.
        if (FormValidator.getInstance().checkNotEmpty(phone, errorText, "请输入手机号")
                && FormValidator.getInstance().checkNotEmpty(authCode, errorText, "请输入验证码")) {

            KeyboardUtils.hideSoftInput(authCodeEditText.get());
            Map<String, Object> map = ApiParamsBuilder.getInstance().getCommonParams();
            // Only authCode is added; the phone reaches the server through the ticket in the
            // signed path.
            map.put("authCode", authCode.get());
            IdeaApi.getApiService()
                    .checkAuthCode(ticket, ApiParamsBuilder.getInstance().signParams(map, String.format("/ump/mobile/login/mobile/checkAuthCode/%s", ticket)))
                    .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.applySchedulers())
                    .doOnSubscribe(this::showLoading)
                    .subscribe(new DefaultObserver<CheckAccountEntity>(disposables) {
                        @Override
                        public void onFail(CheckAccountEntity entity) {
                            errorText.set(entity.getMessage());
                            dismissDialog();
                        }

                        @Override
                        public void onSuccess(CheckAccountEntity result) {
                            // The authentication from the response is saved before the user-info
                            // fetch, which receives a lifecycle binding and this view model.
                            UserInfoManager.getInstance().saveAuthentication(result);
                            UserInfoManager.getInstance().fetchUserInfoWithDialog(RxUtils.bindLifecycle(getLifecycleProvider()), LoginPhoneViewModel.this);
                        }

                        @Override
                        public void onException(DefaultObserver.ExceptionReason reason) {
                            errorText.set(setErrorText(reason));
                            dismissDialog();
                        }
                    });
        }
    }


    @Override
    public void clearRequest() {
        // Runs only once a countdown exists; it restores the label and colour to their initial
        // values and stops the timer.
        if (disposable != null) {
            sendCodeText.set("发送验证码");
            disposable.dispose();
            sendCodeTextColor.set(R.color.color_0A82E6);
        }
    }

    public void sendAuthCode(String ticket) {
        // The common parameters are copied into a TreeMap, so keys are held in natural sorted
        // order before signing.
        TreeMap<String, Object> params = new TreeMap<>(ApiParamsBuilder.getInstance().getCommonParams());
        // The return value is not used, so params is sent as signParams leaves it; the path embeds
        // the same ticket given to sendAuthCode.
        RequestSigner.signParams(params, String.format("/ump/common/login/mobile/sendAuthCode/%s", ticket), ApiParamsBuilder.APP_KEY, ApiParamsBuilder.APP_SECRET);

        IdeaApi.getApiService()
                .sendAuthCode(ticket, params)
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity>(disposables) {
                    @Override
                    public void onFail(SuccessEntity entity) {
                        errorText.set(entity.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(SuccessEntity result) {
                        // The countdown is handed the label and colour fields, and its Disposable
                        // replaces any earlier one.
                        disposable = LoginHelper.startSendCodeCountdown(sendCodeText, sendCodeTextColor);
                        // The ticket is stored only after the send succeeds, so checkAuthCode
                        // always uses the ticket of the last code that was delivered.
                        LoginPhoneViewModel.this.ticket = ticket;
                        dismissDialog();
                    }

                    @Override
                    public void onException(DefaultObserver.ExceptionReason reason) {
                        errorText.set(setErrorText(reason));
                        dismissDialog();
                    }
                });

    }


}
