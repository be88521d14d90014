/*
 * Runs the screen where a new password is typed twice. Each input has its own watcher, and every
 * change schedules a check of the view model's newPassword and confirmPassword that picks the
 * underline colour. Tapping a row switches its input between masked and plain text, and the row's
 * icon field in the view model stores which state it is in. Each resume focuses the first input
 * and opens the keyboard after a delay, and each pause closes the keyboard.
 */
package com.syneren.modellogin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.syneren.librarybase.view.MyTitleView;
import com.syneren.modellogin.R;
import com.syneren.modellogin.databinding.ActivityLoginSettingNewPasswordBinding;
import com.syneren.modellogin.viewmodel.LoginSettingNewPasswordViewModel;

import java.util.Objects;

import me.andy.mvvmhabit.base.BaseActivity;

public class LoginSettingNewPasswordActivity extends
        BaseActivity<ActivityLoginSettingNewPasswordBinding, LoginSettingNewPasswordViewModel> {
    /**
     * Both inputs use this class, and whichever field changed, the check reads both view-model
     * values.
     */
    private class NewPasswordWatcher implements android.text.TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each change posts its own check to run 50 ms later on the current thread's looper.
            // Fast typing therefore queues several checks, and each one reads the values as they
            // are when it runs.
            new Handler().postDelayed(this::updateButtonColors, 50);
        }

        @Override
        public void afterTextChanged(Editable s) {}

        private void updateButtonColors() {
            // A null value throws NullPointerException here, while an empty string passes and
            // leads to the inactive colour below.
            Objects.requireNonNull(viewModel.confirmPassword.get());
            if (!viewModel.confirmPassword.get().isEmpty()) {
                Objects.requireNonNull(viewModel.newPassword.get());
                if (!viewModel.newPassword.get().isEmpty()) {
                    // Both values must be non-empty to get color_0A82E6. For example, "ab" and
                    // "cd" reach this line, while "ab" and "" fall through to color_C9C9C9.
                    // hintColor gets the same resource on both paths.
                    viewModel.underlineColor.set(R.color.color_0A82E6);
                    viewModel.hintColor.set(R.color.picture_color_4d);
                    return;
                }
            }
            viewModel.underlineColor.set(R.color.color_C9C9C9);
            viewModel.hintColor.set(R.color.picture_color_4d);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * closeIconNormal doubles as the visibility state. While it holds close_pw_icon the text is
     * masked, so a tap switches to open_pw_icon and plain text. Any other value switches back to
     * masked.
     */
    private void togglePasswordVisibility(View view) {
        int defaultIcon = R.mipmap.close_pw_icon;
        Objects.requireNonNull(viewModel.closeIconNormal.get());
        if (defaultIcon == viewModel.closeIconNormal.get()) {
            viewModel.closeIconNormal.set(R.mipmap.open_pw_icon);
            binding.firstInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.firstInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            viewModel.closeIconNormal.set(defaultIcon);
        }
        // The cursor goes to the index given by the length of confirmPassword. setSelection throws
        // IndexOutOfBoundsException if that index is larger than the text in firstInput.
        binding.firstInput.setSelection(viewModel.confirmPassword.get().length());
    }

    /**
     * Same toggle for secondInput, with its state kept in closeIconPressed.
     */
    private void toggleConfirmPasswordVisibility(View view) {
        int defaultIcon = R.mipmap.close_pw_icon;
        Objects.requireNonNull(viewModel.closeIconPressed.get());
        if (defaultIcon == viewModel.closeIconPressed.get()) {
            viewModel.closeIconPressed.set(R.mipmap.open_pw_icon);
            binding.secondInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.secondInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            viewModel.closeIconPressed.set(defaultIcon);
        }
        binding.secondInput.setSelection(viewModel.newPassword.get().length());
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 5 = IME_ACTION_NEXT
        if (actionId == 5) {
            viewModel.submit();
        }
        // Returning false leaves the action unconsumed, so the default IME handling still runs
        // after submit.
        return false;
    }

    private void focusPasswordInput() {
        binding.firstInput.setSelection(viewModel.confirmPassword.get().length());
        KeyboardUtils.showSoftInput(binding.firstInput);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard that the delayed focusPasswordInput opened on resume.
        KeyboardUtils.hideSoftInput(binding.firstInput);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus and keyboard are requested 300 ms after each resume, not straight away.
        new Handler().postDelayed(this::focusPasswordInput, 300);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_setting_new_password;
    }

    @Override public int initVariableId() {
        // Id of the layout variable that receives the view model.
        return com.syneren.modellogin.VariableIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        MyTitleView titleBar = (MyTitleView) binding.titleView;
        titleBar.setText("设置新密码");
        titleBar.setLeftImage(R.mipmap.return_icon);
        titleBar.setLeftListener(this::onBackClick);
        // A separate watcher is added to each input, so a change in either field triggers the
        // colour check.
        binding.firstInput.addTextChangedListener(new NewPasswordWatcher());
        binding.secondInput.addTextChangedListener(new NewPasswordWatcher());
        // Gives the view model a reference to the first input view.
        viewModel.inputEditText.set(binding.firstInput);
        binding.rowOneLayout.setOnClickListener(this::togglePasswordVisibility);
        binding.rowTwoLayout.setOnClickListener(this::toggleConfirmPasswordVisibility);
        binding.secondInput.setOnEditorActionListener(this::onEditorAction);
    }
}
