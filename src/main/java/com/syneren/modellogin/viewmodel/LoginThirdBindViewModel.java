/*
 * Runs the account-and-password binding step of a third-party login and opens the other binding
 * screens. loginCommand hides the keyboard and requires both fields to be filled.
 * requestLoginTicket then asks for a ticket with loginWay ACCOUNT and passes it straight to
 * checkAccount, which sends the password under that ticket. On success checkAccount saves the
 * authentication and fetches user info. Both observers receive the shared disposables list, which
 * clearRequest walks to dispose every entry; phoneLoginCommand and newUserCommand only start their
 * activities.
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
import com.syneren.librarybase.net.entity.login.CheckAccountEntity;
import com.syneren.librarybase.net.entity.login.GetLoginTicketEntity;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.model_user_info.UserInfoManager;
import com.syneren.modellogin.R;
import com.syneren.modellogin.activity.LoginThirdBindNewUserActivity;
import com.syneren.modellogin.activity.LoginThirdBindPhoneActivity;
import com.syneren.modellogin.helper.FormValidator;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.base.BaseViewModel;

public class LoginThirdBindViewModel extends BaseViewModel {

    public ObservableField<String> account = new ObservableField<String>("");// 账号
    public ObservableField<String> password = new ObservableField<String>("");// 密码
    public ObservableField<String> accountHint = new ObservableField<String>("");
    public ObservableField<String> passwordHint = new ObservableField<String>("");
    public ObservableField<String> accountError = new ObservableField<String>("");
    public ObservableField<String> errorText = new ObservableField<String>("");// 提示文字
    /**
     * This field and the display fields up to passwordToggleIcon are never changed in this class,
     * so they keep these initial values unless the view writes them.
     */
    public ObservableField<Integer> sendCodeColor = new ObservableField<Integer>(R.color.color_C9C9C9);
    public ObservableField<Boolean> passwordVisible = new ObservableField<Boolean>(true);
    public ObservableField<Integer> loginDisabledColor = new ObservableField<Integer>(R.color.color_C9C9C9);
    public ObservableField<Integer> passwordToggleIcon = new ObservableField<Integer>(R.mipmap.close_pw_icon);// 密码可见不可见图标
    /**
     * The view must set this before onLoginClick runs, because its current value is read to hide
     * the keyboard.
     */
    public ObservableField<EditText> accountEditText = new ObservableField<>();// 用于关闭键盘的输入框

    /**
     * Entries reach this list only through the DefaultObserver instances it is passed to; this
     * class itself never adds or removes any.
     */
    private List<Disposable> disposables = new ArrayList<>();// 需要取消订阅的disposable列表

    public LoginThirdBindViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 显示验证账号进度
     *
     * @throws Exception 异常
     */
    private void showCheckingDialog(Object disposable) throws Exception {
        showDialog();
    }

    /**
     * 显示获取登录ticket进度
     * @throws Exception
     */
    private void showLoginTicketDialog(Object disposable) throws Exception {
        showDialog();
    }

    private void onLoginClick(){
        //清空提醒文本的内容
        errorText.set("");
        // 关闭键盘
        KeyboardUtils.hideSoftInput(accountEditText.get());
        // The account is checked before the password, so only the first missing field's message
        // shows; the empty branches simply stop the flow.
        if(!FormValidator.getInstance().checkNotEmpty(account, errorText, "请输入账号")){
        }else if(!FormValidator.getInstance().checkNotEmpty(password, errorText, "请输入密码")){
        }else{
            requestLoginTicket();
        }
    }

    /**
     * 账号校验
     *  @param ticket
     */
    public void checkAccount(String ticket){
        Map params = ApiParamsBuilder.getInstance().getCommonParams();
        // Only the password is added here, because the account already went out as accountNumber
        // in requestLoginTicket.
        params.put("password", password.get());
        // The ticket is built into the path handed to encryptParams and is also passed separately
        // to checkAccount.
        String url = String.format("/ump/mobile/login/account/checkAccount/%s", ticket);
        Map paramsMap = ApiParamsBuilder.getInstance().encryptParams(params, url);
        IdeaApi.getApiService()
                .checkAccount(ticket, paramsMap)
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                /**请求转换*/
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(this::showCheckingDialog)
                .subscribe(new DefaultObserver<CheckAccountEntity>(disposables, this) {

                    @Override
                    public void onFail(CheckAccountEntity loginEntity) {
                        errorText.set(loginEntity.getMessage());
                        // The dialog is dismissed on failure and exception, while success leaves
                        // it to the user-info fetch.
                        LoginThirdBindViewModel.this.dismissDialog();
                    }

                    @Override
                    public void onSuccess(CheckAccountEntity loginEntity) {
                        //保存认证信息，触发登录后流程
                        UserInfoManager.getInstance().saveAuthentication(loginEntity);
                        //认证信息保存完成后开始获取用户信息
                        UserInfoManager.getInstance().fetchUserInfoWithDialog(RxUtils.bindLifecycle(LoginThirdBindViewModel.this.getLifecycleProvider()), LoginThirdBindViewModel.this);
                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                        errorText.set(setErrorText(reason));
                        LoginThirdBindViewModel.this.dismissDialog();
                    }
                });
    }

    /**
     * 第三方绑定登录获取ticket
     */
    public void requestLoginTicket(){
        // The operatorId is written before the request, so it stays stored even when getting the
        // ticket fails.
        SPUtils.getInstance().put("operatorId", account.get());
        Map params = ApiParamsBuilder.getInstance().getCommonParams();
        params.put("equipmentId", DeviceUtils.getAndroidID());
        params.put("equipmentName", DeviceUtils.getModel());
        params.put("accountNumber", account.get());
        params.put("appCode", "mobilePlatformApplicationCode");
        params.put("equipmentVersion", DeviceUtils.getSDKVersionCode());
        params.put("loginWay", "ACCOUNT");
        // The ticket already stored under the ticket key travels along with the request for a new
        // one.
        params.put("ticket", SPUtils.getInstance().getString("ticket"));
        Map encryptParams = ApiParamsBuilder.getInstance().encryptParams(params, "/ump/common/login/getLoginTicket");
        IdeaApi.getApiService().getLoginTicket(encryptParams)
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                /**请求转换*/
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(this::showLoginTicketDialog)
                .subscribe(new DefaultObserver<GetLoginTicketEntity>(disposables, this) {

                    @Override
                    public void onFail(GetLoginTicketEntity loginEntity) {
                        /**失败回调*/
                        errorText.set(loginEntity.getMessage());
                    }

                    @Override
                    public void onSuccess(GetLoginTicketEntity loginEntity) {
                        // The dialog stays open and checkAccount opens another, which ends by
                        // dismissing it.
                        String ticket = loginEntity.getContent().getTicket();
                        // The dialog from this request stays open, and checkAccount's own
                        // subscription shows another before its callbacks dismiss one.
                        checkAccount(ticket);
                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                        errorText.set(setErrorText(reason));
                    }
                });
    }

    /**
     * 绑定新用户
     */
    private void openNewUser(){
        // Opens the new-user binding screen and does nothing else.
        startActivity(LoginThirdBindNewUserActivity.class);
    }

    /**
     * 绑定手机号
     */
    private void openBindPhone(){
        // Opens the phone-binding screen, which is driven by LoginThirdBindPhoneViewModel.
        startActivity(LoginThirdBindPhoneActivity.class);
    }

    /**
     * 登录按钮点击时
     */
    public me.andy.mvvmhabit.binding.command.BindingCommand loginCommand = new me.andy.mvvmhabit.binding.command.BindingCommand<>(this::onLoginClick);

    public me.andy.mvvmhabit.binding.command.BindingCommand phoneLoginCommand = new me.andy.mvvmhabit.binding.command.BindingCommand<>(this::openBindPhone);

    public me.andy.mvvmhabit.binding.command.BindingCommand newUserCommand = new me.andy.mvvmhabit.binding.command.BindingCommand<>(this::openNewUser);

    @Override
    public void clearRequest() {
        // Walks the list by index, calling dispose on every entry in the order the entries were
        // added.
        for (int i = 0; i < disposables.size(); i++) {
            disposables.get(i).dispose();
        }
    }

}
