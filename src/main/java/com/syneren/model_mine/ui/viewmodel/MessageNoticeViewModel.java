/*
 * Keeps the list of applications whose message notices the user can turn on or off, and sends each
 * switch to the server. loadApplications empties the shared list, fetches the application groups
 * and fills the same list back in place, notifying the passed adapter by hand each time.
 * switchMessageNotice posts the new state and, once the server accepts it, calls loadApplications
 * again so the rows show the server's state. Both requests are signed with their endpoint path and
 * bound to the ViewModel's lifecycle.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.jpush.android.api.JPushInterface;

import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.home.ApplicationGroupEntity;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.model_mine.ui.adapter.MessageNoticeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseViewModel;

import org.litepal.LitePalApplication;

public class MessageNoticeViewModel extends BaseViewModel {

    /**
     * The list inside is changed in place rather than replaced, which does not fire this
     * ObservableField, so each change must be followed by notifyDataSetChanged on the adapter that
     * shows it.
     */
    public ObservableField<List<ApplicationGroupEntity.ApplicationsBean>> applications = new ObservableField<>(new ArrayList<>());
    public ObservableField<Integer> selectedIndex = new ObservableField<>(0);
    public ObservableField<String> applicationCode = new ObservableField<>("");

    public MessageNoticeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 打开系统通知设置
     */
    public BindingCommand openNotificationSettingsCommand = new BindingCommand(() -> JPushInterface.goToAppNotificationSettings(LitePalApplication.getContext()));

    /**
     * 加载应用列表
     * @param adapter 适配器
     */
    public void loadApplications(MessageNoticeAdapter adapter) {
        // Clearing and notifying before the request makes the old rows disappear while it runs
        // instead of staying until the new data arrives.
        applications.get().clear();
        adapter.notifyDataSetChanged();
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        params.put("pageSize", 0);
        params.put("pageNum", 1);
        // The params are signed against the same path the request targets; pageSize and pageNum
        // are sent as the fixed values set above.
        IdeaApi.getApiService().applicationGroup(ApiParamsBuilder.getInstance().signParams(params, "/ump/message/applicationGroup"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<ApplicationGroupEntity>>() {
                    @Override
                    public void onSuccess(SuccessEntity<ApplicationGroupEntity> successEntity) {
                        // Appends to the list emptied at the start of this call, so after one
                        // completed load it holds the server's applications.
                        applications.get().addAll(successEntity.getContent().getApplications());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 切换消息通知开关
     * @param applicationCode 应用码
     */
    public void switchMessageNotice(MessageNoticeAdapter adapter, String applicationCode, String toState) {
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        params.put("applicationCode", applicationCode);
        params.put("toState", toState);
        IdeaApi.getApiService().messageSwitch(ApiParamsBuilder.getInstance().signParams(params, "/ump/message/switch"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(disposable -> showRequestDialog(disposable))
                .subscribe(new DefaultObserver<SuccessEntity<ApplicationGroupEntity>>(this) {
                    @Override
                    public void onSuccess(SuccessEntity<ApplicationGroupEntity> baseEntity) {
                        // Rather than flipping one row locally, the whole list is reloaded so each
                        // row reflects the state the server now holds.
                        loadApplications(adapter);
                    }
                });
    }

    /**
     * Opens the loading dialog as soon as the request is subscribed; the disposable passed in is
     * not read, the parameter only fits the doOnSubscribe lambda.
     */
    private void showRequestDialog(Object object) throws Exception {
        showDialog();
    }

}
