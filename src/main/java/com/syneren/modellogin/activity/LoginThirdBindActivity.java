/*
 * Shows the account-binding form. The view model's account and password values are checked after
 * each text change to choose the login colour, a tap on the image toggles masking of the password
 * field, and three display strings are built from values stored in SPUtils. Colours, icon state
 * and texts all live in the view model, and this activity only writes to them.
 */
package com.syneren.modellogin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.syneren.modellogin.R;
import com.syneren.modellogin.databinding.ActivityThirdLoginBindBinding;
import com.syneren.modellogin.viewmodel.LoginThirdBindViewModel;

import java.util.Objects;

import me.andy.mvvmhabit.base.BaseActivity;

/**
 * 第三方登录账号绑定
 */
public class LoginThirdBindActivity extends BaseActivity<ActivityThirdLoginBindBinding, LoginThirdBindViewModel> {
    /**
     * Added to both inputs, and each instance checks both view-model values.
     */
    private class ThirdBindWatcher implements android.text.TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every change schedules its own check 50 ms later, so the check reads whatever values
            // the view model holds at that moment.
            new Handler().postDelayed(this::updateButtonColors, 50);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        private void updateButtonColors() {
            // A null account or password throws NullPointerException, while an empty one gives the
            // inactive colour.
            Objects.requireNonNull(viewModel.account.get());
            if (!viewModel.account.get().isEmpty()) {
                Objects.requireNonNull(viewModel.password.get());
                if (!viewModel.password.get().isEmpty()) {
                    // loginDisabledColor becomes color_0A82E6 only when both values are non-empty.
                    // For example, account "a" with password "" falls through to color_C9C9C9.
                    viewModel.loginDisabledColor.set(R.color.color_0A82E6);
                    viewModel.sendCodeColor.set(R.color.picture_color_4d);
                    return;
                }
            }
            viewModel.loginDisabledColor.set(R.color.color_C9C9C9);
            viewModel.sendCodeColor.set(R.color.picture_color_4d);
        }
    }

    private void togglePasswordVisibility(View view) {
        int defaultIcon = R.mipmap.close_pw_icon;
        Objects.requireNonNull(viewModel.passwordToggleIcon.get());
        // passwordToggleIcon records the masking state: close_pw_icon means masked, and any other
        // value means plain text.
        if (defaultIcon == viewModel.passwordToggleIcon.get()) {
            viewModel.passwordToggleIcon.set(R.mipmap.open_pw_icon);
            binding.secondEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.secondEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            viewModel.passwordToggleIcon.set(defaultIcon);
        }
        // setSelection throws if the length of password exceeds the text shown in secondEditText.
        binding.secondEditText.setSelection(viewModel.password.get().length());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_third_login_bind;
    }

    @Override
    public int initVariableId() {
        return com.syneren.modellogin.VariableIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("账号绑定");
        viewModel.accountHint.set(SPUtils.getInstance().getString("userImageUrl"));
        // Embeds the stored userName in the greeting. For example, "abc" gives "hi，abc 欢迎登录！".
        viewModel.passwordHint.set("hi，" + SPUtils.getInstance().getString("userName") + " 欢迎登录！");
        viewModel.accountError.set("绑定完成后可以" + SPUtils.getInstance().getString("from") + "账号一键登录哦！");
        // Gives the view model a reference to the first input view.
        viewModel.accountEditText.set(binding.firstEditText);
        binding.firstEditText.addTextChangedListener(new ThirdBindWatcher());
        binding.secondEditText.addTextChangedListener(new ThirdBindWatcher());
        binding.imageView.setOnClickListener(this::togglePasswordVisibility);
    }
}
