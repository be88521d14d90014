/*
 * Runs the new-user screen, where the user enters an account number and an identity number and
 * picks an identity type. Text watchers recolor the submit text as both fields fill, and the
 * editor's Next action on the username field submits. An Integer posted on RxBus selects an
 * identity type from the list the view model loads in initData, and that listener lives from
 * initData to onDestroy. A login ticket posted while the screen is resumed goes to the view
 * model's user-info check, and each resume focuses the identity field and opens the keyboard after
 * 300 ms.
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
import com.syneren.modellogin.databinding.ActivityLoginNewUserBinding;
import com.syneren.modellogin.viewmodel.LoginNewUserViewModel;

import java.util.Objects;

import io.reactivex.disposables.Disposable;
import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.base.BaseActivity;

public class LoginNewUserActivity extends BaseActivity<ActivityLoginNewUserBinding, LoginNewUserViewModel> {

    /**
     * Recreated in each onResume and removed in each onPause.
     */
    private Disposable ticketSubscription;

    private Disposable countrySubscription;

    private class NewUserInputWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // After 50 ms it reads accountNumber and identityNumber from the view model.
            // requireNonNull throws if either is null.
            new Handler().postDelayed(() -> {
                 //监听账号和证件号是否为空，即时更改登录按钮的颜色
                if (Objects.requireNonNull(viewModel.accountNumber.get()).isEmpty()
                        || Objects.requireNonNull(viewModel.identityNumber.get()).isEmpty()) {
                    viewModel.disabledTextColor.set(R.color.color_C9C9C9);
                    viewModel.disabledColor.set(R.color.picture_color_4d);
                    // The early return means the enabled text color below is set only when both
                    // fields are non-empty. disabledColor gets the same value either way.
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

    private void onCountrySelected(Integer index) throws Exception {
        // Example: index 1 selects the second loaded identity type, storing its code as the number
        // type and its message as the shown name. An index outside the list throws.
        viewModel.selectedIndex.set(index);
        viewModel.identityNumberType.set(viewModel.identityTypes.get().get(index).getCode());
        viewModel.identityTypeName.set(viewModel.identityTypes.get().get(index).getMessage());
    }

    private void onBackClicked(View v) {
        finish();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the Next action unconsumed, so the default handling still runs
        // after submit.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewModel.submit();
        }
        return false;
    }

    private void handleLoginTicket(GetLoginTicketEntity entity) throws Exception {
        viewModel.checkUserInfo(entity.getContent().getTicket());
    }

    private void focusInputAndShowKeyboard() {
        // The cursor is placed at the account number's length inside the identity field,
        // clamped to the field's own text length.
        binding.passwordEdit.setSelection(Math.min(this.viewModel.accountNumber.get().length(),
                binding.passwordEdit.getText().length()));
        KeyboardUtils.showSoftInput(this.binding.passwordEdit);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_new_user;
    }

    @Override
    public void initData() {
        // Hands the identity field to the view model.
        this.viewModel.identityEditText.set(this.binding.passwordEdit);

        this.binding.usernameEdit.addTextChangedListener(new NewUserInputWatcher());
        this.binding.passwordEdit.addTextChangedListener(new NewUserInputWatcher());
        // Fills identityTypes, the list that onCountrySelected indexes into.
        this.viewModel.loadIdentityTypes();

        // This subscription stays active until this screen is destroyed, and any Integer
        // posted on the bus is treated as a selection index.
        countrySubscription = RxBus.getDefault().toObservable(Integer.class)
                .subscribe(this::onCountrySelected);
        RxSubscriptions.add(countrySubscription);

        // The title bar shows "新用户" (new user), and its left icon closes the screen.
        MyTitleView myTitleView = (MyTitleView) binding.separatorView;
        myTitleView.setText("新用户");
        myTitleView.setLeftImage(R.mipmap.return_icon);
        myTitleView.setLeftListener(this::onBackClicked);

        this.binding.usernameEdit.setOnEditorActionListener(this::onEditorAction);
    }

    @Override
    public int initVariableId() {
        return VariableIds.VIEW_MODEL;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard that onResume opened before the ticket listener is dropped.
        KeyboardUtils.hideSoftInput(binding.passwordEdit);
        RxSubscriptions.remove(ticketSubscription);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ticketSubscription = RxBus.getDefault().toObservable(GetLoginTicketEntity.class)
                .subscribe(this::handleLoginTicket);

        RxSubscriptions.add(ticketSubscription);
        // Focusing the field and opening the keyboard run 300 ms after resume, after the ticket
        // listener above is registered.
        new Handler().postDelayed(this::focusInputAndShowKeyboard, 300);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, matching its registration in initData rather than in
        // onResume.
        RxSubscriptions.remove(countrySubscription);
        super.onDestroy();
    }

}
