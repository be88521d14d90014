/*
 * Sets a new password at the end of the forgotten-password flow. submit checks that the two bound
 * password fields match, hides the keyboard, and sends the new password together with the stored
 * ticket. On success it closes this screen and the forget-password screen and tells the user to
 * log in again. On failure it writes the server message, or text mapped from the exception, into
 * errorText for the layout to show.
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
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ToastHelper;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.modellogin.R;
import com.syneren.modellogin.activity.LoginForgetPasswordActivity;
import com.syneren.modellogin.helper.FormValidator;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.base.AppManager;
import me.andy.mvvmhabit.base.BaseApplication;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.binding.command.BindingCommand;

public class LoginSettingNewPasswordViewModel extends BaseViewModel {
    /**
     * Handed to each DefaultObserver created in submit; nothing in this class reads or disposes it
     * directly.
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
    /**
     * Holds the input view the layout registers, so submit can hide the soft keyboard from it; if
     * nothing was set, hideSoftInput receives null.
     */
    public ObservableField<EditText> inputEditText = new ObservableField<>();

    public LoginSettingNewPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Data-binding entry point for the submit button; it only runs submit.
     */
    public BindingCommand submitCommand = new BindingCommand(this::submit);

    /**
     * Its signature fits doOnSubscribe's consumer so the chain can call it; the Disposable
     * argument is ignored and the default loading dialog is shown.
     */
    private void showLoading(Object disposable) throws Exception {
        showDialog();
    }

    public void submit() {
        // Clears any earlier message first, so a stale error does not stay visible once validation
        // passes or a new request starts.
        errorText.set("");
        // If the two fields differ, the validator is given errorText and the mismatch message, and
        // the method returns before any keyboard or network work.
        if (!FormValidator.getInstance().checkFieldsMatch(newPassword, confirmPassword, errorText, "两次输入密码不一致！")) {
            return;
        }
        KeyboardUtils.hideSoftInput(inputEditText.get());
        Map<String, Object> append = ApiParamsBuilder.getInstance().buildBaseParams();
        append.put("password", newPassword.get());
        // The stored ticket is read twice, once formatted into this path string that encryptParams
        // receives with the params and once as the first argument of setNewPassword, so both reads
        // must see the same SPUtils value.
        String url = String.format("/ump/common/login/forgetPassword/setNewPassword/%s", SPUtils.getInstance().getString("ticket"));
        // The request is bound to the view model's lifecycle, then put on the schedulers from
        // RxUtils; the dialog appears at subscription time.
        IdeaApi.getApiService().setNewPassword(SPUtils.getInstance().getString("ticket"), ApiParamsBuilder.getInstance().encryptParams(append, url))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(it -> showLoading(it))
                .subscribe(new DefaultObserver<SuccessEntity>(disposables) {
                    @Override
                    public void onSuccess(SuccessEntity entity) {
                        // Closes this screen first, then asks AppManager to finish the
                        // LoginForgetPasswordActivity before showing the success toast.
                        LoginSettingNewPasswordViewModel.this.finish();
                        AppManager.getAppManager().finishActivity(LoginForgetPasswordActivity.class);
                        ToastHelper.showToast(BaseApplication.getInstance().getApplicationContext(), "找回密码成功，请重新登录");
                        LoginSettingNewPasswordViewModel.this.dismissDialog();
                    }

                    @Override
                    public void onFail(SuccessEntity entity) {
                        // The server rejected the request: its own message is shown and the dialog
                        // closed, and both fields keep their text for a retry.
                        errorText.set(entity.getMessage());
                        LoginSettingNewPasswordViewModel.this.dismissDialog();
                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                        errorText.set(setErrorText(reason));
                        LoginSettingNewPasswordViewModel.this.dismissDialog();
                    }
                });
    }
}
