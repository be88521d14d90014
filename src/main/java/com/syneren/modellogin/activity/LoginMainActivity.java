/*
 * Runs the account-and-password login screen, plus a QQ or WeChat third-party login whose result
 * comes back through RxBus. Text watchers recolor the login hint as the two fields fill, and a
 * click on the container toggles the password mask. While the screen is resumed it listens on
 * RxBus for a login ticket, a message holder and a third-party login result, and sends each into
 * the shared LoginViewModel; the listeners are removed again in onPause. On resume it either shows
 * a re-login prompt once, when the stored reLogin flag is set, or opens the keyboard on the
 * account field.
 */
package com.syneren.modellogin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syneren.librarybase.net.entity.login.GetLoginTicketEntity;
import com.syneren.librarybase.popupwindow.TipsPopup;
import com.syneren.librarybase.util.ThirdPartyLogin;
import com.syneren.modellogin.LoginWay;
import com.syneren.modellogin.R;
import com.syneren.modellogin.VariableIds;
import com.syneren.modellogin.databinding.ActivityLoginMainBinding;
import com.syneren.modellogin.popupwindow.ReLoginPopupwindow;
import com.syneren.modellogin.popupwindow.YSZCPopupwindow;
import com.syneren.modellogin.viewmodel.LoginViewModel;
import com.syneren.model_user_info.MessageHolder;

import java.util.Objects;

import io.reactivex.disposables.Disposable;
import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.util.LogUtils;

/**
 * Registered with ARouter under this path, so other modules can open the screen by its path.
 */
@Route(path = "/login/LoginMainActivity")
public class LoginMainActivity extends BaseActivity<ActivityLoginMainBinding, LoginViewModel> {

    /**
     * Recreated in each onResume and removed from RxSubscriptions in each onPause, so bus events
     * that arrive while the screen is paused reach none of the handlers.
     */
    private Disposable ticketSubscription, userInfoSubscription, thirdLoginSubscription;
    private YSZCPopupwindow privacyPopup;

    private void togglePasswordVisibility(View view) {
        // 密码眼睛点击事件处理
        if (R.mipmap.close_pw_icon == Objects.requireNonNull(viewModel.passwordIconRes.get())) {
            viewModel.passwordIconRes.set(R.mipmap.open_pw_icon);
            binding.passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            viewModel.passwordIconRes.set(R.mipmap.close_pw_icon);
        }
        // Moves the cursor back to the end of the text after the transformation method is swapped.
        binding.passwordEditText.setSelection(binding.passwordEditText.getText().toString().length());
    }

    private void handleLoginTicket(GetLoginTicketEntity entity) throws Exception {
        viewModel.checkAccount(entity.getContent().getTicket());
    }

    private void handleUserInfo(MessageHolder messageHolder) throws Exception {
        viewModel.errorText.set(messageHolder.getMessage());
    }

    private void handleThirdLoginResult(ThirdPartyLogin.OtherLoginBean loginBean) throws Exception {
        // Only the string "200" counts as success. Any other code, including null, takes the
        // failure branch and shows a tip for the platform.
        if ("200".equals(loginBean.getCode())) {
            viewModel.thirdBindMode.set(true);
            viewModel.accessToken.set(loginBean.getAccessToken());
            viewModel.thirdOpenId.set(loginBean.getOpenid());
            viewModel.accountNumber.set(loginBean.getUnionId());
            viewModel.nickName.set(loginBean.getName());
            viewModel.headIcon.set(loginBean.getIconUrl());

            // The avatar URL and name are stored in SPUtils preferences as well as in the view
            // model, so they outlive this screen.
            SPUtils.getInstance().put("userImageUrl", loginBean.getIconUrl());
            SPUtils.getInstance().put("userName", loginBean.getName());

            // Any platform other than QQ is treated as WeChat, both in the stored "from" value and
            // in the account type passed to the login call.
            if (loginBean.getType() == SHARE_MEDIA.QQ) {
                SPUtils.getInstance().put("from", "QQ");
                viewModel.accountType.set("QQ");
            } else {
                SPUtils.getInstance().put("from", "微信");
                viewModel.accountType.set("WE_CHAT");
            }

            // Runs after thirdBindMode, the token, the open id and the union id are set above, so
            // the view model has all the third-party data when it logs in.
            viewModel.loginWithWay(viewModel.accountType.get(), LoginWay.THIRD_LOGIN);
        } else {
            if (SHARE_MEDIA.QQ.equals(loginBean.getType())) {
                new TipsPopup(this, "QQ登录失败", R.mipmap.tips_icon).showPopupWindow();
            } else {
                new TipsPopup(this, "微信登录失败", R.mipmap.tips_icon).showPopupWindow();
            }
        }
    }

    private void showReLoginPopup() {
        new ReLoginPopupwindow(this).showPopupWindow();
    }

    private class LoginInputWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The check runs 50 ms later and reads the view model fields, not the changed text s.
            // requireNonNull throws if either field is null.
            new Handler().postDelayed(() -> {
                // 监听账号和密码是否为空，即时更改登录按钮的颜色
                if (Objects.requireNonNull(viewModel.account.get()).isEmpty()
                        || Objects.requireNonNull(viewModel.password.get()).isEmpty()) {
                    viewModel.accountHintColor.set(R.color.color_C9C9C9);
                    viewModel.passwordHintColor.set(R.color.picture_color_4d);
                } else {
                    viewModel.accountHintColor.set(R.color.color_0A82E6);
                    viewModel.passwordHintColor.set(R.color.picture_color_4d);
                }
            }, 50);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_main;
    }

    @Override
    public void initData() {
        // SPUtils returns false for a missing key, so the privacy popup shows on first launch and
        // on every launch until true is stored under showYSZC.
        if (!SPUtils.getInstance().getBoolean("showYSZC")) {
            privacyPopup = new YSZCPopupwindow(this);
            privacyPopup.showPopupWindow();
        }

        viewModel.getLoginNotice();

        // Gives the view model direct references to the activity and the account field.
        viewModel.context = this;
        viewModel.inputField.set(binding.accountEditText);

        // 为账号和密码设置监听
        binding.accountEditText.addTextChangedListener(new LoginInputWatcher());
        binding.passwordEditText.addTextChangedListener(new LoginInputWatcher());

        // 切换密码显示图标监听
        binding.containerLayout.setOnClickListener(v -> {
            // The click listener is on the container, not on the edit text, and each click flips
            // the password mask.
            togglePasswordVisibility(v);
        });

    }

    @Override
    public int initVariableId() {
        return VariableIds.VIEW_MODEL;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Umeng share API, so the QQ or WeChat authorization started
        // from this screen can deliver its result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        RxSubscriptions.remove(ticketSubscription);
        RxSubscriptions.remove(userInfoSubscription);
        RxSubscriptions.remove(thirdLoginSubscription);
    }

    @Override
    protected void onResume() {
        super.onResume();

        ticketSubscription = RxBus.getDefault().toObservable(GetLoginTicketEntity.class)
                .subscribe(this::handleLoginTicket);

        userInfoSubscription = RxBus.getDefault().toObservable(MessageHolder.class)
                .subscribe(this::handleUserInfo);

        thirdLoginSubscription = RxBus.getDefault().toObservable(ThirdPartyLogin.OtherLoginBean.class)
                .subscribe(this::handleThirdLoginResult);

        LogUtils.log("onResume");
        RxSubscriptions.add(ticketSubscription);
        RxSubscriptions.add(userInfoSubscription);
        RxSubscriptions.add(thirdLoginSubscription);

        // 根据SPUtils中的reLogin标记决定弹出重新登录提示还是弹出键盘
        if (SPUtils.getInstance().getBoolean("reLogin")) {
            // The flag is cleared before the popup is posted, so one stored flag yields exactly
            // one re-login prompt.
            SPUtils.getInstance().put("reLogin", false);
            // The prompt appears one second after resume. In this branch the keyboard is not
            // opened.
            new Handler().postDelayed(this::showReLoginPopup, 1000);
        } else {
            new Handler().postDelayed(() -> {
                // After 500 ms the keyboard opens on the account field and the cursor moves to the
                // end of any text already there.
                KeyboardUtils.showSoftInput(binding.accountEditText);
                binding.accountEditText.setSelection(binding.accountEditText.getText().length());
            }, 500);
        }
    }
}
