/*
 * Backs the explore page's service-application fragment by fetching label groups and the service
 * list from the server, exposing the list through serverItems, and mirroring both into LitePal
 * tables. loadServices rebuilds serverItems on the main path and passes the same response to
 * scheduleSave, which rewrites the stored server list, visit identifiers and recently-used rows on
 * an io thread. collectServer and cancelCollectServer call the collect endpoints, change the
 * stored isCollect flag for one application code and post refresh events on RxBus. The context,
 * refreshLayout and emptyLayout fields are read when each request starts, so they need to hold the
 * current view objects by then.
 */
package com.syneren.model_explore.ui.viewmodel;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.model_explore.R;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.librarybase.default_page.EmptyPageHelper;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.explore.SelectLabelEntity;
import com.syneren.librarybase.net.entity.explore.ServerEntity;
import com.syneren.librarybase.popupwindow.TipsPopup;
import com.syneren.librarybase.sqlite.litepal.upsert.ExploreSaver;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.sqlite.litepal.upsert.MobileVisitIdentSaver;
import com.syneren.librarybase.sqlite.litepal.explore.ExploreServerListLitePal;
import com.syneren.librarybase.sqlite.litepal.explore.LabelContentListLitePal;
import com.syneren.librarybase.sqlite.litepal.explore.LabelHeaderListLitePal;
import com.syneren.librarybase.sqlite.litepal.explore.RecentlyUseLitePal;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.model_explore.ui.entity.ServerEntity2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.util.LoadingDialogManager;

import org.litepal.LitePal;
import org.litepal.LitePalApplication;

/**
 * 首页探索-服务应用fragment
 */

public class ServerFragmentViewModel extends BaseViewModel {
    /**
     * List the fragment binds to; each successful loadServices clears it and refills it in the
     * order the server returned.
     */
    public ObservableList<ServerEntity2> serverItems = new ObservableArrayList<>();
    public ObservableField<SmartRefreshLayout> refreshLayout = new ObservableField<>();
    /**
     * Read by the loading dialogs in collectServer and cancelCollectServer.
     */
    public ObservableField<Context> context = new ObservableField<>();

    public ObservableField<EmptyLayout> emptyLayout = new ObservableField<>();

    /**
     * Scratch lists reused by every saveServers run and cleared at its start, which is why
     * saveServers is synchronized.
     */
    private List<String> applicationCodes = new ArrayList<>();
    private List<RecentlyUseLitePal> recentlyUsed = new ArrayList<>();
    private List<ExploreServerListLitePal> serverList = new ArrayList<>();
    /**
     * Holds only the most recent save subscription; onDestroy disposes it.
     */
    private Disposable disposable;

    public ServerFragmentViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 收藏服务
     *
     * @param applicationCode 应用编号
     */
    public void collectServer(String applicationCode) {
        // The dialog opens before the request, and each callback path (error, fail, success)
        // dismisses it.
        LoadingDialogManager.getInstance().showDialog(context.get(), "请稍后...");

        // applicationCode is added before signParams so it is part of the map that gets signed
        // with the endpoint path.
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        params.put("applicationCode", applicationCode);
        // The call is bound to the lifecycle provider and scheduled by RxUtils before the observer
        // subscribes.
        IdeaApi
                .getApiService()
                .mobilePersonCollect(ApiParamsBuilder.getInstance().signParams(params, "/ump/serveCenter/mobilePersonCollect"))
                .compose(RxUtils.<SuccessEntity>bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.<SuccessEntity>applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity>(this) {
                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, then the dialog is closed.
                        super.onError(e);
                        LoadingDialogManager.getInstance().dismissDialog();
                    }

                    @Override
                    public void onFail(SuccessEntity entity) {
                        super.onFail(entity);
                        LoadingDialogManager.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(SuccessEntity successEntity) {
                        LoadingDialogManager.getInstance().dismissDialog();
                        ContentValues values = new ContentValues();
                        values.put("isCollect", "YES");
                        // Sets isCollect to the string "YES" on every cached row with this code,
                        // so the local list matches without refetching; with no matching row
                        // nothing changes.
                        LitePal.updateAll(ExploreServerListLitePal.class, values, "applicationCode = ?", applicationCode);

                        // Uses the application context rather than the field context.
                        new TipsPopup(LitePalApplication.getContext(), "收藏成功", R.mipmap.tips_success_icon).showPopupWindow();
                        // Two refresh strings are posted so that listeners for either one reload.
                        me.andy.mvvmhabit.bus.RxBus.getDefault().post("刷新数据");
                        me.andy.mvvmhabit.bus.RxBus.getDefault().post("刷新首页服务应用列表数据");
                    }
                });
    }

    /**
     * 取消收藏服务
     *
     * @param applicationCode 应用编号
     */
    public void cancelCollectServer(String applicationCode) {
        // Follows collectServer step for step, differing only in the endpoint, the stored "NO"
        // flag and the tip text.
        LoadingDialogManager.getInstance().showDialog(context.get(), "请稍后...");

        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        params.put("applicationCode", applicationCode);
        IdeaApi
                .getApiService()
                .mobileCancelPersonCollect(ApiParamsBuilder.getInstance().signParams(params, "/ump/serveCenter/mobileCancelPersonCollect"))
                .compose(RxUtils.<SuccessEntity>bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.<SuccessEntity>applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialogManager.getInstance().dismissDialog();
                    }

                    @Override
                    public void onFail(SuccessEntity entity) {
                        super.onFail(entity);
                        LoadingDialogManager.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(SuccessEntity successEntity) {
                        LoadingDialogManager.getInstance().dismissDialog();
                        ContentValues values = new ContentValues();
                        values.put("isCollect", "NO");
                        LitePal.updateAll(ExploreServerListLitePal.class, values, "applicationCode = ?", applicationCode);

                        new TipsPopup(LitePalApplication.getContext(), "已取消收藏", R.mipmap.tips_success_icon).showPopupWindow();
                        me.andy.mvvmhabit.bus.RxBus.getDefault().post("刷新数据");
                        me.andy.mvvmhabit.bus.RxBus.getDefault().post("刷新首页服务应用列表数据");
                    }
                });

    }

    /**
     * 标签分组查询
     */
    public void loadLabelGroups() {
        // Only the base parameters are sent; the request takes no filter.
        Map<String, Object> paramsMap = ApiParamsBuilder.getInstance().buildBaseParams();

        IdeaApi.getApiService().
                mobileSelectLabelAndGroup(ApiParamsBuilder.getInstance().signParams(paramsMap, "/ump/serveCenter/mobileSelectLabelAndGroup")).
                compose(RxUtils.bindLifecycle(getLifecycleProvider())).
                compose(RxUtils.applySchedulers()).
                subscribe(new DefaultObserver<SuccessEntity<SelectLabelEntity>>(ServerFragmentViewModel.this) {
                    @Override
                    public void onSuccess(SuccessEntity<SelectLabelEntity> success) {
                        // Both tables are emptied before reinserting so groups removed on the
                        // server disappear locally; this runs only on success, so a failed request
                        // keeps the old cache.
                        LitePal.deleteAll(LabelHeaderListLitePal.class);
                        LitePal.deleteAll(LabelContentListLitePal.class);

                        // Each group is saved as a header, then each of its labels as a content
                        // row keyed by the group code, with the string "false" as the last
                        // argument.
                        for (SelectLabelEntity.ListBean labelGroup : success.getContent().getList()) {
                            ExploreSaver.getInstance().saveLabelHeader(labelGroup.getLabelGroupCode(), labelGroup.getLabelGroupName());

                            for (SelectLabelEntity.ListBean.LabelDtoListBean labelDtoListBean : labelGroup.getLabelDtoList()) {
                                ExploreSaver.getInstance().saveLabelContent(labelGroup.getLabelGroupCode(), labelDtoListBean.getLabelName(), labelDtoListBean.getLabelCode(), "false");
                            }
                        }
                    }
                });
    }

    /**
     * 服务应用查询
     */
    public void loadServices(String labelCodes) {
        Map<String, Object> paramsMap = ApiParamsBuilder.getInstance().buildBaseParams();
        // labelCodes is sent only when non-empty, so null or empty requests the unfiltered list.
        if (!ObjectUtils2.getInstance().isEmpty(labelCodes)) {
            paramsMap.put("labelCodes", labelCodes);
        }
        IdeaApi.getApiService().
                mobileService(ApiParamsBuilder.getInstance().signParams(paramsMap, "/ump/serveCenter/mobileService")).
                compose(RxUtils.bindLifecycle(getLifecycleProvider())).
                compose(RxUtils.applySchedulers()).
                subscribe(new DefaultObserver<SuccessEntity<ServerEntity>>(refreshLayout.get(), emptyLayout.get()) {
                    @Override
                    public void onSuccess(SuccessEntity<ServerEntity> success) {
                        // Persistence is handed to an io thread before the UI list is rebuilt, so
                        // the database work does not hold up the main thread.
                        scheduleSave(success, labelCodes);

                        // Clear then add: if the server returns three services, the list
                        // afterwards holds exactly those three.
                        serverItems.clear();
                        for (ServerEntity.ListBean serverEntity : success.getContent().getList()) {
                            serverItems.add(new ServerEntity2(
                                    serverEntity.getApplicationCode(),
                                    serverEntity.getApplicationName(),
                                    serverEntity.getServiceType(),
                                    (String) serverEntity.getIconPath(),
                                    serverEntity.getIsCollect(),
                                    serverEntity.getCollectAmount() + "",
                                    serverEntity.getAccessAmount() + "",
                                    serverEntity.getListType(),
                                    serverEntity.getVisitWay()));
                        }
                        // Runs after the list is filled so the empty check sees the new contents.
                        EmptyPageHelper<ServerEntity2> helper = new EmptyPageHelper<>();
                        helper.checkEmpty(serverItems, emptyLayout.get());
                        me.andy.mvvmhabit.bus.RxBus.getDefault().post("刷新数据");
                    }
                });
    }

    /**
     * Wraps the response in Observable.just and runs saveServers on an io scheduler; any exception
     * it throws is only printed.
     */
    public void scheduleSave(final SuccessEntity<ServerEntity> success, final String labelCodes) {
        disposable = Observable.just(success)//数据保存
                .observeOn(io.reactivex.schedulers.Schedulers.io())//执行状态
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//完成后执行状态
                .subscribe(o -> saveServers(success, labelCodes, o), Throwable::printStackTrace);
    }

    /**
     * Deletes and re-saves all server rows, registers each visit identifier, refreshes
     * recently-used entries, then prunes rows whose codes are absent from the response.
     */
    private synchronized void saveServers(SuccessEntity<ServerEntity> success, String labelCodes, SuccessEntity<ServerEntity> o) throws Exception {
        /**
         * 刷新服务应用
         */
        LitePal.deleteAll(ExploreServerListLitePal.class);

        // Each returned service is stored and its mobile visit identifier registered under its
        // application code and service type.
        for (ServerEntity.ListBean serverEntity : success.getContent().getList()) {
            ExploreSaver.getInstance().saveServerList(serverEntity);

            //登记移动端访问标识
            MobileVisitIdentSaver.getInstance().saveMobileVisitIdent(
                    serverEntity.getApplicationCode(),
                    serverEntity.getServiceType(),
                    serverEntity.getMobileVisitIdent());
        }

        /**
         * 清除最近使用和应用列表中没有返回的数据
         */
        String openId = LoginSession.getInstance().getUserInfo().getOpenId();

        // Codes are gathered for the pruning below; updateRecentlyUse refreshes the stored name,
        // type, icon, list type and visit way for each code, passing 0L as the last argument.
        applicationCodes.clear();
        for (ServerEntity.ListBean serverEntity : success.getContent().getList()) {
            applicationCodes.add(serverEntity.getApplicationCode());

            ExploreSaver.getInstance().updateRecentlyUse(
                    serverEntity.getApplicationCode(),
                    serverEntity.getApplicationName(),
                    serverEntity.getServiceType(),
                    (String) serverEntity.getIconPath(),
                    serverEntity.getListType(),
                    serverEntity.getVisitWay(), 0L);
        }

        recentlyUsed.clear();
        // Only the recently-used rows of the logged-in user's openId are examined.
        recentlyUsed.addAll(LitePal.where("openId=?", openId).find(RecentlyUseLitePal.class));

        serverList.clear();
        // Only applicationCode is loaded because it is the only column compared.
        serverList.addAll(LitePal.select("applicationCode").find(ExploreServerListLitePal.class));
        //如果最近使用记录中没有当期服务，删除
        for (RecentlyUseLitePal use : recentlyUsed) {
            // Pruning happens only for an unfiltered response, because a label-filtered one lists
            // just matching services; for example a filter returning A and B keeps a recent C,
            // while an unfiltered A and B deletes it.
            if (!applicationCodes.contains(use.getApplicationCode()) && ObjectUtils2.getInstance().isEmpty(labelCodes)) {
                LitePal.deleteAll(RecentlyUseLitePal.class, "applicationCode=? and openId=?", use.getApplicationCode(), openId);
            }
        }

        for (ExploreServerListLitePal list : serverList) {
            // Stored server rows whose code was not returned are removed.
            if (!applicationCodes.contains(list.getApplicationCode())) {
                LitePal.deleteAll(ExploreServerListLitePal.class, "applicationCode=? ", list.getApplicationCode());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposable stays null until the first save, so the check keeps dispose from being called
        // on nothing.
        if (!ObjectUtils2.getInstance().isEmpty(disposable)) {
            disposable.dispose();
        }
    }
}
