/*
 * Collects an account number and an identity document number, with its document type, for the
 * new-user flow. loadIdentityTypes fetches the list of types, stores it and preselects the first
 * entry's name and code. showIdentityTypes opens IDChoicePopupwindow over that list at
 * selectedIndex. submit validates both inputs and calls LoginHelper.requestLoginTicket with
 * LoginWay.NEW_USER. checkUserInfo sends the account number, identity number and type code under a
 * caller-supplied ticket and opens LoginBindingPhoneActivity on success. Every request registers
 * through the shared disposables list.
 */
package com.syneren.modellogin.viewmodel;

import android.app.Application;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.login.IDListEntity;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.constant.LoginTips;
import com.syneren.modellogin.LoginWay;
import com.syneren.modellogin.R;
import com.syneren.modellogin.activity.LoginBindingPhoneActivity;
import com.syneren.modellogin.helper.FormValidator;
import com.syneren.modellogin.helper.LoginHelper;
import com.syneren.modellogin.popupwindow.IDChoicePopupwindow;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseViewModel;

import org.litepal.LitePalApplication;

public class LoginNewUserViewModel extends BaseViewModel {
    public ObservableField<String> accountNumber = new ObservableField<>("");
    public ObservableField<String> identityNumber = new ObservableField<>("");
    public ObservableField<String> errorText = new ObservableField<>("");
    //个人身份证件类型编码
    public ObservableField<String> identityNumberType = new ObservableField<>("");
    public ObservableField<Integer> disabledColor = new ObservableField<>(R.color.color_C9C9C9);
    public ObservableField<Boolean> enabled = new ObservableField<>(true);
    //个人身份证件文本禁用色
    public ObservableField<Integer> disabledTextColor = new ObservableField<>(R.color.color_C9C9C9);
    //个人身份证件集合
    public ObservableField<List<IDListEntity.ContentBean>> identityTypes = new ObservableField<>(new ArrayList<>());
    //选中的证件类型下标
    public ObservableField<Integer> selectedIndex = new ObservableField<>(0);
    /**
     * The display name paired with identityNumberType; both are set together from the same list
     * entry.
     */
    public ObservableField<String> identityTypeName = new ObservableField<>("");
    public ObservableField<EditText> identityEditText = new ObservableField<>();
    //存放请求的Disposable
    private List<Disposable> disposables = new ArrayList<>();
    /**
     * Read from SPUtils once, when the view model is built; later writes to that key are not
     * reflected here.
     */
    public ObservableField<String> accountNumberHint = new ObservableField<>(SPUtils.getInstance().getString("accountNumberHint"));

    public LoginNewUserViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand submitCommand = new BindingCommand(() -> onSubmitClick());
    public BindingCommand identityTypeCommand = new BindingCommand(() -> showIdentityTypes());

    private void onSubmitClick() {//提交
        submit();
    }

    private void showIdentityTypes() {
        // The popup opens only when the list has at least one entry; with an empty list the
        // keyboard also stays up.
        if (identityTypes.get().size() > 0) {
            KeyboardUtils.hideSoftInput(identityEditText.get());
            // The popup is built with the application context from LitePalApplication and receives
            // the current list and selected index.
            new IDChoicePopupwindow(LitePalApplication.getContext(), identityTypes.get(), selectedIndex.get()).showPopupWindow();
        }
    }

    /**
     * The ticket comes from the caller; no loading dialog is shown here, although each callback
     * calls dismissDialog.
     */
    public void checkUserInfo(String ticket) {
        errorText.set("");
        // Both fields must be non-empty, checked in order, so errorText gets the account message
        // first when both are blank.
        if (FormValidator.getInstance().checkNotEmpty(accountNumber, errorText, LoginTips.EMPTY_ACCOUNT_NUMBER)
                && FormValidator.getInstance().checkNotEmpty(identityNumber, errorText, "请输入您的证件号")) {
            Map<String, Object> map = ApiParamsBuilder.getInstance().getCommonParams();
            map.put("accountNumber", accountNumber.get());
            map.put("identityNumber", identityNumber.get());
            map.put("identityNumberType", identityNumberType.get());

            IdeaApi.getApiService()
                    .checkUserInfo(ticket, ApiParamsBuilder.getInstance().encryptParams(map, String.format("/ump/common/login/newUser/checkUserInfo/%s", ticket)))
                    .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new DefaultObserver<SuccessEntity>(disposables) {
                        @Override
                        public void onFail(SuccessEntity entity) {
                            errorText.set(entity.getMessage());
                            dismissDialog();
                        }

                        @Override
                        public void onSuccess(SuccessEntity result) {
                            //跳转至绑定手机号
                            startActivity(LoginBindingPhoneActivity.class);
                            dismissDialog();
                        }

                        @Override
                        public void onException(DefaultObserver.ExceptionReason reason) {
                            errorText.set(setErrorText(reason));
                            dismissDialog();
                        }
                    });
        }
    }

    /**
     * 获取证件类型
     */
    public void loadIdentityTypes() {
        errorText.set("");
        //请求参数
        Map<String, Object> map = ApiParamsBuilder.getInstance().getCommonParams();
        IdeaApi.getApiService()
                .enums(ApiParamsBuilder.getInstance().signParams(map, "/ump/enums/IdentityNumberTypeEnum"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<IDListEntity>(disposables) {
                    @Override
                    public void onFail(IDListEntity entity) {
                        errorText.set(entity.getMessage());
                    }

                    @Override
                    public void onSuccess(IDListEntity result) {
                        // The whole content list replaces identityTypes, so a later popup shows
                        // exactly what the server returned.
                        identityTypes.set(result.getContent());
                        // The first type is preselected only when the list is non-empty; otherwise
                        // identityNumberType stays "" and is sent that way by checkUserInfo.
                        if (result.getContent().size() > 0) {
                            identityTypeName.set(result.getContent().get(0).getMessage());
                            identityNumberType.set(result.getContent().get(0).getCode());
                        }
                    }

                    @Override
                    public void onException(DefaultObserver.ExceptionReason reason) {
                        errorText.set(setErrorText(reason));
                    }
                });
    }

    public void submit() {
        errorText.set("");
        // The same two non-empty checks as checkUserInfo run first; the keyboard is hidden only
        // when both pass.
        if (FormValidator.getInstance().checkNotEmpty(accountNumber, errorText, LoginTips.EMPTY_ACCOUNT_NUMBER)
                && FormValidator.getInstance().checkNotEmpty(identityNumber, errorText, "请输入您的证件号")) {
            KeyboardUtils.hideSoftInput(identityEditText.get());
            // requestLoginTicket gets accountNumber for both of its string arguments, along with
            // disposables and errorText for reporting.
            LoginHelper.requestLoginTicket(this, accountNumber.get(), accountNumber.get(), LoginWay.NEW_USER, disposables, errorText);
        }
    }
}
