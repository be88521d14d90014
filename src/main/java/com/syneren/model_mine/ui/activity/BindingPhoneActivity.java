/*
 * Phone-change form with a phone field and a code field. A watcher on each field recolours the
 * controls, after a short delay, according to whether both mobile and authCode are filled. The
 * Next IME action on the phone field submits the code. Each resume shows the keyboard on the phone
 * field after 300 ms.
 */
package com.syneren.model_mine.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;
import com.syneren.model_mine.databinding.ActivityChangePhoneBindingPhoneBinding;
import com.syneren.model_mine.ui.viewmodel.BindingPhoneViewModel;

import me.andy.mvvmhabit.base.BaseActivity;

@Route(path = "/model_mine/BindingPhoneActivity")
public class BindingPhoneActivity extends BaseActivity<ActivityChangePhoneBindingPhoneBinding, BindingPhoneViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_phone_binding_phone;
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        // Each field gets its own watcher instance, and both run the same check.
        binding.phoneEdit.addTextChangedListener(new BindingPhoneTextWatcher());
        binding.codeEdit.addTextChangedListener(new BindingPhoneTextWatcher());
        ((NormalTitleVIew) binding.titleView).setTitle("修改手机号");
        // The view model receives the phone EditText itself.
        viewModel.focusedEditText.set(binding.phoneEdit);
        // Pressing the Next IME action on the phone field submits the code. Returning false lets
        // the default action run too.
        binding.phoneEdit.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewModel.submitAuthCode();
        }
        return false;
    }

    private class BindingPhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke posts its own check, which runs 50 ms later on the current thread's
            // looper rather than inside the callback.
            new Handler().postDelayed(() -> {
                updateButtonColors();
            }, 50);

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        private void updateButtonColors(){
            // Both fields must be non-empty for the active colour. For example, a filled phone
            // with an empty code stays grey. get() must not return null here.
            if(viewModel.mobile.get().isEmpty()||viewModel.authCode.get().isEmpty()){
                viewModel.inputColor.set(R.color.color_C9C9C9);
                viewModel.disabledColor.set(R.color.picture_color_4d);
            }else {
                viewModel.inputColor.set(R.color.color_0A82E6);
                // disabledColor gets the same value in both branches, so only inputColor changes.
                viewModel.disabledColor.set(R.color.picture_color_4d);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The delay applies on every resume, not only the first.
        new Handler().postDelayed(this::showKeyboard, 300);
    }
    private void showKeyboard(){
        // The cursor is placed at the end of the phone field's own text.
        binding.phoneEdit.setSelection(binding.phoneEdit.getText().length());
        KeyboardUtils.showSoftInput(binding.phoneEdit);
    }
}
