/*
 * Backs a change-password screen whose bound fields hold the three password inputs, an error
 * message and display state, with submitCommand running changePassword. That method clears the old
 * error, stops if the new and confirm values differ, hides the keyboard and sends the old password
 * and the confirmed new one in an encrypted request, showing a loading dialog when the request is
 * subscribed. A server-reported failure or an exception writes its text into errorText. Success
 * shows a tip popup and finishes the screen two seconds later.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.popupwindow.TipsPopup;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.model_mine.R;

import java.util.Map;
import java.util.Objects;

import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.binding.command.BindingCommand;

import org.litepal.LitePalApplication;

public class ChangePasswordViewModel extends BaseViewModel {

    public ObservableField<String> oldPassword = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public ObservableField<String> errorText = new ObservableField<>("");
    /**
     * Holds a color resource id from R.color, not a resolved color value; the same holds for
     * newPasswordColor.
     */
    public ObservableField<Integer> oldPasswordColor = new ObservableField<>(R.color.color_C9C9C9);
    public ObservableField<Integer> newPasswordColor = new ObservableField<>(R.color.color_C9C9C9);
    /**
     * Starts as true; the three icon fields below hold mipmap resource ids, all starting at the
     * same closed icon.
     */
    public ObservableField<Boolean> passwordVisible = new ObservableField<>(true);
    public ObservableField<Integer> oldPasswordIcon = new ObservableField<>(R.mipmap.close_pw_icon);
    public ObservableField<Integer> newPasswordIcon = new ObservableField<>(R.mipmap.close_pw_icon);
    public ObservableField<Integer> confirmPasswordIcon = new ObservableField<>(R.mipmap.close_pw_icon);
    /**
     * The view puts its EditText here so changePassword can hand it to
     * KeyboardUtils.hideSoftInput.
     */
    public ObservableField<EditText> passwordEdit = new ObservableField<>();
    public BindingCommand submitCommand = new BindingCommand<>(this::changePassword);

    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
    }

    //提示加载框
    private void showRequestDialog(Object disposable) throws Exception {
        // Has the shape of an RxJava Consumer so it can be passed to doOnSubscribe; the disposable
        // argument is ignored and only the base class dialog is shown.
        showDialog();
    }

    public boolean isPasswordMatched() {
        // Objects.equals counts two nulls, or two empty strings (the initial values), as a match.
        // For example, new "abc1" and confirm "abc2" set the mismatch message and return false.
        if (!Objects.equals(newPassword.get(), confirmPassword.get())) {
            errorText.set("新密码输入不一致！");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 修改登录密码
     */
    public void changePassword() {
        // Clears the message from the previous attempt before validating, so a stale error does
        // not stay on screen.
        errorText.set("");
        // A mismatch returns before the keyboard is hidden or any request is built.
        if (!isPasswordMatched()) {
            return;
        }
        KeyboardUtils.hideSoftInput(passwordEdit.get());
        Map<String, Object> params = ApiParamsBuilder.getInstance().getCommonParams();
        params.put("oldPassword", oldPassword.get());
        // Sending confirmPassword is the same as sending newPassword here, because
        // isPasswordMatched just required the two to be equal.
        params.put("newPassword", confirmPassword.get());
        // The params map and the endpoint path are passed to encryptParams together, and the
        // request is tied to the view model's lifecycle provider.
        IdeaApi.getApiService().changePassword(ApiParamsBuilder.getInstance().encryptParams(
                        params, "/ump/user/front/changePassword"
                ))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(this::showRequestDialog)
                .subscribe(new DefaultObserver<SuccessEntity>(this) {
                    @Override
                    public void onFail(SuccessEntity successEntity) {
                        // Shows the message the server returned with its failure response.
                        errorText.set(successEntity.getMessage());
                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                        // setErrorText from the base observer turns the exception reason into
                        // display text.
                        errorText.set(setErrorText(reason));
                    }

                    @Override
                    public void onSuccess(SuccessEntity successEntity) {
                        // Uses the application context from LitePal rather than an Activity
                        // context.
                        TipsPopup tipsPopup = new TipsPopup(
                                LitePalApplication.getContext(), "密码修改成功", R.mipmap.tips_success_icon
                        );
                        tipsPopup.showPopupWindow();

                        // 延时关闭页面
                        Handler handler = new Handler();
                        // Handler() with no argument binds to the looper of the thread running
                        // onSuccess; the 2000 ms delay keeps the success popup visible before the
                        // screen closes.
                        handler.postDelayed(() -> closeAfterSuccess(), 2000L);
                    }

                    private void closeAfterSuccess() {
                        // Qualified with ChangePasswordViewModel.this because the call sits inside
                        // the anonymous observer and must reach the view model's finish.
                        ChangePasswordViewModel.this.finish();
                    }
                });
    }
}
