/*
 * Password-check step of changing the phone number, with a single masked field. A watcher
 * recolours the hint 50 ms after each change, based only on whether passwordInput is empty.
 * Tapping containerLayout toggles the field between plain and masked text, with closeIcon holding
 * that state. The Next IME action calls checkPassword. Each resume shows the keyboard and moves
 * the cursor to the end after 500 ms.
 */
package com.syneren.model_mine.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;
import com.syneren.model_mine.databinding.ActivityChangePhoneBinding;
import com.syneren.model_mine.ui.viewmodel.ChangePhoneViewModel;

import me.andy.mvvmhabit.base.BaseActivity;

@Route(path = "/model_mine/ChangePhoneActivity")
public class ChangePhoneActivity extends BaseActivity<ActivityChangePhoneBinding, ChangePhoneViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_phone;
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        ((NormalTitleVIew) binding.titleView).setTitle("修改手机号");
        binding.passwordEditText.addTextChangedListener(new ChangePhoneTextWatcher());
        // The view model receives the password EditText itself.
        viewModel.passwordEdit.set(binding.passwordEditText);
        // The toggle listens on the whole container rather than on the icon alone.
        binding.containerLayout.setOnClickListener(this::togglePasswordVisibility);
        binding.passwordEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));


    }
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_NEXT runs checkPassword. Returning false leaves the default IME handling
        // in place.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewModel.checkPassword();
        }
        return false;
    }

    private void togglePasswordVisibility(View view){
        // The close icon means the field is masked, so this branch reveals it. Any other value
        // masks it again.
        if(R.mipmap.close_pw_icon==viewModel.closeIcon.get()){//切换为明文
            viewModel.closeIcon.set(R.mipmap.open_pw_icon);
            binding.passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            viewModel.closeIcon.set(R.mipmap.close_pw_icon);
            binding.passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // passwordInput is the bound text of passwordEditText, so this keeps the cursor at the end
        // after the transformation resets it.
        binding.passwordEditText.setSelection(viewModel.passwordInput.get().length());
    }

    private class ChangePhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke posts its own check, which runs 50 ms later.
            new Handler().postDelayed(() -> {
                updateButtonColors();
            }, 50);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
        private void updateButtonColors(){
            // A single character is enough for the active colour, for example "a" turns hintColor
            // blue.
            if(viewModel.passwordInput.get().isEmpty()){
                viewModel.hintColor.set(R.color.color_C9C9C9);
                viewModel.underlineColor.set(R.color.picture_color_4d);
            }else {
                viewModel.hintColor.set(R.color.color_0A82E6);
                // underlineColor gets the same value in both branches.
                viewModel.underlineColor.set(R.color.picture_color_4d);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The delay applies on every resume.
        new Handler().postDelayed(this::showKeyboardAndSelectEnd, 500);
    }

    /**
     * 展开键盘将光标选择结尾
     */
    private void showKeyboardAndSelectEnd() {
        KeyboardUtils.showSoftInput(binding.passwordEditText);
        // The length comes from the EditText's own text, so the index always lies within its
        // bounds.
        binding.passwordEditText.setSelection(binding.passwordEditText.getText().length());
    }
}
