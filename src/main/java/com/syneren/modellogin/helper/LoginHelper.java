/*
 * Static login helpers used by view models. requestLoginTicket disposes the subscriptions held in
 * the given list, stores the phone number as operatorId, and builds and encrypts the device and
 * login-way parameters. It then calls getLoginTicket on an IO thread and handles results on the
 * main thread. Success stores the ticket and posts the entity on RxBus; failure writes a message
 * into errorText and closes the dialog. startSendCodeCountdown drives the send-code label through
 * a 60-step countdown and back to "发送验证码", the exact text FormValidator.isSendCodeIdle checks for.
 */
package com.syneren.modellogin.helper;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.login.GetLoginTicketEntity;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.modellogin.LoginWay;
import com.syneren.modellogin.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.util.LogUtils;

/**
 * 登录辅助工具类
 * 提供登录凭证请求、发送验证码倒计时等登录通用逻辑
 */
public class LoginHelper {

    /**
     * 请求登录凭证（getLoginTicket 接口调用 + 响应处理）
     * - 取消之前的订阅
     * - 构建登录参数
     * - 成功：保存 ticket 到 SP 并分发返回实体
     * - 失败：将错误信息设置到 errorText 并关闭加载框
     *
     * @param viewModel        用于显示和关闭加载框
     * @param phoneNumber      保存为 operatorId
     * @param authCode         作为 accountNumber 提交
     * @param loginWay         登录方式（MOBILE/ACCOUNT/NEW_USER/THIRD_LOGIN）
     * @param compositeDisposable 订阅容器，用于管理生命周期
     * @param errorText        错误提示双向绑定字段
     */
    public static void requestLoginTicket(BaseViewModel viewModel,
                                          String phoneNumber,
                                          String authCode,
                                          LoginWay loginWay,
                                          List<Disposable> compositeDisposable,
                                          ObservableField<String> errorText) {
        // 取消之前的订阅
        for (int i = 0; i < compositeDisposable.size(); i++) {
            // Each earlier request is disposed before a new one starts, so callbacks from a
            // superseded call no longer run; the disposed entries stay in the list.
            compositeDisposable.get(i).dispose();
        }
        // Any exception thrown while building parameters or subscribing is only logged: no dialog
        // opens, errorText is unchanged, and operatorId has already been saved. A null loginWay,
        // for example, throws in the switch and ends up here.
        try {
            // 保存操作员ID到本地
            SPUtils.getInstance().put("operatorId", phoneNumber);
            // 构建基础参数
            Map params = ApiParamsBuilder.getInstance().buildBaseParams();
            params.put("equipmentId", DeviceUtils.getAndroidID());
            params.put("equipmentName", DeviceUtils.getModel());
            params.put("accountNumber", authCode);
            params.put("appCode", "mobilePlatformApplicationCode");
            params.put("equipmentVersion", DeviceUtils.getSDKVersionCode());
            // There is no default case, so a LoginWay constant other than these four would leave
            // loginWay out of the parameters.
            switch (loginWay) {
                case MOBILE:
                    params.put("loginWay", "MOBILE");
                    break;
                case NEW_USER:
                    params.put("loginWay", "NEW_USER");
                    break;
                case ACCOUNT:
                    params.put("loginWay", "ACCOUNT");
                    break;
                case THIRD_LOGIN:
                    params.put("loginWay", "THIRD_LOGIN");
            }
            // 处理参数后调用接口
            IdeaApi.getApiService().getLoginTicket(
                    ApiParamsBuilder.getInstance().encryptParams(params, "/ump/common/login/getLoginTicket")
            )
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> viewModel.showDialog())
                    .subscribe(new DefaultObserver<GetLoginTicketEntity>(compositeDisposable) {
                        @Override
                        public void onFail(GetLoginTicketEntity entity) {
                            errorText.set(entity.getMessage());
                            viewModel.dismissDialog();
                        }

                        @Override
                        public void onSuccess(GetLoginTicketEntity entity) {
                            // The loading dialog is not dismissed on this path, unlike in the two
                            // failure callbacks.
                            SPUtils.getInstance().put("ticket", entity.getContent().getTicket());
                            me.andy.mvvmhabit.bus.RxBus.getDefault().post(entity);
                        }

                        @Override
                        public void onException(DefaultObserver.ExceptionReason reason) {
                            // The failure reason is turned into display text by setErrorText
                            // before the dialog closes.
                            errorText.set(setErrorText(reason));
                            viewModel.dismissDialog();
                        }
                    });
        } catch (Exception e) {
            LogUtils.error(e.toString());
        }
    }

    /**
     * 开启发送验证码倒计时
     * - 每秒更新按钮文字和颜色
     * - 计时结束后恢复"发送验证码"状态
     *
     * @param sendCodeText      按钮文字绑定字段
     * @param sendCodeTextColor 按钮文字颜色绑定字段
     * @return 定时器的订阅
     */
    public static Disposable startSendCodeCountdown(ObservableField<String> sendCodeText,
                                                    ObservableField<Integer> sendCodeTextColor) {
        // intervalRange(1, 60, 0, 1s) emits 1 immediately, then 2 to 60 once per second, and
        // completes right after 60. Timer 1 shows "59s后重发" and timer 60 shows "0s后重发"; completion
        // then restores "发送验证码" about 59 seconds after the start. Disposing the returned handle
        // stops the countdown early without running doOnComplete, which leaves the last countdown
        // text in place.
        return Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(timer -> {
                    sendCodeText.set((60 - timer) + "s后重发");
                    sendCodeTextColor.set(R.color.color_gray_999999);
                })
                .doOnComplete(() -> {
                    sendCodeText.set("发送验证码");
                    sendCodeTextColor.set(R.color.color_0A82E6);
                })
                .subscribe();
    }

}
