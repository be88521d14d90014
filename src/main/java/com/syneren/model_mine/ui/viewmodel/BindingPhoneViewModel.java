/*
 * Backs the phone-change form: the send command validates the number and requests an
 * authentication code, then runs a 60-second countdown on the send button text; the submit command
 * validates number and code and asks the server to check the code. Both requests carry the stored
 * ticket as an argument and inside the path given to the parameter helper, show a loading dialog
 * when subscribed, and on failure put the exception or server message into errorText. A successful
 * check closes the binding and change-phone activities and shows a tip one second later.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.popupwindow.TipsPopup;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.activity.BindingPhoneActivity;
import com.syneren.model_mine.ui.activity.ChangePhoneActivity;
import com.syneren.model_mine.validation.FormValidator;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.base.AppManager;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.binding.command.BindingCommand;

import org.litepal.LitePalApplication;

/**
 * 手机号绑定页面viewModel
 */
public class BindingPhoneViewModel extends BaseViewModel {
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> authCode = new ObservableField<>("");
    public BindingCommand submitCommand;
    public BindingCommand sendCodeCommand;
    public ObservableField<String> errorText = new ObservableField<>("");
    public ObservableField<String> sendCodeText = new ObservableField<>("发送验证码");
    public ObservableField<Integer> disabledColor = new ObservableField<>(R.color.color_C9C9C9);
    public ObservableField<Boolean> sendEnabled = new ObservableField<>(true);
    public ObservableField<Integer> sendCodeTextColor = new ObservableField<>(R.color.color_0A82E6);
    /**
     * Copies disabledColor's value once at creation; later changes to disabledColor are not
     * followed.
     */
    public ObservableField<Integer> inputColor = new ObservableField<>(disabledColor.get());
    /**
     * The screen sets the focused input so submitAuthCode can hide the keyboard from it.
     */
    public ObservableField<EditText> focusedEditText = new ObservableField<>();
    /**
     * Kept so clearRequest can stop a countdown that is still running.
     */
    private Disposable countdownSubscription;

    public BindingPhoneViewModel(@NonNull Application application) {
        super(application);
        submitCommand = new BindingCommand<>(this::submitAuthCode);
        sendCodeCommand = new BindingCommand<>(this::sendAuthCode);
    }

    private void sendAuthCode() {
        // Clears any earlier message so that only the result of this attempt is shown.
        errorText.set("");
        // FormValidator decides from the current button text whether sending is allowed; while the
        // countdown runs, that text is the seconds label.
        if (!FormValidator.getInstance().isSendCodeText(sendCodeText)) {
            return;
        }
        if (!FormValidator.getInstance().validatePhone(mobile, errorText)) {
            return;
        }
        // 发起发送验证码请求
        Map<String, Object> params = ApiParamsBuilder.getInstance().getCommonParams();
        params.put("mobilePhone", mobile.get());
        // The send request goes through encryptParams while the check request uses signParams;
        // both receive the ticket-bearing path.
        IdeaApi.getApiService()
                .changeMobileSendAuthCode(
                        SPUtils.getInstance().getString("ticket"),
                        ApiParamsBuilder.getInstance().encryptParams(
                                params,
                                String.format("/ump/user/front/changeMobile/sendAuthCode/%s", SPUtils.getInstance().getString("ticket"))
                        ))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider())).compose(RxUtils.applySchedulers())
                .doOnSubscribe(this::onSendCodeResponse)
                .subscribe(new DefaultObserver<SuccessEntity>() {
                    // Network or parsing errors end the dialog and show a message built from the
                    // exception reason.
                    @Override
                    public void onException(ExceptionReason reason) {
                        dismissDialog();
                        errorText.set(setErrorText(reason));
                    }

                    @Override
                    public void onFail(SuccessEntity successEntity) {
                        dismissDialog();
                        errorText.set(successEntity.getMessage());
                    }

                    @Override
                    public void onSuccess(SuccessEntity successEntity) {
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button text unchanged.
                        countdownSubscription = startCountdown();
                        dismissDialog();
                    }
                });
    }

    private void onSendCodeResponse(Object response) throws Exception {
        showDialog();
    }

    private Disposable startCountdown() {
        // intervalRange(1, 60, 0, 1s) emits 1 through 60, the first at once and then one per
        // second; updateCountdown shows 60 - n, so the label runs from 59s down to 0s before
        // doOnComplete restores it, all observed on the main thread.
        return io.reactivex.Observable
                .intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(this::updateCountdown)
                .doOnComplete(this::resetCountdown)
                .subscribe();
    }

    private void updateCountdown(Long num) throws Exception {
        // With num 1 the label reads 59 seconds; with num 60 it reads 0.
        sendCodeText.set((60 - num) + "s后重发");
        sendCodeTextColor.set(R.color.color_gray_999999);
    }

    /**
     * Restores the idle label and colour once the countdown finishes.
     */
    private void resetCountdown() throws Exception {
        sendCodeText.set("发送验证码");
        sendCodeTextColor.set(R.color.color_0A82E6);
    }

    /**
     * Stops a running countdown and restores the idle label and colour; if no code was ever sent
     * the subscription is null and nothing changes.
     */
    @Override
    public void clearRequest() {
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
            sendCodeText.set("发送验证码");
            sendCodeTextColor.set(R.color.color_0A82E6);
        }
    }

    /**
     * The phone is checked before the code, so only the first failing rule's message is shown.
     */
    public void submitAuthCode() {
        errorText.set("");
        if (!FormValidator.getInstance().validatePhone(mobile, errorText)) {
            return;
        }
        if (!FormValidator.getInstance().validateCode(authCode, errorText)) {
            return;
        }
        // 关闭键盘
        KeyboardUtils.hideSoftInput(focusedEditText.get());
        // 发起检验验证码请求
        Map<String, Object> params = ApiParamsBuilder.getInstance().getCommonParams();
        // The request carries only the code; the ticket in the call identifies which change it
        // belongs to.
        params.put("authCode", authCode.get());
        IdeaApi.getApiService().changeMobileCheckAuthCode(
                SPUtils.getInstance().getString("ticket"),
                ApiParamsBuilder.getInstance().signParams(
                        params,
                        String.format("/ump/user/front/changeMobile/checkAuthCode/%s", SPUtils.getInstance().getString("ticket"))
                )
        )
                .compose(RxUtils.bindLifecycle(getLifecycleProvider())).compose(RxUtils.applySchedulers())
                .doOnSubscribe(this::onCheckCodeResponse).subscribe(new DefaultObserver<SuccessEntity>() {

            @Override
            public void onException(ExceptionReason reason) {
                errorText.set(setErrorText(reason));
                //隐藏dialog
                dismissDialog();
            }

            @Override
            public void onFail(SuccessEntity successEntity) {
                errorText.set(successEntity.getMessage());
                //隐藏dialog
                dismissDialog();
            }

            // The dialog is dismissed before the two screens are finished.
            @Override
            public void onSuccess(SuccessEntity successEntity) {
                //隐藏dialog
                dismissDialog();
                // Both phone screens are finished through the app-wide activity manager, and the
                // tip uses the application context, posted 1000 ms later on a new Handler.
                AppManager.getAppManager().finishActivity(BindingPhoneActivity.class);
                AppManager.getAppManager().finishActivity(ChangePhoneActivity.class);
                new Handler().postDelayed(() ->
                        new TipsPopup(LitePalApplication.getContext(),
                                "设置成功，如需切换身份请退出重新登录",
                                R.mipmap.tips_success_icon)
                                .showPopupWindow(), 1000);
            }
        });
    }

    /**
     * As with sending, the subscription argument is ignored and only the loading dialog is shown.
     */
    private void onCheckCodeResponse(Object response) throws Exception {
        showDialog();
    }
}
