/*
 * Builds the list of things a user can rate, either applications or services, as one flat list of
 * header rows followed by item rows. loadApplications and loadServices each fetch a grouped
 * response, clear applicationItems, and add for every group a header whose text is the group label
 * plus its entry count, then one row per entry. loadServices also fills indexItems with one entry
 * per group, recording where that group's header sits in the flat list. Both refresh the adapters
 * and pass the list to EmptyPageHelper. searchCommand opens the search screen with
 * applicationType, and backCommand finishes.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.adapter.IndexBarAdapter;
import com.syneren.librarybase.adapter.unfold.UnfoldItemState;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.librarybase.default_page.EmptyPageHelper;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.mine.EvaluateApplicationEntity;
import com.syneren.librarybase.net.entity.mine.EvaluateServerEntity;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.activity.EvaluateSearchActivity;
import com.syneren.model_mine.ui.adapter.EvaluateApplicationAdapter;
import com.syneren.model_mine.ui.bean.EvaluateApplicationBean;

import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.binding.command.BindingCommand;

public class EvaluateListViewModel extends BaseViewModel {
    /**
     * Passed to each request's DefaultObserver along with emptyLayout, so both must be set by the
     * view before a load starts.
     */
    public ObservableField<SmartRefreshLayout> refreshLayout = new ObservableField<>();
    public ObservableField<EmptyLayout> emptyLayout = new ObservableField<>();
    public ObservableList<EvaluateApplicationBean> applicationItems = new ObservableArrayList<>();
    public ObservableList<UnfoldItemState> indexItems = new ObservableArrayList<>();
    /**
     * Not created here; the view must assign it before any load succeeds, because both onSuccess
     * handlers call it directly.
     */
    public EvaluateApplicationAdapter applicationAdapter;
    /**
     * Is given indexItems when it is built, so loadServices fills the same list this adapter
     * receives.
     */
    public IndexBarAdapter indexBarAdapter = new IndexBarAdapter(R.layout.item_index_bar, indexItems);
    public ObservableField<String> searchText = new ObservableField<>("");
    /**
     * Forwarded to EvaluateSearchActivity under the key "applicationType".
     */
    public String applicationType;
    public BindingCommand searchCommand = new BindingCommand<>(this::openSearch);
    public BindingCommand backCommand = new BindingCommand<>(this::goBack);

    public EvaluateListViewModel(@NonNull Application application) {
        super(application);
    }

    private void openSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("applicationType", applicationType);
        startActivity(EvaluateSearchActivity.class, bundle);
    }

    private void goBack() {
        finish();
    }

    /**
     * 加载可评价的应用列表
     */
    public void loadApplications(boolean pulling) {
        // A pull-to-refresh call skips the blocking dialog, while a normal load shows it; no
        // doOnSubscribe is used here.
        if (!pulling) {
            showDialog();
        }
        IdeaApi.getApiService()
                .listMobileCommentApplications(
                        ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().getCommonParams(), "/ump/serveCenter/listMobileCommentApplications")
                )
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<EvaluateApplicationEntity>>(refreshLayout.get(), this, emptyLayout.get()) {
                    @Override
                    public void onSuccess(SuccessEntity<EvaluateApplicationEntity> applicationEntity) {
                        // Clearing first makes each load replace the rows instead of appending to
                        // them.
                        applicationItems.clear();
                        for (EvaluateApplicationEntity.ListBean item : applicationEntity.getContent().getList()) {
                            // For example, a group named X with 3 apps gives the header text "X -
                            // 合计3个", followed by its 3 item rows.
                            applicationItems.add(new EvaluateApplicationBean(true, item.getClassifyName() + " - 合计" + item.getAppList().size() + "个"));
                            for (EvaluateApplicationEntity.ListBean.AppListBean subItem : item.getAppList()) {
                                applicationItems.add(new EvaluateApplicationBean(subItem));
                            }
                        }
                        applicationAdapter.notifyDataSetChanged();

                        // 无数据时显示空页面
                        EmptyPageHelper emptyPageHelper = new EmptyPageHelper<>();
                        // applicationItems includes header rows, so a response with one group that
                        // has no apps still gives a non-empty list here.
                        emptyPageHelper.checkEmpty(applicationItems, emptyLayout.get());
                    }
                });
    }

    /**
     * 加载可评价的服务列表
     */
    public void loadServices() {
        // Unlike loadApplications, this shows no dialog and takes no pulling flag.
        IdeaApi.getApiService()
                .listMobileCommentServices(
                        ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().getCommonParams(), "/ump/serveCenter/listMobileCommentServicesH5")
                )
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<EvaluateServerEntity>>(refreshLayout.get(), this, emptyLayout.get()) {
                    @Override
                    public void onSuccess(SuccessEntity<EvaluateServerEntity> successEntity) {
                        // Starts at -1 and is increased for every header and every item, so each
                        // group's index entry stores its header's position in applicationItems.
                        // For example, group A with 2 items and then group B give A at 0, A's
                        // items at 1 and 2, and B at 3.
                        int index = -1;
                        applicationItems.clear();
                        indexItems.clear();
                        for (EvaluateServerEntity.ListBean item : successEntity.getContent().getList()) {
                            index++;
                            // The flag is true only for the first group's entry.
                            indexItems.add(new UnfoldItemState(index, item.getPy(), index == 0));
                            applicationItems.add(new EvaluateApplicationBean(true, item.getPy() + " - 合计" + item.getList().size() + "个"));
                            for (EvaluateServerEntity.ListBean.ListBean1 subItem : item.getList()) {
                                index++;
                                // Repacks each service entry as an application bean so the same
                                // row type and adapter show both kinds. getScore().doubleValue()
                                // throws if a score is null.
                                EvaluateApplicationEntity.ListBean.AppListBean appListBean = new EvaluateApplicationEntity.ListBean.AppListBean(
                                        subItem.getApplicationCode(),
                                        subItem.getApplicationName(),
                                        subItem.getServiceType(),
                                        subItem.getIconPath(),
                                        subItem.getIsCommented(),
                                        subItem.getScore().doubleValue());
                                applicationItems.add(new EvaluateApplicationBean(appListBean));
                            }
                        }
                        applicationAdapter.notifyDataSetChanged();
                        // The index bar is refreshed here because only loadServices rebuilds
                        // indexItems.
                        indexBarAdapter.notifyDataSetChanged();

                        // 无数据时显示空页面
                        EmptyPageHelper emptyPageHelper = new EmptyPageHelper<>();
                        emptyPageHelper.checkEmpty(applicationItems, emptyLayout.get());
                    }
                });
    }


    /**
     * Adds nothing to the base class; no reload happens when the screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
    }


}
