/*
 * Keeps a categorized list of recommended applications in step with a LitePal cache. refreshData
 * first rebuilds beans from the cached tables so that something shows at once. It then requests
 * the category list, replaces both cache tables on an io thread, and rebuilds beans on the main
 * thread whether the write succeeded or failed. adapter and emptyLayout are used without checks,
 * so callers assign them, along with refreshLayout, before calling refreshData.
 */
package com.syneren.model_home.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.librarybase.default_page.EmptyPageHelper;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.home.ApplicationListEntity;
import com.syneren.librarybase.sqlite.litepal.home.ApplicationItemizeNameLitePal;
import com.syneren.librarybase.sqlite.litepal.home.ApplicationListLitePal;
import com.syneren.librarybase.sqlite.litepal.upsert.MobileVisitIdentSaver;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.model_home.ui.adapter.RecommendAdapter;
import com.syneren.model_home.ui.bean.RecommendBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.base.BaseViewModel;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class RecommendViewModel extends BaseViewModel {


    /**
     * Flat list: categories A and B give four entries, in order header A, A's apps, header B, B's
     * apps.
     */
    public List<RecommendBean> beans = new ArrayList<>();


    public RecommendAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public EmptyLayout emptyLayout;


    public RecommendViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Touches the adapter, so it runs on the main thread, both when called directly from
     * refreshData and after observeOn in the refresh chain.
     */
    private void reloadFromDatabase(){
        beans.clear();
        for (ApplicationItemizeNameLitePal itemize : LitePal.findAll(ApplicationItemizeNameLitePal.class)) {
                beans.add(new RecommendBean(true, itemize.getItemizeName()));
            // Applications are matched to a category by name only, so two categories with the same
            // name each receive every application carrying that name.
            ArrayList<LitePalSupport> applications = new ArrayList<>(LitePal
                    .where("itemizeName=?", itemize.getItemizeName()).find(ApplicationListLitePal.class));
                beans.add(new RecommendBean(applications));
            }
        // With no cached categories beans is empty; the empty-page check runs before the adapter
        // refresh.
        new EmptyPageHelper<>().checkEmpty(beans,emptyLayout);
        adapter.notifyDataSetChanged();
    }

    public void refreshData(){
        // Cached data is shown before the network request, so the last saved applications appear
        // even if the request fails.
        reloadFromDatabase();
        Map<String,Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        // The DefaultObserver is given refreshLayout and emptyLayout; a failed request never
        // reaches onSuccess, so the cache is left untouched.
        IdeaApi.getApiService().mobileApplicationItemize(ApiParamsBuilder.getInstance().signParams(params,
                        "/ump/officeHallPageHome/mobileApplicationItemize"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
        .compose(RxUtils.applySchedulers())
        .subscribe(new DefaultObserver<SuccessEntity<ApplicationListEntity>>(refreshLayout,emptyLayout) {
            @Override
            public void onSuccess(SuccessEntity<ApplicationListEntity> response) {
                // Database writes go through a separate Observable on Schedulers.io() so LitePal
                // saves do not block the main thread.
                Observable
                        .just(response)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .map(listSuccessEntity -> {
                                // Both tables are cleared before inserting, so the cache is
                                // replaced rather than merged; if a save throws partway, the rows
                                // already written stay and the error handler reloads them.
                                LitePal.deleteAll(ApplicationItemizeNameLitePal.class);
                                LitePal.deleteAll(ApplicationListLitePal.class);
                                for (int i = 0; i < listSuccessEntity.getContent().getList().size(); i++) {
                                    ApplicationItemizeNameLitePal itemize = new ApplicationItemizeNameLitePal();
                                    itemize.setItemizeName(listSuccessEntity.getContent().getList().get(i).getItemizeName());
                                    itemize.save();
                                    for (ApplicationListEntity.ListBeanX.ListBean bean : listSuccessEntity
                                            .getContent().getList().get(i).getList()) {
                                        ApplicationListLitePal application = new ApplicationListLitePal();
                                        application.setApplicationCode(bean.getApplicationCode());
                                        application.setApplicationName(bean.getApplicationName());
                                        application.setIconPath(bean.getIconPath());
                                        application.setRecommendType(bean.getRecommendType());
                                        // Each row is stamped with the current time in
                                        // milliseconds, stored as a string.
                                        application.setTime(System.currentTimeMillis() + "");
                                        application.setServiceType(bean.getServiceType());
                                        application.setVisitWay(bean.getVisitWay());
                                        // The category name is copied onto each application row
                                        // because reloadFromDatabase finds applications by this
                                        // field.
                                        application.setItemizeName(listSuccessEntity.getContent().getList().get(i).getItemizeName());
                                        application.setOnlineAndOfflineTypes(bean.getOnlineAndOfflineTypes());
                                        application.save();
                                        //保存扩展字段DAO
                                        MobileVisitIdentSaver identSaver = MobileVisitIdentSaver.getInstance();
                                        // Extension fields are stored separately through
                                        // MobileVisitIdentSaver, keyed by application code and
                                        // service type.
                                        identSaver.saveMobileVisitIdent(
                                                bean.getApplicationCode(),
                                                bean.getServiceType(),
                                                bean.getMobileVisitIdent());
                                        me.andy.mvvmhabit.util.LogUtils.log(bean.getMobileVisitIdent().getAndroidPacketName());
                                        me.andy.mvvmhabit.util.LogUtils.log(bean.getApplicationCode());
                                    }
                                }
                                // The returned string only triggers the next step; its value is
                                // unused.
                                return "刷新数据";
                        })
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            // Success and error both reload, so the list reflects whatever the
                            // cache holds after the write attempt.
                            reloadFromDatabase();
                        }, throwable -> reloadFromDatabase());
            }
        });

    }
}
