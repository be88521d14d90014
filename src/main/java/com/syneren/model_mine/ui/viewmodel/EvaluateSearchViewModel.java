/*
 * Backs the search screen for rateable applications or services. textChangeCommand runs search,
 * which shows a toast when the keyword is empty. Otherwise search puts the keyword into the common
 * params as serviceName and calls searchApplications when searchType is "APPLICATION", or
 * searchServices for any other value. Both handlers flatten the grouped response into the single
 * searchResults list of application beans, converting service entries to that type, then refresh
 * searchAdapter and check for the empty page. closeCommand hides the keyboard and finishes;
 * clearCommand hides the empty page and empties the text field and the results.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.KeyboardUtils;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.librarybase.default_page.EmptyPageHelper;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.mine.EvaluateApplicationEntity;
import com.syneren.librarybase.net.entity.mine.EvaluateServerEntity;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ToastHelper;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.model_mine.ui.adapter.EvaluateSearchAdapter;

import java.util.Map;

import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.binding.command.BindingCommand;

import org.litepal.LitePalApplication;

public class EvaluateSearchViewModel extends BaseViewModel {
    /**
     * Set by the view; closeSearch and clearSearch call it directly.
     */
    public ObservableField<EditText> searchEdit = new ObservableField<>();
    /**
     * Read when each search subscribes and used directly by clearSearch, so the view must set it
     * first.
     */
    public ObservableField<EmptyLayout> emptyLayout = new ObservableField<>();
    public ObservableField<String> placeholderText = new ObservableField<>("");
    public ObservableField<String> searchKeyword = new ObservableField<>("");
    /**
     * Holds a View visibility constant, starting at GONE.
     */
    public ObservableField<Integer> clearVisibility = new ObservableField<>(View.GONE);
    public ObservableList<EvaluateApplicationEntity.ListBean.AppListBean> searchResults = new ObservableArrayList<>();
    /**
     * Must be assigned by the view before clearSearch runs or a result arrives, since both call it
     * without a null check.
     */
    public EvaluateSearchAdapter searchAdapter;
    public BindingCommand textChangeCommand = new BindingCommand<>(this::search);
    public BindingCommand closeCommand = new BindingCommand<>(this::closeSearch);
    public BindingCommand clearCommand = new BindingCommand<>(this::clearSearch);
    /**
     * Only the exact string "APPLICATION" selects application search; null or any other value
     * selects service search.
     */
    public String searchType;

    public EvaluateSearchViewModel(@NonNull Application application) {
        super(application);
    }

    private void closeSearch() {
        KeyboardUtils.hideSoftInput(searchEdit.get());
        finish();
    }

    private void clearSearch() {
        // Hides the empty page first so that clearing the results does not leave it showing.
        emptyLayout.get().hide();
        searchEdit.get().setText("");
        searchResults.clear();
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * 搜索应用
     */
    private void searchApplications(Map<String, Object> params) {
        // Uses the same endpoint as the list screen, with serviceName added to the params by
        // search.
        IdeaApi.getApiService()
                .listMobileCommentApplications(
                        ApiParamsBuilder.getInstance().signParams(params, "/ump/serveCenter/listMobileCommentApplications")
                )
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<EvaluateApplicationEntity>>(this, emptyLayout.get()) {
                    @Override
                    public void onSuccess(SuccessEntity<EvaluateApplicationEntity> applicationEntity) {
                        // Each result replaces the previous one rather than adding to it.
                        searchResults.clear();
                        for (EvaluateApplicationEntity.ListBean item : applicationEntity.getContent().getList()) {
                            // Group entries are added without header rows, so search results form
                            // a plain list, unlike the list screen.
                            searchResults.addAll(item.getAppList());
                        }
                        searchAdapter.notifyDataSetChanged();

                        // 无数据时显示空页面
                        EmptyPageHelper emptyPageHelper = new EmptyPageHelper<>();
                        // The empty check runs on searchResults after the adapter refresh.
                        emptyPageHelper.checkEmpty(searchResults, emptyLayout.get());
                    }

                });
    }

    /**
     * 搜索服务
     */
    private void searchServices(Map<String, Object> params) {
        // No loading dialog is shown for either search.
        IdeaApi.getApiService()
                .listMobileCommentServices(
                        ApiParamsBuilder.getInstance().signParams(params, "/ump/serveCenter/listMobileCommentServicesH5")
                )
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<EvaluateServerEntity>>(this, emptyLayout.get()) {
                    @Override
                    public void onSuccess(SuccessEntity<EvaluateServerEntity> applicationEntity) {
                        searchResults.clear();
                        for (EvaluateServerEntity.ListBean appGroupItem : applicationEntity.getContent().getList()) {
                            // Flattens every group's entries into one list, dropping the group
                            // level; getScore().doubleValue() throws if a score is null.
                            for (EvaluateServerEntity.ListBean.ListBean1 appItem : appGroupItem.getList()) {
                                // 转化为APP数据
                                EvaluateApplicationEntity.ListBean.AppListBean appListBean = new EvaluateApplicationEntity.ListBean.AppListBean(
                                        appItem.getApplicationCode(),
                                        appItem.getApplicationName(),
                                        appItem.getServiceType(),
                                        appItem.getIconPath(),
                                        appItem.getIsCommented(),
                                        appItem.getScore().doubleValue()
                                );
                                searchResults.add(appListBean);
                            }
                        }
                        // Refreshes the adapter only after every group has been converted.
                        searchAdapter.notifyDataSetChanged();

                        // 无数据时显示空页面
                        EmptyPageHelper emptyPageHelper = new EmptyPageHelper<>();
                        // searchResults holds only entry rows, so the empty page shows when the
                        // response contains no entries at all.
                        emptyPageHelper.checkEmpty(searchResults, emptyLayout.get());
                    }
                });
    }

    /**
     * For example, keyword "abc" with searchType "SERVICE" calls searchServices with serviceName
     * "abc"; an empty keyword sends no request.
     */
    public void search() {
        // Emptiness is decided by ObjectUtils2.isEmpty, and the toast text depends on which kind
        // of search is active.
        if (ObjectUtils2.getInstance().isEmpty(searchKeyword.get())) {
            if ("APPLICATION".equals(searchType)) {
                ToastHelper.showToast(LitePalApplication.getContext(), "请输入你要评价的应用");
            } else {
                ToastHelper.showToast(LitePalApplication.getContext(), "请输入你要评价的服务");
            }
        } else {
            // A fresh common params map is built for each search before the keyword is added.
            Map<String, Object> params = ApiParamsBuilder.getInstance().getCommonParams();
            params.put("serviceName", searchKeyword.get());
            if ("APPLICATION".equals(searchType)) {
                searchApplications(params);
            } else {
                searchServices(params);
            }
        }
    }
}
