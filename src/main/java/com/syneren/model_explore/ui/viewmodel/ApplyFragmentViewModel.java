package com.syneren.model_explore.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.librarybase.default_page.EmptyPageHelper;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.explore.ApplicationEntity;
import com.syneren.librarybase.net.entity.explore.ServerEntityV6;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.BeanCopyUtils;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.model_explore.ui.adapter.ServeFragmentAdapter;
import com.syneren.model_explore.ui.entity.ServerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.util.LoadingDialogManager;

/**
 * Backs the application list screen: loads classified applications and handles adding or removing
 * favourites, with a blocking progress dialog while these requests run.
 */
public class ApplyFragmentViewModel extends BaseViewModel {
    public ObservableField<SmartRefreshLayout> refreshLayout = new ObservableField<>();
    public ObservableField<Context> context = new ObservableField<>();
    public ObservableField<EmptyLayout> emptyLayout = new ObservableField<>();
    public ServeFragmentAdapter adapter;
    public List<ServerBean> serverBeans = new ArrayList<>();

    public ApplyFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void collectApplication(String applicationCode) {
        // This dialog must be closed on every outcome, which is why onError, onFail and onSuccess
        // each call LoadingDialogManager.getInstance().dismissDialog().
        LoadingDialogManager.getInstance().showDialog(context.get(), "请稍后...");
        Map<String, Object> map = ApiParamsBuilder.getInstance().createParams();
        map.put("applicationCode", applicationCode);
        IdeaApi.getApiService().mobilePersonCollect(ApiParamsBuilder.getInstance().buildRequest(map, "/ump/serveCenter/mobilePersonCollect"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity>(this) {

                    @Override
                    public void onError(Throwable e) {
                        // The super call runs first so the base observer's default error handling
                        // still happens before the dialog closes.
                        super.onError(e);
                        LoadingDialogManager.getInstance().dismissDialog();
                    }

                    @Override
                    public void onFail(SuccessEntity errorEntity) {
                        super.onFail(errorEntity);
                        LoadingDialogManager.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(SuccessEntity entity) {
                        LoadingDialogManager.getInstance().dismissDialog();
                        // Two events are posted so both this list and the home page service list
                        // reload with the new favourite state.
                        RxBus.getDefault().post("刷新数据");
                        RxBus.getDefault().post("刷新首页服务应用列表数据");
                    }
                });
    }

    /**
     * Mirror of collectApplication against the cancel endpoint, with the same dialog handling and
     * the same two refresh events.
     */
    public void cancelCollectApplication(String applicationCode) {
        LoadingDialogManager.getInstance().showDialog(context.get(), "请稍后...");
        Map<String, Object> map = ApiParamsBuilder.getInstance().createParams();
        map.put("applicationCode", applicationCode);
        IdeaApi.getApiService().mobileCancelPersonCollect(ApiParamsBuilder.getInstance().buildRequest(map, "/ump/serveCenter/mobileCancelPersonCollect"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity>(this) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialogManager.getInstance().dismissDialog();
                    }

                    @Override
                    public void onFail(SuccessEntity errorEntity) {
                        super.onFail(errorEntity);
                        LoadingDialogManager.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(SuccessEntity entity) {
                        LoadingDialogManager.getInstance().dismissDialog();
                        RxBus.getDefault().post("刷新数据");
                        RxBus.getDefault().post("刷新首页服务应用列表数据");
                    }
                });
    }

    public void loadApplications() {
        Map<String, Object> map = ApiParamsBuilder.getInstance().createParams();
        IdeaApi.getApiService().mobileApplication(ApiParamsBuilder.getInstance().buildRequest(map, "/ump/serveCenter/mobileApplication"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<ApplicationEntity>>(refreshLayout.get(), emptyLayout.get()) {

                    @Override
                    public void onSuccess(SuccessEntity<ApplicationEntity> entity) {
                        // The list is cleared before rebuilding so repeated loads do not stack
                        // duplicates. adapter must be non-null by the time a response arrives.
                        serverBeans.clear();
                        for (ApplicationEntity.ListBean bean : entity.getContent().getList()) {
                            // A header row per classification; for example, a class "教务" with 3
                            // apps gives "教务: - 合计3个".
                            serverBeans.add(new ServerBean(true, bean.getClassifyName() + ": - " + "合计" + bean.getMobileAppDtoList().size() + "个"));
                            for (ApplicationEntity.ListBean.MobileAppDtoListBean item : bean.getMobileAppDtoList()) {
                                ServerEntityV6.ListBean.ListBean1 listBean = new ServerEntityV6.ListBean.ListBean1();
                                try {
                                    // If copying fails the row is still added, with whatever
                                    // fields did get copied, so counts stay matching the header.
                                    BeanCopyUtils.INSTANCE.copyProperties(item, listBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                serverBeans.add(new ServerBean(listBean));
                            }
                        }
                        EmptyPageHelper<ServerBean> helper = new EmptyPageHelper<ServerBean>();
                        // Switches between the empty page and the content based on whether
                        // serverBeans ended up empty.
                        helper.checkEmpty(serverBeans, emptyLayout.get());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
