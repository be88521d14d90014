/*
 * Drives the screen that confirms a login scanned from a QR code, identified by sessionId.
 * fetchAppInfo shows the requesting app's name and starts a countdown that switches the screen to
 * an expired state; request errors switch to the same state. The confirm button either sends the
 * login confirmation or, once buttonText no longer reads 确认登录, closes the page and posts an event
 * asking for the scanner to reopen. buttonText therefore also serves as the screen's state. Cancel
 * sends a cancel request and closes the page without waiting for the reply.
 */
package com.syneren.model_home.ui.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.home.AppInfoEntity;
import com.syneren.librarybase.popupwindow.TipsPopup;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.model_home.R;

import io.reactivex.Observable;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseViewModel;

import org.litepal.LitePalApplication;

public class SweepLoginViewModel extends BaseViewModel {

    public ObservableField<String> messageText = new ObservableField<>("");
    /**
     * onConfirmClick compares against this initial text to choose between confirming and
     * rescanning.
     */
    public ObservableField<String> buttonText = new ObservableField<>("确认登录");
    public ObservableField<Object> iconRes = new ObservableField<>(R.mipmap.sweep_login_icon);
    /**
     * sessionId and appCode must be set before fetchAppInfo runs; sessionId is passed as a request
     * argument and also built into the signed path.
     */
    public ObservableField<String> sessionId = new ObservableField<>("");
    public ObservableField<String> appCode = new ObservableField<>("");
    public BindingCommand confirmCommand = new BindingCommand(this::onConfirmClick);
    public BindingCommand cancelCommand = new BindingCommand(this::cancelLogin);

    public SweepLoginViewModel(@NonNull Application application) {
        super(application);
    }

    private void cancelLogin(){
        // Example: sessionId abc signs the path /ump/user/front/mobile/scan/code/cancel/abc.
        Observable<SuccessEntity> observable = IdeaApi.getApiService().scanLoginCancel(sessionId.get(),
                ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().buildBaseParams(),
                        String.format("/ump/user/front/mobile/scan/code/cancel/%s",sessionId.get())));
        observable
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity>() {
                    @Override
                    public void onSuccess(SuccessEntity response) {

                    }
                });
        // finish runs right after subscribing, so the outcome of the cancel request is never
        // shown.
        finish();
    }

    private void startCountdown() {
        // Emits 1 to 60 one second apart, starting immediately, so it completes and expires the
        // screen about 59 seconds after starting; the ticks themselves do nothing.
        Observable.intervalRange(1L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(tick -> {
                })
                .doOnComplete(() -> {
                    // Runs on the main thread after observeOn, and changes buttonText so that the
                    // next confirm click rescans.
                    onExpired();
                })
                .subscribe();
    }

    private void onExpired() throws Exception {
        messageText.set("登录确认已失效，请重新扫码登录");
        buttonText.set("重新扫码");
        iconRes.set(R.mipmap.sweep_login_error_icon);
    }

    private void onConfirmClick() {
        // Objects.equals tolerates a null buttonText, which then counts as the rescan case.
        if (Objects.equals(buttonText.get(),"确认登录")) {
            confirmLogin();
        } else {
            finish();
            // Posted after finish; receivers subscribed to String events on RxBus handle it.
            me.andy.mvvmhabit.bus.RxBus.getDefault().post("重新打开二维码扫描");
        }
    }

    /**
     * The parameter is ignored; it only fits the doOnSubscribe callback, so the loading dialog
     * opens when the request is subscribed.
     */
    private void showLoadingDialog(Object response) throws Exception {
        showDialog();
    }

    public void fetchAppInfo(){
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        // appCode is added to the base parameters before they are signed.
        params.put("appCode",appCode.get());
        IdeaApi.getApiService().appInfo(sessionId.get(),ApiParamsBuilder.getInstance().signParams(params,
                        String.format("/ump/user/front/appInfo/%s",sessionId.get())))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<AppInfoEntity>>() {
                    @Override
                    public void onException(ExceptionReason reason) {
                        // Transport failures and server-side failures end in the same rescan state
                        // and differ only in the message.
                        messageText.set(setErrorText(reason));
                        buttonText.set("重新扫码");
                        iconRes.set(R.mipmap.sweep_login_error_icon);
                    }

                    @Override
                    public void onFail(SuccessEntity error) {
                        messageText.set(error.getMessage());
                        buttonText.set("重新扫码");
                        iconRes.set(R.mipmap.sweep_login_error_icon);
                    }

                    @Override
                    public void onSuccess(SuccessEntity<AppInfoEntity> response) {
                        messageText.set(String.format("%s扫码登录确认",response.getContent().getAppName()));
                        // The expiry countdown starts only after the app info loads; a failed load
                        // shows the rescan state without it.
                        startCountdown();
                    }
                });
    }


    public void confirmLogin(){
        IdeaApi.getApiService()
                .scanLogin(sessionId.get(),
                        ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().buildBaseParams(),
                                String.format("/ump/user/front/mobile/scan/code/%s",sessionId.get())))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(this::showLoadingDialog)
                .subscribe(new DefaultObserver<SuccessEntity>() {
                    @Override
                    public void onException(ExceptionReason reason) {
                        messageText.set(setErrorText(reason));
                        buttonText.set("重新扫码");
                        iconRes.set(R.mipmap.sweep_login_error_icon);
                        dismissDialog();
                    }

                    @Override
                    public void onFail(SuccessEntity error) {
                        messageText.set(error.getMessage());
                        buttonText.set("重新扫码");
                        iconRes.set(R.mipmap.sweep_login_error_icon);
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(SuccessEntity response) {
                        new TipsPopup(LitePalApplication.getContext(),"授权登录成功",
                                R.mipmap.tips_success_icon).showPopupWindow();
                        // new Handler() binds to the looper of the thread running onSuccess; the
                        // page closes two seconds after the success tip appears.
                        new Handler().postDelayed(this::closePage, 2000);
                        dismissDialog();
                    }

                    // Defined inside the observer so the method reference above resolves to it; it
                    // calls the view model's finish.
                    private void closePage() {
                        finish();
                    }
                });

    }



}
