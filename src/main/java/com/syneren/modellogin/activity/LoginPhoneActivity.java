/*
 * Runs the phone-number and verification-code login screen. Watchers on both fields recolor the
 * login text once both are non-empty, and the Next action on the phone field asks the view model
 * to check the code. While resumed it listens on RxBus for a login ticket, which triggers sending
 * the code with that ticket, and for a message holder, whose message becomes the error text. The
 * listeners are removed in onPause, and each resume focuses the code field and opens the keyboard
 * after 300 ms.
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
import com.syneren.librarybase.net.entity.login.GetLoginTicketEntity;
import com.syneren.librarybase.view.MyTitleView;
import com.syneren.modellogin.R;
import com.syneren.modellogin.VariableIds;
import com.syneren.modellogin.databinding.ActivityLoginPhoneBinding;
import com.syneren.modellogin.viewmodel.LoginPhoneViewModel;
import com.syneren.model_user_info.MessageHolder;

import java.util.Objects;

import io.reactivex.disposables.Disposable;
import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.base.BaseActivity;

public class LoginPhoneActivity extends BaseActivity<ActivityLoginPhoneBinding, LoginPhoneViewModel> {

    /**
     * Both are created in onResume and removed in onPause, so neither handler runs while the
     * screen is paused.
     */
    private Disposable ticketSubscription,userInfoSubscription;

    private class PhoneInputWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads phone and authCode from the view model 50 ms after each edit. requireNonNull
            // throws if either is null.
            new Handler().postDelayed(() -> {
                 //监听手机号和验证码是否为空，即时更改登录按钮的颜色
                if (Objects.requireNonNull(viewModel.phone.get()).isEmpty()
                        || Objects.requireNonNull(viewModel.authCode.get()).isEmpty()) {
                    // Example: phone "123" with an empty code gives the grey C9C9C9 text, and
                    // filling the code switches it to 0A82E6. disabledColor stays the same in both
                    // cases.
                    viewModel.disabledTextColor.set(R.color.color_C9C9C9);
                    viewModel.disabledColor.set(R.color.picture_color_4d);
                    return;
                }
                viewModel.disabledTextColor.set(R.color.color_0A82E6);
                viewModel.disabledColor.set(R.color.picture_color_4d);
            },50);
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // Returning false leaves the Next action unconsumed, so the default handling still
            // follows the code check.
            viewModel.checkAuthCode();
        }
        return false;
    }

    private void handleLoginTicket(GetLoginTicketEntity entity) throws Exception {
        // The code request is sent with the ticket carried by the bus event.
        viewModel.sendAuthCode(entity.getContent().getTicket());
    }

    private void handleUserInfo(MessageHolder messageHolder) throws Exception {
        // Each message posted on the bus replaces the previous error text.
        viewModel.errorText.set(messageHolder.getMessage());
    }

    private void focusInputAndShowKeyboard() {
        // The cursor is set at the phone number's length inside the code field, limited to the
        // number of characters the code field holds.
        this.binding.etCode.setSelection(Math.min(this.viewModel.phone.get().length(),
                this.binding.etCode.getText().length()));
        KeyboardUtils.showSoftInput(this.binding.etCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_phone;
    }

    @Override
    public void initData() {
        // The title view shows "验证码登录" (verification-code login), and its back icon closes the
        // screen.
        MyTitleView divider = (MyTitleView) binding.divider;
        divider.setText("验证码登录");
        divider.setLeftImage(R.mipmap.return_icon);
        divider.setLeftListener(this::onBackClicked);

        // Hands the code field to the view model.
        this.viewModel.authCodeEditText.set(this.binding.etCode);

        this.binding.etCode.addTextChangedListener(new PhoneInputWatcher());
        this.binding.etPhone.addTextChangedListener(new PhoneInputWatcher());
        this.binding.etPhone.setOnEditorActionListener(this::onEditorAction);
    }

    @Override
    public int initVariableId() {
        return VariableIds.VIEW_MODEL;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard that onResume opened on the code field.
        KeyboardUtils.hideSoftInput(binding.etCode);
        RxSubscriptions.remove(ticketSubscription);
        RxSubscriptions.remove(userInfoSubscription);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ticketSubscription = RxBus.getDefault().toObservable(GetLoginTicketEntity.class)
                .subscribe(this::handleLoginTicket);
        userInfoSubscription = RxBus.getDefault().toObservable(MessageHolder.class)
                .subscribe(this::handleUserInfo);
        // The focus step is posted now but runs 300 ms later, after the subscriptions below are
        // registered.
        new Handler().postDelayed(this::focusInputAndShowKeyboard, 300);
        RxSubscriptions.add(ticketSubscription);
        RxSubscriptions.add(userInfoSubscription);
    }
}
