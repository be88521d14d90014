/*
 * An MVVM password-recovery screen that binds layout activtiy_forget_password to
 * LoginForgetPasswordViewModel under variable id 1. initData sets the title and back action, and
 * adds watchers to phoneInput and codeInput; each edit schedules a recolor based on the view
 * model's phone and authCode. The IME "next" action on phoneInput calls checkAuthCode. The
 * keyboard is shown on codeInput 300 ms after each resume and hidden on pause. Unlike the
 * phone-binding screen, no view is handed to the view model.
 */
package com.syneren.modellogin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.syneren.librarybase.view.MyTitleView;
import com.syneren.modellogin.R;
import com.syneren.modellogin.VariableIds;
import com.syneren.modellogin.databinding.ActivtiyForgetPasswordBinding;
import com.syneren.modellogin.viewmodel.LoginForgetPasswordViewModel;

import java.util.Objects;

import me.andy.mvvmhabit.base.BaseActivity;

public class LoginForgetPasswordActivity extends BaseActivity<ActivtiyForgetPasswordBinding, LoginForgetPasswordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activtiy_forget_password;
    }



    @Override
    public int initVariableId() {
        // Variable id 1 is the one that DataBinderMapperImpl maps to the name "viewModel".
        return   VariableIds.VIEW_MODEL;
    }



    @Override
    public void initData() {
        MyTitleView titleView = (MyTitleView) binding.titleView;
        titleView.setText("忘记密码");
        titleView.setLeftImage(R.mipmap.return_icon);
        titleView.setLeftListener((View v) -> onBackClick(v));
        // Each input gets its own watcher instance, so an edit in either one triggers the color
        // check.
        binding.phoneInput.addTextChangedListener(new ForgetPasswordTextWatcher());
        binding.codeInput.addTextChangedListener(new ForgetPasswordTextWatcher());
        // Only phoneInput listens for the editor action, and codeInput has no such listener.
        binding.phoneInput.setOnEditorActionListener((v, actionId, event) -> onImeDone(v,actionId,event));
    }

    private boolean onImeDone(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewModel.checkAuthCode();
        }
        // Returning false lets the default IME behavior still run after the check has started.
        return false;
    }

    private void onBackClick(View view) {
      finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard opened by the delayed call in onResume each time the activity pauses.
        KeyboardUtils.hideSoftInput(binding.codeInput);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Waits 300 ms after every resume before focusing the code field and opening the keyboard.
        new Handler().postDelayed(() -> showKeyboardAtEnd(), 300);
    }

    private void showKeyboardAtEnd() {
        // the cursor goes to the end of the code field's own text (the phone's length overran it)
        binding.codeInput.setSelection(binding.codeInput.getText().length());
        KeyboardUtils.showSoftInput(binding.codeInput);
    }


    private class ForgetPasswordTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each text change queues a separate update 50 ms later, so a fast burst of typing
            // runs the check once per keystroke.
            new Handler().postDelayed(() -> updateButtonColor(), 50);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        private void updateButtonColor() {
            // Both values must be non-null, or requireNonNull throws; for example, phone "1" with
            // code "2" takes the first branch and sets color_0A82E6.
            if (!Objects.requireNonNull(viewModel.phone.get()).isEmpty() && !Objects.requireNonNull(viewModel.authCode.get()).isEmpty()) {
                viewModel.disabledTextColor.set(R.color.color_0A82E6);
                // Both branches set the same disabledColor, so only disabledTextColor changes with
                // the input state.
                viewModel.disabledColor.set(R.color.picture_color_4d);
            }else {
                viewModel.disabledTextColor.set(R.color.color_C9C9C9);
                viewModel.disabledColor.set(R.color.picture_color_4d);
            }
        }
    }
}
