/*
 * Carries out the first step of changing the bound phone number, in which the user's login
 * password is checked with the server. checkPassword clears the error, hides the keyboard and
 * sends the typed password in an encrypted request, showing a loading dialog on subscribe. On
 * success it stores the returned ticket under the "ticket" preference key and routes to the
 * binding-phone screen. A failure or an exception puts its text into errorText.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.app.Application;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.login.GetLoginTicketEntity;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.model_mine.R;

import java.util.Map;

import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.binding.command.BindingCommand;

public class ChangePhoneViewModel extends BaseViewModel {

    /**
     * Has no initial value, unlike errorText, so get() returns null until the view writes to it,
     * and that null would be put into the request params.
     */
    public ObservableField<String> passwordInput = new ObservableField<>();
    public ObservableField<String> errorText = new ObservableField<>("");
    public ObservableField<Integer> hintColor = new ObservableField<>(R.color.color_C9C9C9);
    public ObservableField<Integer> underlineColor = new ObservableField<>(R.color.color_C9C9C9);
    public ObservableField<Boolean> passwordVisible = new ObservableField<>(true);
    /**
     * Holds a mipmap resource id; hintColor and underlineColor above hold color resource ids.
     */
    public ObservableField<Integer> closeIcon = new ObservableField<>(R.mipmap.close_pw_icon);
    public ObservableField<EditText> passwordEdit = new ObservableField<>();
    public BindingCommand submitCommand = new BindingCommand<>(this::checkPassword);

    public ChangePhoneViewModel(@NonNull Application application) {
        super(application);
    }

    //提示加载框
    private void showRequestDialog(Object disposable) throws Exception {
        // Matches the Consumer shape that doOnSubscribe expects; the disposable is ignored.
        showDialog();
    }

    /**
     * 校验登录密码
     */
    public void checkPassword() {
        // No local check is made on the input, so an empty or null password goes straight to the
        // server.
        errorText.set("");
        KeyboardUtils.hideSoftInput(passwordEdit.get());
        Map<String, Object> params = ApiParamsBuilder.getInstance().getCommonParams();
        params.put("password", passwordInput.get());
        IdeaApi.getApiService().checkPassword(ApiParamsBuilder.getInstance().encryptParams(
                        params, "/ump/user/front/changeMobile/checkPassword"
                ))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(this::showRequestDialog)
                .subscribe(new DefaultObserver<GetLoginTicketEntity>(this) {
                    @Override
                    public void onFail(GetLoginTicketEntity code) {
                        errorText.set(code.getMessage());
                    }

                    @Override
                    public void onSuccess(GetLoginTicketEntity getLoginTicketEntity) {
                        // The ticket is written to the default SPUtils store before navigation
                        // starts.
                        SPUtils.getInstance().put("ticket", getLoginTicketEntity.getContent().getTicket());
                        // Opens the next step by ARouter path; this view model is not finished
                        // here, so it stays on the back stack.
                        ARouter.getInstance().build("/model_mine/BindingPhoneActivity").navigation();
                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                        // setErrorText converts the exception reason into the message shown.
                        errorText.set(setErrorText(reason));
                    }
                });
    }
}
