/*
 * Drives the phone-binding step of a third-party login as two chained requests followed by a
 * check. loginCommand validates the phone and asks getLoginTicket for a ticket with loginWay
 * MOBILE. On success it hands that ticket to sendAuthCode, which starts the resend countdown and
 * stores the ticket in authTicket. sendCodeCommand runs verifyAuthCode, which sends the typed code
 * to checkAuthCode under authTicket and, on success, saves the authentication and fetches user
 * info. The two flows share authTicket, sendCodeText and errorText, so a code must be sent before
 * it is checked; clearRequest stops the countdown.
 */
package com.syneren.modellogin.viewmodel;

import android.app.Application;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.login.CheckAccountEntity;
import com.syneren.librarybase.net.entity.login.GetLoginTicketEntity;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.RequestSigner;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.model_user_info.UserInfoManager;
import com.syneren.modellogin.R;
import com.syneren.modellogin.helper.FormValidator;
import com.syneren.modellogin.helper.LoginHelper;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

import me.andy.mvvmhabit.base.BaseViewModel;

/**
 * Network callbacks write the bound fields and the layout reads them; errorText is cleared at the
 * start of each flow and then holds the last validator, server or exception message.
 */
public class LoginThirdBindPhoneViewModel extends BaseViewModel {

    public ObservableField<String> phoneInputText = new ObservableField<String>("");
    public ObservableField<String> passwordInputText = new ObservableField<String>("");
    public ObservableField<String> accountInputText = new ObservableField<String>("");
    /**
     * Sent as accountNumber in the ticket request, saved as operatorId, and checked by both
     * validation paths.
     */
    public ObservableField<String> phone = new ObservableField<String>("");// 绑定手机号码
    public ObservableField<String> authCode = new ObservableField<String>("");// 验证码

    public ObservableField<String> errorText = new ObservableField<String>("");// 错误提示文字
    /**
     * Also acts as state, since onLoginClick passes it to isSendCodeIdle before a new ticket is
     * requested; clearRequest puts this initial text back.
     */
    public ObservableField<String> sendCodeText = new ObservableField<String>("发送验证码");// 发送倒计时文字
    public ObservableField<Integer> sendCodeDisabledColor = new ObservableField<Integer>(R.color.color_C9C9C9);
    public ObservableField<Boolean> sendCodeEnabled = new ObservableField<Boolean>(true);
    public ObservableField<Integer> loginDisabledColor = new ObservableField<Integer>(R.color.color_C9C9C9);
    public ObservableField<Integer> sendCodeColor = new ObservableField<Integer>(R.color.color_0A82E6);// 发送验证码启用颜色
    /**
     * The view must set this before verifyAuthCode runs, because its current value is what the
     * keyboard is hidden from.
     */
    public ObservableField<EditText> codeEditText = new ObservableField<>();// 用于关闭键盘的输入框
    /**
     * Read from SPUtils only once, when the view model is built, so a later change to userImageUrl
     * is not picked up.
     */
    public ObservableField<String> avatarUrl = new ObservableField<String>(SPUtils.getInstance().getString("userImageUrl"));// 第三方头像

    /**
     * Holds only the countdown started by the latest successful send, which is the one
     * clearRequest disposes.
     */
    private Disposable sendCodeDisposable;// 发送验证码倒计时取消订阅
    /**
     * Holds the ticket passed to sendAuthCode, and is set only after the code is sent.
     * verifyAuthCode puts it in the check URL, so checking before a code was sent sends "null" in
     * the path.
     */
    private String authTicket;// 发送验证码成功时使用的ticket，校验验证码时使用

    public LoginThirdBindPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 第三方登录绑定手机号获取ticket
     */
    private void requestLoginTicket(){
        // The operatorId is written before the request is made, so it stays stored even when
        // getting the ticket fails.
        SPUtils.getInstance().put("operatorId", phone.get());
        Map params = ApiParamsBuilder.getInstance().getCommonParams();
        params.put("equipmentId", DeviceUtils.getAndroidID());
        params.put("equipmentName", DeviceUtils.getModel());
        params.put("accountNumber", phone.get());
        params.put("appCode", "mobilePlatformApplicationCode");
        params.put("equipmentVersion", DeviceUtils.getSDKVersionCode());
        params.put("loginWay", "MOBILE");
        // The ticket already stored under the ticket key travels along with the request for a new
        // one.
        params.put("ticket", SPUtils.getInstance().getString("ticket"));
        // encryptParams takes the endpoint path as well as the parameter map, and its result is
        // what getLoginTicket is called with.
        Map encryptParams = ApiParamsBuilder.getInstance().encryptParams(params, "/ump/common/login/getLoginTicket");
        IdeaApi.getApiService().getLoginTicket(encryptParams)
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                /**请求转换*/
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(this::showLoadingDialog)
                .subscribe(new DefaultObserver<GetLoginTicketEntity>(this) {
                    @Override
                    public void onFail(GetLoginTicketEntity loginEntity) {
                        /**失败回调*/
                        errorText.set(loginEntity.getMessage());
                    }

                    @Override
                    public void onSuccess(GetLoginTicketEntity loginEntity) {
                        // The dialog stays open on success; sendAuthCode dismisses it when the
                        // code request ends.
                        String ticket = loginEntity.getContent().getTicket();
                        // The new ticket is not stored here; it reaches authTicket only if
                        // sendAuthCode succeeds.
                        sendAuthCode(ticket);
                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                        errorText.set(setErrorText(reason));
                    }
                });
    }

    /**
     * 发送验证码
     *
     * @param ticket
     */
    private void sendAuthCode(String ticket) {
        // Copying into a TreeMap keeps the parameters in sorted key order while
        // RequestSigner.signParams works on them, and leaves the map returned by getCommonParams
        // untouched by this method.
        TreeMap map = new TreeMap<>(ApiParamsBuilder.getInstance().getCommonParams());
        // The signed path holds the ticket, matching the sendAuthCode(ticket, ...) path argument.
        RequestSigner.signParams(map, String.format("/ump/common/login/mobile/sendAuthCode/%s",
                ticket), "mobileplatform", "mobileplatform-010010001");
        IdeaApi.getApiService().sendAuthCode(ticket, map)
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity>() {
                    // Every callback in this observer dismisses the dialog that requestLoginTicket
                    // opened, so it closes however the code request ends.
                    @Override
                    public void onException(ExceptionReason reason) {
                        errorText.set(setErrorText(reason));
                        LoginThirdBindPhoneViewModel.this.dismissDialog();
                    }

                    @Override
                    public void onFail(SuccessEntity loginEntity) {
                        /**失败回调*/
                        errorText.set(loginEntity.getMessage());
                        LoginThirdBindPhoneViewModel.this.dismissDialog();
                    }

                    @Override
                    public void onSuccess(SuccessEntity loginEntity) {
                        // The returned Disposable replaces any earlier one, which lets
                        // clearRequest stop this countdown.
                        sendCodeDisposable = LoginHelper.startSendCodeCountdown(sendCodeText, sendCodeColor);
                        /*发送验证码倒计时启动*/
                        authTicket = ticket;
                        LoginThirdBindPhoneViewModel.this.dismissDialog();
                    }
                });
    }

    /**
     * 显示登录进度
     *
     * @throws Exception 异常
     */
    private void showLoginProgress(Object disposable) throws Exception {
        //显示登录进度条
        showDialog("登录中，请稍后");
    }

    private void showLoadingDialog(Object disposable) throws Exception {
        showDialog();
    }

    /**
     * 取消发送验证码倒计时
     */
    @Override
    public void clearRequest() {
        // Nothing happens before the first successful send. After it, the idle text and color are
        // restored whether or not the countdown is still running.
        if (null != sendCodeDisposable) {
            sendCodeText.set("发送验证码");
            /*关闭发送验证码的倒计时*/
            sendCodeDisposable.dispose();
            sendCodeColor.set(R.color.color_0A82E6);
        }
    }

    /**
     * 校验输入并校验验证码
     */
    private void onSendCodeClick(){
        //触发验证码校验
        verifyAuthCode();
    }

    /**
     * 校验手机号后获取ticket并发送验证码
     */
    private void onLoginClick(){
        //清空提醒文本的内容
        errorText.set("");
        // The empty branches end the flow: a countdown in progress or a phone that validatePhone
        // rejects leaves requestLoginTicket uncalled, and both checks receive errorText for their
        // message.
        if (!FormValidator.getInstance().isSendCodeIdle(sendCodeText)) {
            /*判断是否在发送验证码过程中*/
        }else if (!FormValidator.getInstance().validatePhone(phone, errorText)) {
            /*校验手机号输入框内容*/
        }else {
            requestLoginTicket();
        }
    }

    /**
     * 检测手机号和验证码输入，为空则显示错误信息
     * 输入不为空即发起验证码校验的请求
     */
    public me.andy.mvvmhabit.binding.command.BindingCommand sendCodeCommand = new me.andy.mvvmhabit.binding.command.BindingCommand<>(this::onSendCodeClick);

    /**
     * 获取ticket并发送验证码
     */
    public me.andy.mvvmhabit.binding.command.BindingCommand loginCommand = new me.andy.mvvmhabit.binding.command.BindingCommand<>(this::onLoginClick);

    /**
     * 判断手机号和验证码是否填写
     * 如果未填写则显示错误信息，否则校验验证码并登录
     */
    public void verifyAuthCode() {
        //清空提醒文本的内容
        errorText.set("");
        // The checks run in order, so with both fields blank only the phone message shows; here
        // the phone is only checked for being non-empty, not passed through validatePhone.
        if (!FormValidator.getInstance().checkNotEmpty(phone, errorText, "请输入手机号")) {
            /*判断手机号是否输入*/
        }else if (!FormValidator.getInstance().checkNotEmpty(authCode, errorText, "请输入验证码")) {
            /*判断验证码输入框的内容*/
        }else {
            //关闭键盘
            KeyboardUtils.hideSoftInput(codeEditText.get());
            // The typed code is the only field added to the common parameters, and the phone is
            // identified by authTicket in the path.
            Map map = ApiParamsBuilder.getInstance().getCommonParams();
            map.put("authCode", authCode.get());
            // The signature is computed over a path that includes authTicket, which must match the
            // path checkAuthCode receives.
            map = ApiParamsBuilder.getInstance().signParams(map, String.format("/ump/mobile/login/mobile/checkAuthCode/%s", authTicket));
            // showLoginProgress opens the dialog with its own login message when this request is
            // subscribed.
            IdeaApi.getApiService()
                    .checkAuthCode(authTicket, map)
                    .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.applySchedulers())
                    .doOnSubscribe(this::showLoginProgress)
                    .subscribe(new DefaultObserver<CheckAccountEntity>(this){

                        @Override
                        public void onFail(CheckAccountEntity loginEntity) {
                            /**失败回调*/
                            errorText.set(loginEntity.getMessage());
                            LoginThirdBindPhoneViewModel.this.dismissDialog();
                        }

                        @Override
                        public void onSuccess(CheckAccountEntity loginEntity) {
                            // The dialog is not dismissed in this callback; the view model is
                            // handed to fetchUserInfoWithDialog together with a lifecycle-bound
                            // transformer.
                            UserInfoManager.getInstance().saveAuthentication(loginEntity);
                            //保存认证信息，触发登录后流程
                            UserInfoManager.getInstance().fetchUserInfoWithDialog(RxUtils.bindLifecycle(LoginThirdBindPhoneViewModel.this.getLifecycleProvider()), LoginThirdBindPhoneViewModel.this);
                        }

                        @Override
                        public void onException(ExceptionReason reason) {
                            errorText.set(setErrorText(reason));
                            LoginThirdBindPhoneViewModel.this.dismissDialog();
                        }
                    });
        }
    }
}
