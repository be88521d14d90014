/*
 * Runs the screen where a password is set and then confirmed. A watcher on each input schedules a
 * check of the view model's two password values that picks the underline colour. Row taps toggle
 * masking, and the row's icon field in the view model records the current state. While the screen
 * is resumed it listens on the RxBus for MessageHolder events and shows their message as the error
 * text. It also focuses the first input after a delay, and on pause it drops the bus subscription
 * and hides the keyboard. The account comes from the launching intent's "code" extra.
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
import com.syneren.model_user_info.MessageHolder;
import com.syneren.modellogin.R;
import com.syneren.modellogin.databinding.ActivityLoginSettingPasswordBinding;
import com.syneren.modellogin.viewmodel.LoginSettingPasswordViewModel;

import java.util.Objects;

import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.base.BaseActivity;

/**
 * 设置密码
 */
public class LoginSettingPasswordActivity extends BaseActivity<ActivityLoginSettingPasswordBinding, LoginSettingPasswordViewModel> {
    /**
     * Set on each resume and registered with RxSubscriptions, then removed on pause, so bus
     * messages reach this screen only between those two calls.
     */
    private io.reactivex.disposables.Disposable disposable;

    private class PasswordWatcher implements android.text.TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each change posts its own check to run 50 ms later, and each check reads the
            // view-model values as they are when it runs.
            new Handler().postDelayed(this::updateButtonColors, 50);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        private void updateButtonColors() {
            // A null value throws NullPointerException, while an empty string leads to the
            // inactive colour.
            Objects.requireNonNull(viewModel.confirmPassword.get());
            if (!viewModel.confirmPassword.get().isEmpty()) {
                Objects.requireNonNull(viewModel.newPassword.get());
                if (!viewModel.newPassword.get().isEmpty()) {
                    // The underline becomes color_0A82E6 only when both values are non-empty. For
                    // example, "" with "abc" gives color_C9C9C9.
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

    private void togglePasswordVisibility(View view) {
        int defaultIcon = R.mipmap.close_pw_icon;
        Objects.requireNonNull(viewModel.closeIconNormal.get());
        // closeIconNormal holding close_pw_icon means masked, so a tap switches to open_pw_icon
        // with plain text. Any other value masks the text again.
        if (defaultIcon == viewModel.closeIconNormal.get()) {
            viewModel.closeIconNormal.set(R.mipmap.open_pw_icon);
            binding.firstInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.firstInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            viewModel.closeIconNormal.set(defaultIcon);
        }
        // Places the cursor at the length of confirmPassword. setSelection throws if that index
        // exceeds firstInput's text.
        binding.firstInput.setSelection(viewModel.confirmPassword.get().length());
    }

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

    /**
     * Returns false so the default IME handling continues after submit has been called for the
     * next action.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 5 = IME_ACTION_NEXT
        if (actionId == 5) {
            viewModel.submit();
        }
        return false;
    }

    /**
     * Copies the text of every MessageHolder posted on the bus into errorText, whichever sender
     * posted it.
     */
    private void onUserInfoEvent(MessageHolder messageHolder) throws Exception {
        viewModel.errorText.set(messageHolder.getMessage());
    }

    private void focusPasswordInput() {
        binding.firstInput.setSelection(viewModel.confirmPassword.get().length());
        KeyboardUtils.showSoftInput(binding.firstInput);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the subscription created in the latest onResume. The next resume replaces the
        // field with a new one.
        RxSubscriptions.remove(disposable);
        KeyboardUtils.hideSoftInput(binding.firstInput);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new subscription is made on every resume, so only MessageHolder events posted while
        // the screen is in the foreground are received.
        disposable = me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(MessageHolder.class)
                .subscribe(this::onUserInfoEvent);
        RxSubscriptions.add(disposable);
        // Focus and keyboard are requested 300 ms after resume, not straight away.
        new Handler().postDelayed(this::focusPasswordInput, 300);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_setting_password;
    }

    @Override
    public int initVariableId() {
        return com.syneren.modellogin.VariableIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        try {
            // getExtras returns null when the intent carries no extras. The resulting exception is
            // caught and ignored, which leaves account unchanged. If extras exist but have no
            // "code" key, account is set to null.
            Bundle bundle = getIntent().getExtras();
            viewModel.account.set(bundle.getString("code"));
        } catch (Exception e) {
        }
        MyTitleView titleBar = (MyTitleView) binding.titleView;
        titleBar.setText("设置密码");
        titleBar.setLeftImage(R.mipmap.return_icon);
        titleBar.setLeftListener(this::onBackClick);
        // Gives the view model a reference to the first input view.
        viewModel.inputEditText.set(binding.firstInput);
        binding.firstInput.addTextChangedListener(new PasswordWatcher());
        binding.secondInput.addTextChangedListener(new PasswordWatcher());
        binding.rowOneLayout.setOnClickListener(this::togglePasswordVisibility);
        binding.rowTwoLayout.setOnClickListener(this::toggleConfirmPasswordVisibility);
        binding.secondInput.setOnEditorActionListener(this::onEditorAction);
    }
}
