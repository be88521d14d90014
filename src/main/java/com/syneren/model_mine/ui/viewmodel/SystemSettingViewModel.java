/*
 * Holds the system settings screen: the ordered row list and its item binding, the logout confirm
 * command, and the logout request. onCreate builds the rows. It adds the account-binding row only
 * for the NONE or CAS_PLUS auth source, plus a blank separator row. onDestroy asks every row to
 * unsubscribe so the cache row's bus subscription is released. logout sends a signed request; on
 * success it runs LogoutHandler before routing to the login screen.
 */
package com.syneren.model_mine.ui.viewmodel;

import com.syneren.model_mine.BindingVariableIds;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.SPUtils;
import com.syneren.librarybase.enumerate.AuthTypeEnum;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.popupwindow.ChoiceTipsPopupNoTitle;
import com.syneren.librarybase.util.ActivityRouter;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.model_mine.R;
import com.syneren.model_mine.support.logout.LogoutHandler;
import com.syneren.model_mine.ui.bean.SwappedPair;

import java.util.Map;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.litepal.LitePalApplication;

public class SystemSettingViewModel extends BaseViewModel {

    /**
     * 退出登录
     */
    public BindingCommand logoutPopupCommand = new BindingCommand<>(() -> {
        // 退出登录
        new ChoiceTipsPopupNoTitle(LitePalApplication.getContext(), "确定退出登录？").showPopupWindow();
    });

    public ObservableList<SystemSettingItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row is inflated from item_system_setting, with its SystemSettingItemViewModel bound to
     * the VIEW_MODEL variable.
     */
    public ItemBinding<SystemSettingItemViewModel> itemBinding = ItemBinding.of(BindingVariableIds.VIEW_MODEL, R.layout.item_system_setting);

    public SystemSettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 退出登录
     */
    public void logout() {
        // 调用退出接口
        Map<String, Object> params = ApiParamsBuilder.getInstance().getCommonParams();
        // appKey is put into the map before signParams runs, so it is among the parameters handed
        // to signing along with the logout path.
        params.put("appKey", "mobileplatform");
        // The call is composed with this view model's lifecycle provider and the shared scheduler
        // transform before subscribing.
        IdeaApi.getApiService().logout(ApiParamsBuilder.getInstance().signParams(params, "/ump/user/front/logout"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<?>>() {

                    @Override
                    public void onSuccess(SuccessEntity<?> successEntity) {
                        // Only onSuccess is overridden here, so local logout state is handled and
                        // the login screen opened only after the server accepts the request.
                        LogoutHandler.handle();
                        ActivityRouter.navigateToLogin();
                    }

                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Rows are added in display order: with AUTH_SOURCE NONE or CAS_PLUS the list has 8 rows,
        // otherwise 7.
        items.add(new SystemSettingItemViewModel(this, new SwappedPair("身份管理", "/model_mine/IDMActivity")));
        // 仅 NONE / CAS_PLUS 登录来源显示账号绑定
        String authSource = SPUtils.getInstance().getString("AUTH_SOURCE");
        if (AuthTypeEnum.NONE.getCode().equals(authSource) ||
                AuthTypeEnum.CAS_PLUS.getCode().equals(authSource)) {
            items.add(new SystemSettingItemViewModel(this, new SwappedPair("账号绑定", "/model_mine/BindingAccountActivity")));
        }

        items.add(new SystemSettingItemViewModel(this, new SwappedPair("修改密码", "/model_mine/ChangePasswordActivity")));
        items.add(new SystemSettingItemViewModel(this, new SwappedPair("消息通知", "/model_mine/MessageNoticeActivity")));
        // An empty pair yields the separator row: no title, arrow hidden, and a click that does
        // nothing.
        items.add(new SystemSettingItemViewModel(this, new SwappedPair("", "")));
        items.add(new SystemSettingItemViewModel(this, new SwappedPair("关于我们", "/model_mine/AboutUsActivity")));
        items.add(new SystemSettingItemViewModel(this, new SwappedPair("文件管理", "/model_mine/FileManagementActivity")));
        // Its route is empty because clicks on this row are matched by title to show the
        // clear-cache prompt.
        items.add(new SystemSettingItemViewModel(this, new SwappedPair("空间清理", "")));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the 空间清理 row holds a subscription; the other rows pass null to
        // RxSubscriptions.remove.
        for (SystemSettingItemViewModel item : items) {
            item.unsubscribe();
        }
    }
}
