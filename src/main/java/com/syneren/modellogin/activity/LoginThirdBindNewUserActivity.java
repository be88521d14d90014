/*
 * Runs the new-user binding form. Watchers on the account and identity-number inputs schedule a
 * check that colours the underline once both view-model values are non-empty. An RxBus
 * subscription receives Integer indexes, and each one picks an entry from idTypeList and stores
 * its index, code and message in the view model. Each resume focuses the account input and opens
 * the keyboard after a delay, and each pause hides the keyboard.
 */
package com.syneren.modellogin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syneren.modellogin.R;
import com.syneren.modellogin.databinding.ActivityThirdLoginBindNewUserBinding;
import com.syneren.modellogin.viewmodel.LoginThirdBindNewUserViewModel;

import java.util.Objects;

import io.reactivex.disposables.Disposable;

import me.andy.mvvmhabit.base.BaseActivity;

/**
 * 第三方登录新用户账号绑定
 */
public class LoginThirdBindNewUserActivity extends BaseActivity<ActivityThirdLoginBindNewUserBinding,
        LoginThirdBindNewUserViewModel> {
    /**
     * Created in initData and disposed in onDestroy. Until then every Integer posted on the bus
     * reaches onItemSelected.
     */
    private Disposable itemSubscription;

    private class ThirdBindNewUserWatcher implements android.text.TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each change posts a separate check 50 ms later, which reads accountNumber and
            // identityNumber as they are at that time.
            new Handler().postDelayed(this::updateButtonColors, 50);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        private void updateButtonColors() {
            // A null value throws NullPointerException, while an empty string leads to
            // color_C9C9C9.
            Objects.requireNonNull(viewModel.accountNumber.get());
            if (!viewModel.accountNumber.get().isEmpty()) {
                Objects.requireNonNull(viewModel.identityNumber.get());
                if (!viewModel.identityNumber.get().isEmpty()) {
                    // Both fields must be non-empty. For example, account "a" with identity ""
                    // gets color_C9C9C9, while "a" with "1" gets color_0A82E6.
                    viewModel.underlineColor.set(R.color.color_0A82E6);
                    viewModel.hintColor.set(R.color.picture_color_4d);
                    return;
                }
            }
            viewModel.underlineColor.set(R.color.color_C9C9C9);
            viewModel.hintColor.set(R.color.picture_color_4d);
        }
    }

    /**
     * result is used as an index into idTypeList. For example, 1 stores index 1 plus the code and
     * message of the second entry, and an index outside the list makes get throw.
     */
    private void onItemSelected(Integer result) throws Exception {
        viewModel.selectedIdTypeIndex.set(result);
        viewModel.identityNumberType.set(viewModel.idTypeList.get().get(result).getCode());
        viewModel.selectedIdTypeName.set(viewModel.idTypeList.get().get(result).getMessage());
    }

    private void focusInput() {
        // Cursor goes to the end of accountNumber, so accountNumberEdit must show that value.
        binding.accountNumberEdit.setSelection(viewModel.accountNumber.get().length());
        // Runs 300 ms after each resume through the Handler posted in onResume.
        KeyboardUtils.showSoftInput(binding.accountNumberEdit);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(binding.accountNumberEdit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new Handler().postDelayed(this::focusInput, 300);
    }

    @Override
    protected void onDestroy() {
        // The field is null if initData did not run, so it is checked before dispose.
        if (itemSubscription != null) {
            itemSubscription.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_third_login_bind_new_user;
    }

    @Override
    public int initVariableId() {
        return com.syneren.modellogin.VariableIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        viewModel.inputEditText.set(binding.accountNumberEdit);
        binding.identityNumberEdit.addTextChangedListener(new ThirdBindNewUserWatcher());
        binding.accountNumberEdit.addTextChangedListener(new ThirdBindNewUserWatcher());
        viewModel.loadIdTypes();
        // The returned subscription is kept and disposed in onDestroy; until then any Integer
        // posted on the bus reaches onItemSelected.
        itemSubscription = me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(Integer.class)
                .subscribe(this::onItemSelected);
        binding.titleBar.setTitle("账号绑定");
        // realName, mobile and verifyCode receive display strings built from values stored in
        // SPUtils.
        viewModel.realName.set(SPUtils.getInstance().getString("userImageUrl"));
        viewModel.mobile.set("hi，" + SPUtils.getInstance().getString("userName") + " 欢迎登录！");
        viewModel.verifyCode.set("绑定完成后可以" + SPUtils.getInstance().getString("from") + "账号一键登录哦！");
        // Returns false, so every editor action keeps its default handling.
        binding.identityNumberEdit.setOnEditorActionListener((v, actionId, event) -> false);
    }
}
