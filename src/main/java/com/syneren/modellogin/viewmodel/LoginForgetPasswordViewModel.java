/*
 * Runs the forgot-password step: the user asks for a code for a phone number, then submits that
 * code to reach LoginSettingNewPasswordActivity. A successful send starts the countdown and also
 * supplies the ticket from its response. The ticket is kept in a field and stored in SPUtils under
 * "ticket", and checkAuthCode uses the field in its service call and its signed path. So a send
 * must succeed before a check carries a ticket. clearRequest cancels the countdown and resets its
 * label.
 */
package com.syneren.modellogin.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.SPUtils;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.login.SendAuthCodeForgetPasswordEntity;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.modellogin.R;
import com.syneren.modellogin.activity.LoginSettingNewPasswordActivity;
import com.syneren.modellogin.helper.FormValidator;
import com.syneren.modellogin.helper.LoginHelper;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseViewModel;

public class LoginForgetPasswordViewModel extends BaseViewModel {
    public ObservableField<String> phone = new ObservableField("");
    public ObservableField<String> authCode = new ObservableField("");
    public ObservableField<String> errorText = new ObservableField<>("");

    //发送验证码文本
    public ObservableField<String> sendCodeText = new ObservableField<>("发送验证码");
    public ObservableField<Integer> sendCodeTextColor = new ObservableField<>(R.color.color_0A82E6);
    //获取验证码禁用色
    public ObservableField<Integer> disabledColor = new ObservableField<>(R.color.color_C9C9C9);

    public ObservableField<Boolean> enabled = new ObservableField<>(true);
    public ObservableField<Integer> disabledTextColor = new ObservableField<>(R.color.color_C9C9C9);

    //存放发送验证码的倒计时Disposable
    private Disposable disposable;

    /**
     * Set only in the send's success callback; until then it is null.
     */
    private String ticket;

    public LoginForgetPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The check command uses a method reference to the public checkAuthCode, while the send
     * command wraps the private sendAuthCode.
     */
    public BindingCommand checkCommand = new BindingCommand(this::checkAuthCode);
    public BindingCommand sendCodeCommand = new BindingCommand(() -> sendAuthCode());

    private void sendAuthCode() {
        errorText.set("");
        // Sending needs isSendCodeIdle to accept the current label and then a valid phone; if
        // either check fails, no request is made.
        if (FormValidator.getInstance().isSendCodeIdle(sendCodeText)
                && FormValidator.getInstance().validatePhone(phone, errorText)) {
            //发送验证码
            Map<String, Object> map = ApiParamsBuilder.getInstance().getCommonParams();
            map.put("mobilePhone", phone.get());
            IdeaApi.getApiService()
                    .sendAuthCodeForgetPassword(ApiParamsBuilder.getInstance().encryptParams(map, "/ump/common/login/forgetPassword/sendAuthCode"))
                    .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.applySchedulers())
                    .doOnSubscribe(obj -> showLoadingOnSend(obj))
                    .subscribe(new DefaultObserver<SendAuthCodeForgetPasswordEntity>(this) {
                        @Override
                        public void onFail(SendAuthCodeForgetPasswordEntity entity) {
                            errorText.set(entity.getMessage());
                        }

                        @Override
                        public void onSuccess(SendAuthCodeForgetPasswordEntity result) {
                            disposable = LoginHelper.startSendCodeCountdown(sendCodeText, sendCodeTextColor);
                            // The ticket from the response content is kept here for checkAuthCode
                            // and also put in SPUtils, where other screens read "ticket".
                            ticket = result.getContent().getTicket();
                            SPUtils.getInstance().put("ticket", ticket);
                        }

                        @Override
                        public void onException(DefaultObserver.ExceptionReason reason) {
                            errorText.set(setErrorText(reason));
                        }
                    });
        }
    }

    private void showLoadingOnCheck(Object obj) throws Exception {
        showDialog();
    }

    /**
     * Separate from showLoadingOnCheck, although both just open the default dialog on
     * subscription.
     */
    private void showLoadingOnSend(Object obj) throws Exception {
        showDialog();
    }

    @Override
    public void clearRequest() {
        // Runs only after a countdown has started; it disposes it and puts the label back to its
        // initial text.
        if (disposable != null) {
            disposable.dispose();
            sendCodeText.set("发送验证码");
        }
    }

    /**
     * Uses the ticket field from the last successful send; before any send it is null, and
     * String.format then writes "null" into the signed path.
     */
    public void checkAuthCode() {
        errorText.set("");
        if (FormValidator.getInstance().validatePhone(phone, errorText)
                && FormValidator.getInstance().validateVerifyCode(authCode, errorText)) {
            Map<String, Object> map = ApiParamsBuilder.getInstance().getCommonParams();
            // Only authCode is added to the common parameters; the phone is validated here but is
            // not sent with the check.
            map.put("authCode", authCode.get());
            IdeaApi.getApiService()
                    .checkAuthCodeForgetPassword(ticket, ApiParamsBuilder.getInstance().signParams(map, String.format("/ump/common/login/forgetPassword/checkAuthCode/%s", ticket)))
                    .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.applySchedulers())
                    .doOnSubscribe(obj -> showLoadingOnCheck(obj))
                    .subscribe(new DefaultObserver<SuccessEntity>(this) {
                        @Override
                        public void onFail(SuccessEntity entity) {
                            errorText.set(entity.getMessage());
                        }

                        @Override
                        public void onSuccess(SuccessEntity result) {
                            //跳转至设置新密码
                            startActivity(LoginSettingNewPasswordActivity.class);
                        }

                        @Override
                        public void onException(DefaultObserver.ExceptionReason reason) {
                            errorText.set(setErrorText(reason));
                        }
                    });
        }
    }
}
