/*
 * Screen for binding a phone number after a third-party login. It fills the welcome and hint texts
 * from values stored in SPUtils and hands the second input view to the ViewModel. A separate
 * ButtonStateWatcher on each input recolors the login button according to whether both phone and
 * auth code are filled. The first input's IME "next" action calls viewModel.verifyAuthCode(). The
 * keyboard is shown on inputSecond shortly after resume and hidden on pause.
 */
package com.syneren.modellogin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syneren.modellogin.R;
import com.syneren.modellogin.VariableIds;
import com.syneren.modellogin.databinding.ActivityThirdLoginBindPhoneBinding;
import com.syneren.modellogin.viewmodel.LoginThirdBindPhoneViewModel;

import me.andy.mvvmhabit.base.BaseActivity;

/**
 * Relies on BaseActivity for the binding and viewModel fields used throughout; initContentView and
 * initVariableId tell it which layout to inflate and which variable id to attach the ViewModel
 * under.
 */
public class LoginThirdBindPhoneActivity
        extends BaseActivity<ActivityThirdLoginBindPhoneBinding, LoginThirdBindPhoneViewModel> {

    // 输入变化时根据两个输入内容是否为空更新按钮颜色
    private class ButtonStateWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        /**
         * The recolor is posted instead of running inline, and it reads the ViewModel fields
         * rather than s, so each keystroke in either input queues its own delayed update.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 延迟50ms后更新按钮状态
            new Handler().postDelayed(() -> updateButtonState(), 50);
        }

        @Override
        public void afterTextChanged(Editable s) {}

        private void updateButtonState() {
            // Both phone and authCode must hold non-null strings here, since isEmpty is called on
            // them directly; the enabled-looking color is used only when both are non-empty.
            boolean shouldDisable = viewModel.phone.get().isEmpty() || viewModel.authCode.get().isEmpty();
            if (shouldDisable) {
                viewModel.loginDisabledColor.set(R.color.color_C9C9C9);
                viewModel.sendCodeDisabledColor.set(R.color.picture_color_4d);
            } else {
                viewModel.loginDisabledColor.set(R.color.color_0A82E6);
                viewModel.sendCodeDisabledColor.set(R.color.picture_color_4d);
            }
        }
    }

    // 软键盘动作为“下一步”时调用ViewModel校验
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewModel.verifyAuthCode();
        }
        // Returning false leaves the action unconsumed, so the default IME handling still runs
        // after the verification call.
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_third_login_bind_phone;
    }

    @Override
    public int initVariableId() {
        return VariableIds.VIEW_MODEL;
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(binding.inputSecond);
    }

    @Override
    protected void onResume() {
        // Every resume posts a new delayed focus-and-show, and onPause hides the keyboard from the
        // same inputSecond view.
        super.onResume();
        // 延迟300ms后弹出键盘
        new Handler().postDelayed(this::focusAndShowKeyboard, 300);
    }

    // 光标移到输入框末尾并弹出键盘
    private void focusAndShowKeyboard() {
        // Puts the cursor at the phone length, which requires inputSecond to hold at least that
        // many characters.
        binding.inputSecond.setSelection(viewModel.phone.get().length());
        KeyboardUtils.showSoftInput(binding.inputSecond);
    }

    @Override
    public void initData() {

        binding.titleBar.setTitle("手机号登录绑定");
        viewModel.phoneInputText.set(SPUtils.getInstance().getString("userImageUrl"));

        // 设置文本提示
        viewModel.passwordInputText.set("hi，" + SPUtils.getInstance().getString("userName") + " 欢迎登录！");
        viewModel.accountInputText.set("绑定完成后可以" + SPUtils.getInstance().getString("from") + "账号一键登录哦！");

        // 将输入框交给ViewModel
        viewModel.codeEditText.set(binding.inputSecond);
        binding.inputSecond.addTextChangedListener(new ButtonStateWatcher());
        binding.inputFirst.addTextChangedListener(new ButtonStateWatcher());

        // 绑定软键盘动作事件
        binding.inputFirst.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));
    }
}
