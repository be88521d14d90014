/*
 * Drives the third-party account binding screen: it loads the user's bound accounts into an
 * observable list, shown as one row per BindingAccountItemViewModel, and binds or unbinds QQ or
 * WeChat accounts through signed API calls. Binding and unbinding both show a loading dialog when
 * subscribed, pop a success tip when the call succeeds, and then reload the list from the server.
 * Every request is tied to the lifecycle provider and passes through the shared scheduler
 * transformer.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.mine.BindingAccountEntity;
import com.syneren.librarybase.popupwindow.TipsPopup;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ThirdPartyLogin;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;

import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.litepal.LitePalApplication;

/**
 * 账号绑定页面viewModel
 */
public class BindingAccountViewModel extends BaseViewModel {
    public ObservableField<String> unbindAccountType = new ObservableField<>("");
    /**
     * Each row inflates item_binding_account and receives its item view model through the
     * VIEW_MODEL binding variable.
     */
    public ItemBinding<BindingAccountItemViewModel> itemBinding = ItemBinding.of(
            BindingVariableIds.VIEW_MODEL,
            R.layout.item_binding_account
    );
    /**
     * Filled only by loadThirdBindings; the layout observes it, so adding or clearing items
     * updates the rows.
     */
    public ObservableList<BindingAccountItemViewModel> items = new ObservableArrayList<>();

    public BindingAccountViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Maps a third-party login result to request fields: the union id is sent as the account
     * number and the open id under its own key.
     */
    public void bindThirdAccount(ThirdPartyLogin.OtherLoginBean loginBean) {
        Map<String, Object> params = ApiParamsBuilder.getInstance().getCommonParams();
        params.put("accountNumber", loginBean.getUnionId());
        params.put("headIcon", loginBean.getIconUrl());
        params.put("nickName", loginBean.getName());
        params.put("accessToken", loginBean.getAccessToken());
        params.put("thirdOpenId", loginBean.getOpenid());
        // Any platform other than QQ is sent as WE_CHAT.
        if (SHARE_MEDIA.QQ.equals(loginBean.getType())) {
            params.put("thirdAccountType", "QQ");
        } else {
            params.put("thirdAccountType", "WE_CHAT");
        }
        // The parameters are signed together with the endpoint path; lifecycle binding is applied
        // before the scheduler transformer.
        IdeaApi.getApiService().bindThirdAccount(
                ApiParamsBuilder.getInstance().signParams(params, "/ump/user/front/bindThirdAccount")
        ).compose(RxUtils.bindLifecycle(getLifecycleProvider())).compose(RxUtils.applySchedulers())
                .doOnSubscribe(this::onBindResponse)
                .subscribe(new DefaultObserver<SuccessEntity>(this) {
                    // The tip text is chosen from the same login type test as the request, and the
                    // list is then reloaded so the new binding shows.
                    @Override
                    public void onSuccess(SuccessEntity successEntity) {
                        // 展示提示消息
                        if (SHARE_MEDIA.QQ.equals(loginBean.getType())) {
                            new TipsPopup(LitePalApplication.getContext(), "QQ绑定成功", R.mipmap.tips_success_icon).showPopupWindow();
                        } else {
                            new TipsPopup(LitePalApplication.getContext(), "微信绑定成功", R.mipmap.tips_success_icon).showPopupWindow();
                        }
                        // 刷新绑定信息
                        loadThirdBindings();
                    }
                });
    }

    /**
     * doOnSubscribe hands over the subscription disposable, not a response; it is ignored and only
     * the loading dialog is shown.
     */
    private void onBindResponse(Object response) throws Exception {
        showDialog();
    }

    /**
     * Each entry of a successful response becomes a row view model built with a reference to this
     * view model.
     */
    public void loadThirdBindings() {
        // Rows are cleared before the request, so the list stays empty if the request fails.
        items.clear();
        IdeaApi.getApiService().listThirdBind(
                ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().getCommonParams(),
                        "/ump/user/front/listThirdBind")
        )
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<BindingAccountEntity>>() {
                    @Override
                    public void onSuccess(SuccessEntity<BindingAccountEntity> bindingAccountEntitySuccessEntity) {
                        // Assumes the content and its list are present; an empty list simply adds
                        // no rows.
                        List<BindingAccountEntity.ListBean> list = bindingAccountEntitySuccessEntity.getContent().getList();
                        for (BindingAccountEntity.ListBean item : list) {
                            items.add(new BindingAccountItemViewModel(BindingAccountViewModel.this, item));
                        }
                    }
                });
    }

    /**
     * type is sent as the account type; only the exact value QQ selects the QQ message, and any
     * other value shows the WeChat one.
     */
    public void unbindThirdAccount(final String type) {
        Map<String, Object> params = ApiParamsBuilder.getInstance().getCommonParams();
        params.put("thirdAccountType", type);
        IdeaApi.getApiService().unbindThirdAccount(
                ApiParamsBuilder.getInstance().signParams(params, "/ump/user/front/unbindThirdAccount")
        ).compose(RxUtils.bindLifecycle(getLifecycleProvider())).compose(RxUtils.applySchedulers())
                .doOnSubscribe(this::onUnbindResponse)
                .subscribe(new DefaultObserver<SuccessEntity>(this) {
                    @Override
                    public void onSuccess(SuccessEntity successEntity) {
                        // 解绑成功
                        if ("QQ".equals(type)) {
                            new TipsPopup(LitePalApplication.getContext(), "QQ解绑成功", R.mipmap.tips_success_icon).showPopupWindow();
                        } else {
                            new TipsPopup(LitePalApplication.getContext(), "微信解绑成功", R.mipmap.tips_success_icon).showPopupWindow();
                        }
                        // 刷新绑定信息
                        loadThirdBindings();
                    }
                });
    }

    /**
     * Same as onBindResponse: the argument is the subscription, and only the dialog is shown.
     */
    private void onUnbindResponse(Object response) throws Exception {
        showDialog();
    }
}
