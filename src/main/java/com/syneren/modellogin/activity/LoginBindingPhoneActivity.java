/*
 * An MVVM screen that binds layout activity_binding_phone to LoginBindingPhoneViewModel under
 * variable id 1. initData sets up the title bar, gives the code field to the view model, and adds
 * watchers to both inputs; after each edit a watcher sets the view model's disabledTextColor and
 * disabledColor from its phone and authCode values. The IME "next" action on the first field asks
 * the view model to check the code. The keyboard opens on the code field 300 ms after each resume
 * and closes on pause.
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
import com.syneren.modellogin.databinding.ActivityBindingPhoneBinding;
import com.syneren.modellogin.viewmodel.LoginBindingPhoneViewModel;

import java.util.Objects;

import me.andy.mvvmhabit.base.BaseActivity;

public class LoginBindingPhoneActivity extends BaseActivity<ActivityBindingPhoneBinding, LoginBindingPhoneViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_binding_phone;
    }


    @Override
    public int initVariableId() {
        // Id 1 is the id that DataBinderMapperImpl names "viewModel".
        return VariableIds.VIEW_MODEL;
    }


    @Override
    public void initData() {
        MyTitleView titleView = (MyTitleView) binding.titleView;
        titleView.setText("绑定手机号");
        titleView.setLeftImage(R.mipmap.return_icon);
        titleView.setLeftListener(v -> onBackClick(v));
        // The view model receives the code field itself, not its text.
        viewModel.authCodeEditText.set(binding.secondEditText);
        // Each field gets its own watcher instance, so an edit in either field triggers the color
        // check.
        binding.firstEditText.addTextChangedListener(new PhoneTextWatcher());
        binding.secondEditText.addTextChangedListener(new PhoneTextWatcher());
        binding.firstEditText.setOnEditorActionListener((v, actionId, event) -> onImeDone(v,actionId,event));
    }

    private boolean onImeDone(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewModel.checkAuthCodeFromTicket();
        }
        // Returning false leaves the event unconsumed, so the default handling of the editor
        // action still runs.
        return false;
    }

    private void onBackClick(View view) {
       finish();
    }
    private class PhoneTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every keystroke posts its own update 50 ms later on a Handler bound to the current
            // thread's looper, instead of updating inline.
            new Handler().postDelayed(() -> updateButtonColor(), 50);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        private void updateButtonColor() {
            // requireNonNull throws if phone or authCode holds null; for example, phone "1" with
            // an empty code takes the else branch and sets color_C9C9C9.
            if (!Objects.requireNonNull(viewModel.phone.get()).isEmpty() && !Objects.requireNonNull(viewModel.authCode.get()).isEmpty()) {
                viewModel.disabledTextColor.set(R.color.color_0A82E6);
                // disabledColor gets the same value in both branches, so only the text color
                // differs between them.
                viewModel.disabledColor.set(R.color.picture_color_4d);
            }else {
                viewModel.disabledTextColor.set(R.color.color_C9C9C9);
                viewModel.disabledColor.set(R.color.picture_color_4d);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard whenever the screen leaves the foreground, as the counterpart of the
        // delayed show in onResume.
        KeyboardUtils.hideSoftInput(binding.secondEditText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The delay runs on every resume, not just the first, so coming back to this screen
        // reopens the keyboard on the code field.
        new Handler().postDelayed(() -> showKeyboardAtEnd(), 300);
    }

    private void showKeyboardAtEnd() {
        // The cursor position is the end of the code field's own text.
        binding.secondEditText.setSelection(binding.secondEditText.getText().length());
        KeyboardUtils.showSoftInput(binding.secondEditText);
    }

}
