/*
 * Runs the step where a user confirms a mobile number with a code before going on to set a
 * password. The view binds phone, authCode and the status fields, and the two BindingCommands
 * either send a code or check one. Both requests read the "ticket" string saved in SPUtils. That
 * ticket goes into the service call and also into the path string that is signed or encrypted
 * together with the common parameters. A successful send starts the countdown kept in disposable,
 * and a successful check opens LoginSettingPasswordActivity. clearRequest stops that countdown and
 * restores the button's text and colour.
 */
package com.syneren.modellogin.viewmodel;

import android.app.Application;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.modellogin.R;
import com.syneren.modellogin.activity.LoginSettingPasswordActivity;
import com.syneren.modellogin.helper.FormValidator;
import com.syneren.modellogin.helper.LoginHelper;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseViewModel;

public class LoginBindingPhoneViewModel extends BaseViewModel {
    public ObservableField<String> phone = new ObservableField("");
    public ObservableField<String> authCode = new ObservableField("");
    /**
     * Cleared at the start of each request, then filled by the FormValidator calls, the server's
     * message or the exception reason.
     */
    public ObservableField<String> errorText = new ObservableField<>("");

    //发送验证码文本
    public ObservableField<String> sendCodeText = new ObservableField<>("发送验证码");
    /**
     * Handed to the countdown together with sendCodeText; clearRequest sets it back to this
     * initial colour.
     */
    public ObservableField<Integer> sendCodeTextColor = new ObservableField<>(R.color.color_0A82E6);
    //获取验证码禁用色
    public ObservableField<Integer> disabledColor = new ObservableField<>(R.color.color_C9C9C9);
    public ObservableField<Boolean> enabled = new ObservableField<>(true);
    public ObservableField<Integer> disabledTextColor = new ObservableField<>(R.color.color_C9C9C9);

    /**
     * Filled from the view side so the soft keyboard can be hidden before the check request goes
     * out.
     */
    public ObservableField<EditText> authCodeEditText = new ObservableField<>();

    //存放发送验证码的倒计时Disposable
    private Disposable disposable;

    public LoginBindingPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The lambdas call private handlers, so the view reaches the requests only through these two
     * commands.
     */
    public BindingCommand checkCommand = new BindingCommand(() -> onCheckClick());
    public BindingCommand sendCodeCommand = new BindingCommand(() -> onSendCodeClick());

    private void onCheckClick() {//验证码校验
        checkAuthCodeFromTicket();
    }

    private void onSendCodeClick() {//发送验证码
        // The ticket is read from SPUtils when the button is clicked, so it is whatever value was
        // stored last under "ticket".
        sendAuthCode(SPUtils.getInstance().getString("ticket"));
    }

    private void showLoadingOnSend(Object obj) throws Exception {
        showDialog();
    }

    @Override
    public void clearRequest() {
        // Acts only once a countdown has been started; after it runs, the label is back to its
        // initial text, which is the value sendCodeText held before any send.
        if (disposable != null) {
            disposable.dispose();
            sendCodeText.set("发送验证码");
            sendCodeTextColor.set(R.color.color_0A82E6);
        }
    }

    public void checkAuthCodeFromTicket() {
        String ticket = SPUtils.getInstance().getString("ticket");
        checkAuthCode(ticket);
    }

    private void checkAuthCode(String ticket) {
        errorText.set("");
        // The && short-circuits: the code is validated only after the phone passes, so errorText
        // shows the first problem found.
        if (FormValidator.getInstance().validatePhone(phone, errorText)
                && FormValidator.getInstance().validateVerifyCode(authCode, errorText)) {
            KeyboardUtils.hideSoftInput(authCodeEditText.get());
            // The common parameters plus authCode are signed with a path that embeds the same
            // ticket passed to checkAuthCodeNewUser, so both must come from one value.
            Map<String, Object> map = ApiParamsBuilder.getInstance().getCommonParams();
            map.put("authCode", authCode.get());
            IdeaApi.getApiService()
                    .checkAuthCodeNewUser(ticket, ApiParamsBuilder.getInstance().signParams(map, String.format("/ump/common/login/newUser/checkAuthCode/%s", ticket)))
                    .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.applySchedulers())
                    .doOnSubscribe(obj -> showLoadingOnCheck(obj))
                    .subscribe(new DefaultObserver<SuccessEntity>() {
                        @Override
                        public void onFail(SuccessEntity entity) {
                            errorText.set(entity.getMessage());
                            dismissDialog();
                        }

                        @Override
                        public void onSuccess(SuccessEntity result) {
                            //跳转至设置密码
                            startActivity(LoginSettingPasswordActivity.class);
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

    private void showLoadingOnCheck(Object obj) throws Exception {
        showDialog();
    }

    public void sendAuthCode(String ticket) {
        errorText.set("");
        // A send is attempted only if isSendCodeIdle accepts the current sendCodeText and the
        // phone passes validation, in that order.
        if (FormValidator.getInstance().isSendCodeIdle(sendCodeText)
                && FormValidator.getInstance().validatePhone(phone, errorText)) {
            //发送验证码
            Map<String, Object> map = ApiParamsBuilder.getInstance().getCommonParams();
            map.put("mobilePhone", phone.get());
            IdeaApi.getApiService()
                    .sendAuthCodeNewUser(ticket, ApiParamsBuilder.getInstance().encryptParams(map, String.format("/ump/common/login/newUser/sendAuthCode/%s", ticket)))
                    .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.applySchedulers())
                    .doOnSubscribe(obj -> showLoadingOnSend(obj))
                    .subscribe(new DefaultObserver<SuccessEntity>() {
                        @Override
                        public void onFail(SuccessEntity entity) {
                            errorText.set(entity.getMessage());
                            dismissDialog();
                        }

                        @Override
                        public void onSuccess(SuccessEntity result) {
                            // The countdown's Disposable is kept so clearRequest can cancel it;
                            // each later successful send overwrites this reference.
                            disposable = LoginHelper.startSendCodeCountdown(sendCodeText, sendCodeTextColor);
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
}
