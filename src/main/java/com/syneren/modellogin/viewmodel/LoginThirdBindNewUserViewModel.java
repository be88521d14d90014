/*
 * Collects the account number, identity document type and document number for a new user, then
 * moves on to phone binding. loadIdTypes fills the list of document types and preselects the first
 * one, and showIdTypePicker opens a popup over that list. submit validates the fields and calls
 * requestLoginTicket, and the ticket in that response is passed to checkUserInfo.
 * LoginBindingPhoneActivity starts only when that check succeeds. The loading dialog opened by the
 * ticket request stays up through the check and is closed in checkUserInfo's callbacks.
 */
package com.syneren.modellogin.viewmodel;

import android.app.Application;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.login.GetLoginTicketEntity;
import com.syneren.librarybase.net.entity.login.IDListEntity;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.constant.LoginTips;
import com.syneren.modellogin.R;
import com.syneren.modellogin.activity.LoginBindingPhoneActivity;
import com.syneren.modellogin.helper.FormValidator;
import com.syneren.modellogin.popupwindow.IDChoicePopupwindow;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.binding.command.BindingCommand;

import org.litepal.LitePalApplication;

public class LoginThirdBindNewUserViewModel extends BaseViewModel {
    public ObservableField<Integer> hintColor = new ObservableField<>(R.color.color_C9C9C9);
    public ObservableField<String> realName = new ObservableField<>("");
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    /**
     * Passed to the observers in checkUserInfo and loadIdTypes; the ticket request's observer is
     * built with the view model instead.
     */
    private List<Disposable> disposables = new ArrayList<>();
    public ObservableField<Boolean> iconVisible = new ObservableField<>(true);
    public ObservableField<Integer> underlineColor = new ObservableField<>(R.color.color_C9C9C9);
    public ObservableField<String> accountNumber = new ObservableField<>("");
    public ObservableField<String> identityNumber = new ObservableField<>("");

    public ObservableField<String> errorText = new ObservableField<>("");
    /**
     * Starts empty, so the picker does nothing until loadIdTypes succeeds with at least one entry.
     */
    public ObservableField<List<IDListEntity.ContentBean>> idTypeList = new ObservableField<>(new ArrayList());
    /**
     * Index 0 matches the entry loadIdTypes preselects; it is handed to the popup as the current
     * choice.
     */
    public ObservableField<Integer> selectedIdTypeIndex = new ObservableField<>(0);
    public ObservableField<String> selectedIdTypeName = new ObservableField<>("");
    /**
     * Code of the chosen document type, sent by checkUserInfo; it stays "" if the list never loads
     * or comes back empty.
     */
    public ObservableField<String> identityNumberType = new ObservableField<>("");
    public ObservableField<EditText> inputEditText = new ObservableField<>();
    /**
     * Read from SPUtils once, when the view model is created; later changes to that stored value
     * are not picked up.
     */
    public ObservableField<String> accountNumberHint = new ObservableField<>(SPUtils.getInstance().getString("accountNumberHint"));

    public LoginThirdBindNewUserViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Bound to the next button; it goes through onNext, which only calls submit.
     */
    public BindingCommand nextCommand = new BindingCommand(() -> onNext());

    /**
     * 证件类型选择的点击事件
     */
    public BindingCommand idTypeCommand = new BindingCommand(this::showIdTypePicker);

    /**
     * Asks the server for a fresh login ticket for this account, sending the device id, model and
     * SDK level, the NEW_USER login way and the ticket already stored in SPUtils.
     */
    private void requestLoginTicket() {
        // operatorId is stored before the request is sent, so it holds the typed account even if
        // the request fails.
        SPUtils.getInstance().put("operatorId", accountNumber.get());
        Map<String, Object> append = ApiParamsBuilder.getInstance().buildBaseParams();
        append.put("equipmentId", DeviceUtils.getAndroidID());
        append.put("equipmentName", DeviceUtils.getModel());
        append.put("accountNumber", accountNumber.get());
        append.put("appCode", "mobilePlatformApplicationCode");
        append.put("equipmentVersion", DeviceUtils.getSDKVersionCode());
        append.put("loginWay", "NEW_USER");
        append.put("ticket", SPUtils.getInstance().getString("ticket"));
        // encryptParams receives this fixed path; unlike the other calls, no ticket is appended to
        // it.
        String url = "/ump/common/login/getLoginTicket";
        IdeaApi.getApiService().getLoginTicket(ApiParamsBuilder.getInstance().encryptParams(append, url))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(it -> showLoading(it))
                .subscribe(new DefaultObserver<GetLoginTicketEntity>(this) {
                    @Override
                    public void onSuccess(GetLoginTicketEntity entity) {
                        // Chains straight into checkUserInfo with the ticket from this response
                        // rather than the stored one, while the loading dialog is still showing.
                        checkUserInfo(entity.getContent().getTicket());
                    }

                    @Override
                    public void onFail(GetLoginTicketEntity entity) {
                        // The server's rejection message goes to errorText.
                        errorText.set(entity.getMessage());
                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                        errorText.set(setErrorText(reason));
                    }
                });
    }

    private void showLoading(Object disposable) throws Exception {
        showDialog();
    }

    // 跳转到"绑定手机号"页面
    private void onNext() {
        submit();
    }

    /**
     * Does nothing while idTypeList is empty; otherwise it hides the keyboard and shows the popup
     * with the list and the current index.
     */
    private void showIdTypePicker() {
        if (idTypeList.get().size() > 0) {
            KeyboardUtils.hideSoftInput(inputEditText.get());
            // The popup is built on LitePal's application context, not an activity context.
            IDChoicePopupwindow popupWindow = new IDChoicePopupwindow(LitePalApplication.getContext(),
                    idTypeList.get(), selectedIdTypeIndex.get());
            popupWindow.showPopupWindow();
        }
    }

    /**
     * Repeats the empty checks from submit because it is public and can be called on its own;
     * ticket is the one from requestLoginTicket.
     */
    public void checkUserInfo(String ticket) {
        // Clears any message left from the ticket request before checking the fields again.
        errorText.set("");
        if (!FormValidator.getInstance().checkNotEmpty(accountNumber, errorText, LoginTips.ACCOUNT_NUMBER_EMPTY)) {
            return;
        }
        if (!FormValidator.getInstance().checkNotEmpty(identityNumber, errorText, "请输入您的证件号")) {
            return;
        }
        Map<String, Object> append = ApiParamsBuilder.getInstance().buildBaseParams();
        append.put("accountNumber", accountNumber.get());
        append.put("identityNumber", identityNumber.get());
        append.put("identityNumberType", identityNumberType.get());
        // The ticket from the ticket response is used both in this path string and as the first
        // argument of checkUserInfo.
        String checkUserInfo = String.format("/ump/common/login/newUser/checkUserInfo/%s", ticket);
        // There is no doOnSubscribe here, so no second dialog opens; the dialog from
        // requestLoginTicket is the one dismissed in the callbacks below.
        IdeaApi.getApiService().checkUserInfo(ticket, ApiParamsBuilder.getInstance().encryptParams(append, checkUserInfo))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity>(disposables) {
                    @Override
                    public void onSuccess(SuccessEntity entity) {
                        // Passing the check opens the phone-binding screen; this view model makes
                        // no finish call, so the current screen is not closed.
                        LoginThirdBindNewUserViewModel.this.startActivity(LoginBindingPhoneActivity.class);
                        LoginThirdBindNewUserViewModel.this.dismissDialog();
                    }

                    @Override
                    public void onFail(SuccessEntity entity) {
                        errorText.set(entity.getMessage());
                        LoginThirdBindNewUserViewModel.this.dismissDialog();
                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                        errorText.set(setErrorText(reason));
                        LoginThirdBindNewUserViewModel.this.dismissDialog();
                    }
                });
    }

    /**
     * Fetches the document-type enum list; the params go through signParams rather than
     * encryptParams, and no dialog is shown.
     */
    public void loadIdTypes() {
        errorText.set("");
        Map<String, Object> append = ApiParamsBuilder.getInstance().buildBaseParams();
        String idType = "/ump/enums/IdentityNumberTypeEnum";
        IdeaApi.getApiService().enums(ApiParamsBuilder.getInstance().signParams(append, idType))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<IDListEntity>(disposables) {
                    @Override
                    public void onSuccess(IDListEntity entity) {
                        // The whole list replaces the field. For a non-empty result the first
                        // entry supplies both defaults: a first entry with code C and message M
                        // sets identityNumberType to C and selectedIdTypeName to M.
                        idTypeList.set(entity.getContent());
                        if (entity.getContent().size() > 0) {
                            selectedIdTypeName.set(entity.getContent().get(0).getMessage());
                            identityNumberType.set(entity.getContent().get(0).getCode());
                        }
                    }

                    @Override
                    public void onFail(IDListEntity entity) {
                        errorText.set(entity.getMessage());
                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                        errorText.set(setErrorText(reason));
                    }
                });
    }

    /**
     * Validates the account number, then the identity number, and stops at the first empty one
     * with its message; only when both pass is the keyboard hidden and the ticket request started.
     */
    public void submit() {
        errorText.set("");
        if (!FormValidator.getInstance().checkNotEmpty(accountNumber, errorText, LoginTips.ACCOUNT_NUMBER_EMPTY)) {
            return;
        }
        if (!FormValidator.getInstance().checkNotEmpty(identityNumber, errorText, "请输入您的证件号")) {
            return;
        }
        KeyboardUtils.hideSoftInput(inputEditText.get());
        requestLoginTicket();
    }
}
