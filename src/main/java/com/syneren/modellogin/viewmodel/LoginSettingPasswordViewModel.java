/*
 * Sets a password for the user through one of two endpoints, chosen by whether account is empty.
 * submit checks that the two bound fields match and builds params holding the new password. An
 * empty account sends them to the new-user set-password call and any other value to the
 * simple-password reset call, both keyed by the stored ticket. On success both paths save the
 * returned authentication and load user info through UserInfoManager. Every request observer
 * receives disposables, and clearRequest disposes what that list holds.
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
import com.syneren.librarybase.net.entity.login.CheckAccountEntity;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.model_user_info.UserInfoManager;
import com.syneren.modellogin.R;
import com.syneren.modellogin.helper.FormValidator;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.binding.command.BindingCommand;

public class LoginSettingPasswordViewModel extends BaseViewModel {
    /**
     * Given to each DefaultObserver in submit so clearRequest can dispose whatever the list holds
     * in one pass.
     */
    private List<Disposable> disposables = new ArrayList<>();

    public ObservableField<Integer> hintColor = new ObservableField<>(R.color.color_C9C9C9);
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> errorText = new ObservableField<>("");
    public ObservableField<Boolean> passwordVisible = new ObservableField<>(true);
    public ObservableField<Integer> underlineColor = new ObservableField<>(R.color.color_C9C9C9);
    public ObservableField<Integer> closeIconNormal = new ObservableField<>(R.mipmap.close_pw_icon);
    public ObservableField<Integer> closeIconPressed = new ObservableField<>(R.mipmap.close_pw_icon);
    public ObservableField<EditText> inputEditText = new ObservableField<>();
    /**
     * Picks the endpoint in submit: empty (the default "") selects the new-user set-password call,
     * and any other value selects the simple-password reset.
     */
    public ObservableField<String> account = new ObservableField<>("");

    public LoginSettingPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand submitCommand = new BindingCommand(this::submit);

    /**
     * Used on the new-user path, whose dialog carries a logging-in message; the Disposable
     * argument only satisfies doOnSubscribe's consumer type.
     */
    private void showLoggingIn(Object disposable) throws Exception {
        showDialog("登录中，请稍后");
    }

    /**
     * Used on the reset path: the default dialog with no message.
     */
    private void showLoading(Object disposable) throws Exception {
        showDialog();
    }

    /**
     * Calls dispose on every Disposable held in the list; the list itself is not emptied here.
     */
    @Override
    public void clearRequest() {
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
    }

    public void submit() {
        errorText.set("");
        // The keyboard is hidden before validation here, so it closes even when the passwords
        // differ and the method returns.
        KeyboardUtils.hideSoftInput(inputEditText.get());
        if (!FormValidator.getInstance().checkFieldsMatch(newPassword, confirmPassword, errorText, "两次输入密码不一致！")) {
            return;
        }
        Map<String, Object> append = ApiParamsBuilder.getInstance().buildBaseParams();
        append.put("password", newPassword.get());
        // Example: with account left at "" the request goes to
        // /ump/mobile/login/newUser/setPassword/<ticket> with the logging-in dialog; with account
        // "u1" it goes to /ump/mobile/login/simplePassword/reset/<ticket> with the plain dialog.
        if (ObjectUtils2.getInstance().isEmpty(account.get())) {
            // The formatted path and the first argument of setPassword both come from the same
            // stored ticket value.
            String url = String.format("/ump/mobile/login/newUser/setPassword/%s", SPUtils.getInstance().getString("ticket"));
            IdeaApi.getApiService().setPassword(SPUtils.getInstance().getString("ticket"), ApiParamsBuilder.getInstance().encryptParams(append, url))
                    .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.applySchedulers())
                    .doOnSubscribe(it -> showLoggingIn(it))
                    .subscribe(new DefaultObserver<CheckAccountEntity>(disposables) {
                        @Override
                        public void onSuccess(CheckAccountEntity entity) {
                            // Authentication is saved before user info is fetched, and no
                            // dismissDialog call is made on this path; instead the view model
                            // itself goes to fetchUserInfoWithDialog together with a lifecycle
                            // transformer.
                            UserInfoManager.getInstance().saveAuthentication(entity);
                            UserInfoManager.getInstance().fetchUserInfoWithDialog(RxUtils.bindLifecycle(LoginSettingPasswordViewModel.this.getLifecycleProvider()),
                                    LoginSettingPasswordViewModel.this);
                        }

                        @Override
                        public void onFail(CheckAccountEntity entity) {
                            // The server rejected the request: its message goes to errorText and
                            // the dialog is closed.
                            errorText.set(entity.getMessage());
                            LoginSettingPasswordViewModel.this.dismissDialog();
                        }

                        @Override
                        public void onException(ExceptionReason reason) {
                            // For an exceptional failure, setErrorText maps the reason to the text
                            // shown.
                            errorText.set(setErrorText(reason));
                            LoginSettingPasswordViewModel.this.dismissDialog();
                        }
                    });
        } else {
            // The same params map, including the new password, goes to the reset endpoint instead.
            String password_reset = String.format("/ump/mobile/login/simplePassword/reset/%s", SPUtils.getInstance().getString("ticket"));
            IdeaApi.getApiService().simplePassword(SPUtils.getInstance().getString("ticket"), ApiParamsBuilder.getInstance().encryptParams(append, password_reset))
                    .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.applySchedulers())
                    .doOnSubscribe(it -> showLoading(it))
                    .subscribe(new DefaultObserver<CheckAccountEntity>(disposables) {
                        @Override
                        public void onSuccess(CheckAccountEntity entity) {
                            // Handled the same way as the new-user branch: store the returned
                            // authentication, then load user info with this view model.
                            UserInfoManager.getInstance().saveAuthentication(entity);
                            UserInfoManager.getInstance().fetchUserInfoWithDialog(RxUtils.bindLifecycle(LoginSettingPasswordViewModel.this.getLifecycleProvider()),
                                    LoginSettingPasswordViewModel.this);
                        }

                        @Override
                        public void onFail(CheckAccountEntity entity) {
                            errorText.set(entity.getMessage());
                            LoginSettingPasswordViewModel.this.dismissDialog();
                        }

                        @Override
                        public void onException(ExceptionReason reason) {
                            errorText.set(setErrorText(reason));
                            LoginSettingPasswordViewModel.this.dismissDialog();
                        }
                    });
        }
    }
}
