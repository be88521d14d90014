/*
 * Change-password form with three masked fields. Watchers on all three recolour the controls 50 ms
 * after each change. Each eye icon toggles its own field between plain and masked text, and the
 * view model's icon value holds that state. The Next IME action on the confirm field calls
 * changePassword. onCreate installs SoftInputAssist, and each resume shows the keyboard on the
 * old-password field after 500 ms.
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
import com.syneren.model_mine.databinding.ActivityChangePwBinding;
import com.syneren.model_mine.ui.viewmodel.ChangePasswordViewModel;

import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.util.SoftInputAssist;

@Route(path = "/model_mine/ChangePasswordActivity")
public class ChangePasswordActivity extends BaseActivity<ActivityChangePwBinding, ChangePasswordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_pw;
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        ((NormalTitleVIew) binding.titleView).setTitle("修改密码");
        // Three separate watcher instances run the same check, so a change in any field triggers
        // it.
        binding.oldPasswordEdit.addTextChangedListener(new ChangePasswordTextWatcher());
        binding.newPasswordEdit.addTextChangedListener(new ChangePasswordTextWatcher());
        binding.confirmPasswordEdit.addTextChangedListener(new ChangePasswordTextWatcher());
        // The old-password field gets the focus setup and the first keyboard.
        viewModel.passwordEdit.set(binding.oldPasswordEdit);
        // Each icon has its own handler, and each handler touches only its own field and icon
        // value.
        binding.oldEyeIcon.setOnClickListener(this::toggleOldPassword);
        binding.newEyeIcon.setOnClickListener(this::toggleNewPassword);
        binding.confirmEyeIcon.setOnClickListener(this::toggleConfirmPassword);
        // Pressing Next on confirmPasswordEdit submits the change. Returning false keeps the default
        // IME behaviour.
        binding.confirmPasswordEdit.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

    }

    /**
     * Each toggle flips its icon and switches a field between masked and plain text.
     */
    private void toggleOldPassword(View view){
        // The icon doubles as the visibility state: the close icon means the field is currently
        // masked, so this branch reveals it. Any other value falls to masking.
        if(R.mipmap.close_pw_icon==viewModel.oldPasswordIcon.get()){//切换为明文
            viewModel.oldPasswordIcon.set(R.mipmap.open_pw_icon);
            // HideReturnsTransformationMethod shows the characters as typed.
            binding.oldPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            viewModel.oldPasswordIcon.set(R.mipmap.close_pw_icon);
            binding.oldPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // setSelection throws if oldPassword is longer than the text in oldPasswordEdit.
        binding.oldPasswordEdit.setSelection(viewModel.oldPassword.get().length());
    }

    private void toggleNewPassword(View view){
        // This uses the same icon-as-state rule as toggleOldPassword, applied to the new-password
        // field.
        if(R.mipmap.close_pw_icon==viewModel.newPasswordIcon.get()){//切换为明文
            viewModel.newPasswordIcon.set(R.mipmap.open_pw_icon);
            binding.newPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            viewModel.newPasswordIcon.set(R.mipmap.close_pw_icon);
            binding.newPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // setSelection throws if newPassword is longer than the text in newPasswordEdit.
        binding.newPasswordEdit.setSelection(viewModel.newPassword.get().length());
    }

    private void toggleConfirmPassword(View view){
        // This uses the same icon-as-state rule, applied to the confirm field.
        if(R.mipmap.close_pw_icon==viewModel.confirmPasswordIcon.get()){//切换为明文
            viewModel.confirmPasswordIcon.set(R.mipmap.open_pw_icon);
            binding.confirmPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            viewModel.confirmPasswordIcon.set(R.mipmap.close_pw_icon);
            binding.confirmPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // setSelection throws if confirmPassword is longer than the text in confirmPasswordEdit.
        binding.confirmPasswordEdit.setSelection(viewModel.confirmPassword.get().length());
    }
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_NEXT submits, and other actions such as Done do nothing here.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewModel.changePassword();
        }
        return false;
    }
    private class ChangePasswordTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A fresh Handler posts each check 50 ms after the keystroke.
            new Handler().postDelayed(() -> {
                updateButtonColors();
            }, 50);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        private void updateButtonColors(){
            // This uses && so the grey state needs all three fields empty. For example, old "abc"
            // with the other two empty already turns oldPasswordColor blue.
            if(viewModel.oldPassword.get().isEmpty()&&viewModel.newPassword.get().isEmpty()&&viewModel.confirmPassword.get().isEmpty()){
                viewModel.oldPasswordColor.set(R.color.color_C9C9C9);
                viewModel.newPasswordColor.set(R.color.picture_color_4d);
            }else {
                viewModel.oldPasswordColor.set(R.color.color_0A82E6);
                // newPasswordColor is the same in both branches, so only oldPasswordColor reacts
                // to input.
                viewModel.newPasswordColor.set(R.color.picture_color_4d);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SoftInputAssist is installed once per creation, after super.onCreate.
        SoftInputAssist.assistActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning to the screen reopens the keyboard.
        new Handler().postDelayed(this::showKeyboard, 500);
    }
    private void showKeyboard(){
        KeyboardUtils.showSoftInput(binding.oldPasswordEdit);
    }

}
