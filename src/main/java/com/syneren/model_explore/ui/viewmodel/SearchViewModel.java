/*
 * Holds the state of an application search screen: the input, the results, the search history and
 * the hot searches. The view must set the observable fields and adapters. A search hides the
 * keyboard and sends the typed text. On success it either shows an empty page or rebuilds
 * searchResults as category headers followed by their applications, then reloads the history.
 * History always comes whole from the server: deleting one entry reloads it, while deleting all
 * clears it locally once the server confirms. Collect and cancel show a dialog as the request
 * starts; on success they show a tip popup, redraw the caller's adapter and post a refresh event
 * on RxBus.
 */
package com.syneren.model_explore.ui.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.KeyboardUtils;
import com.syneren.model_explore.R;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.explore.HistorySearchEntity;
import com.syneren.librarybase.net.entity.explore.HotSearchEntity;
import com.syneren.librarybase.net.entity.explore.SearchEntity;
import com.syneren.librarybase.popupwindow.ChoiceTipsPopupNoTitle;
import com.syneren.librarybase.popupwindow.TipsPopup;
import com.syneren.librarybase.sqlite.litepal.upsert.MobileVisitIdentSaver;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ToastHelper;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.model_explore.ui.adapter.SearchAdapter;
import com.syneren.model_explore.ui.adapter.SearchHotAdapter;
import com.syneren.model_explore.ui.entity.SearchBean;
import com.syneren.model_explore.ui.entity.HotWordEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseApplication;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.util.LogUtils;

import org.litepal.LitePalApplication;

public class SearchViewModel extends BaseViewModel {

    /**
     * Flat list read by searchAdapter: SearchBean(true, name) entries are category headers, and
     * the rest each wrap one result.
     */
    public ObservableField<List<SearchBean>> searchResults = new ObservableField<>(new ArrayList<>());
    public ObservableField<EditText> searchEditText = new ObservableField<>();
    public ObservableField<EmptyLayout> emptyLayout = new ObservableField<>();
    public ObservableField<SearchAdapter> searchAdapter = new ObservableField<>();
    public ObservableField<SearchHotAdapter> historyAdapter = new ObservableField<>();
    public ObservableField<SearchHotAdapter> hotAdapter = new ObservableField<>();
    /**
     * Starting state: history shown, results and the clear button hidden.
     */
    public ObservableField<Integer> historyVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> resultVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> clearVisibility = new ObservableField<>(View.GONE);
    /**
     * Both placeholders start visible and are hidden once their list has entries.
     */
    public ObservableField<Integer> historyEmptyVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> hotEmptyVisibility = new ObservableField<>(View.VISIBLE);
    /**
     * Entries carry a code, a display name and a flag that this class always sets to false.
     */
    public ObservableList<HotWordEntity> hotList = new ObservableArrayList<>();
    public ObservableList<HotWordEntity> historyList = new ObservableArrayList<>();
    public ObservableField<Integer> hotLabelVisibility = new ObservableField<>(View.GONE);
    public BindingCommand clearCommand = new BindingCommand<>(() -> clearSearchInput());
    public BindingCommand backCommand = new BindingCommand<>(() -> onBackClick());
    /**
     * Only opens a confirmation popup; this command does not call deleteAllHistory itself.
     */
    public BindingCommand deleteHistoryCommand = new BindingCommand<>(() -> new ChoiceTipsPopupNoTitle(LitePalApplication.getContext(), "确认删除所有历史搜索？").showPopupWindow());
    public BindingCommand searchCommand = new BindingCommand<>(() -> onSearchClick());

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Passed to doOnSubscribe, so the dialog appears as the request is subscribed; the throws
     * clause matches the RxJava consumer it stands in for.
     */
    private void onCollectStart(Object o) throws Exception {
        showDialog();
    }

    private void onCancelCollectStart(Object o) throws Exception {
        showDialog();
    }


    /**
     * Needs emptyLayout, searchEditText and searchAdapter to be set. It clears the input and the
     * results in place, removes any empty page and redraws the list.
     */
    private void clearSearchInput() {
        emptyLayout.get().showContent();
        searchEditText.get().setText("");
        searchResults.get().clear();
        searchAdapter.get().notifyDataSetChanged();
    }

    private void onBackClick() {
        // Hides the keyboard tied to the input before closing the screen.
        KeyboardUtils.hideSoftInput(searchEditText.get());
        finish();
    }


    private void onSearchClick() {
        // Blank input only shows a toast; no request is sent.
        if (ObjectUtils2.getInstance().isEmpty(searchEditText.get().getText().toString())) {
            ToastHelper.showToast(BaseApplication.getInstance().getApplicationContext(), "请输入您想要搜索的内容");
        } else {
            search();
        }
    }

    /**
     * The caller passes its own adapter, which is redrawn when the server confirms.
     */
    public void collectApplication(String applicationCode, SearchAdapter adapter) {
        Map<String, Object> map = ApiParamsBuilder.getInstance().buildBaseParams();
        map.put("applicationCode", applicationCode);
        IdeaApi.getApiService().mobilePersonCollect(ApiParamsBuilder.getInstance().signParams(map, "/ump/serveCenter/mobilePersonCollect"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(o -> onCollectStart(o))
                .subscribe(new DefaultObserver<SuccessEntity>(this) {

                    @Override
                    public void onSuccess(SuccessEntity entity) {
                        // The refresh string posted here is the same one ApplyFragmentViewModel
                        // posts after a collect.
                        new TipsPopup(LitePalApplication.getContext(), "收藏成功", R.mipmap.tips_success_icon).showPopupWindow();
                        adapter.notifyDataSetChanged();
                        me.andy.mvvmhabit.bus.RxBus.getDefault().post("刷新首页服务应用列表数据");
                    }
                });
    }

    /**
     * Same flow as collectApplication against the cancel endpoint, with a different tip text.
     */
    public void cancelCollectApplication(String applicationCode, SearchAdapter adapter) {
        Map<String, Object> map = ApiParamsBuilder.getInstance().buildBaseParams();
        map.put("applicationCode", applicationCode);
        IdeaApi.getApiService().mobileCancelPersonCollect(ApiParamsBuilder.getInstance().signParams(map, "/ump/serveCenter/mobileCancelPersonCollect"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(o -> onCancelCollectStart(o))
                .subscribe(new DefaultObserver<SuccessEntity>(this) {

                    @Override
                    public void onSuccess(SuccessEntity entity) {
                        new TipsPopup(LitePalApplication.getContext(), "已取消收藏", R.mipmap.tips_success_icon).showPopupWindow();
                        adapter.notifyDataSetChanged();
                        me.andy.mvvmhabit.bus.RxBus.getDefault().post("刷新首页服务应用列表数据");
                    }
                });
    }

    public void loadHotSearch() {
        Map<String, Object> map = ApiParamsBuilder.getInstance().buildBaseParams();
        // Only the base parameters are signed for this request.
        IdeaApi.getApiService().hotSearchApplication(ApiParamsBuilder.getInstance().signParams(map, "/ump/serveCenter/mobileHotSearchApplication"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<HotSearchEntity>>() {
                    @Override
                    public void onSuccess(SuccessEntity<HotSearchEntity> entity) {
                        // Rebuilt from scratch on each success; a failed request keeps the old
                        // entries.
                        hotList.clear();
                        for (HotSearchEntity.ListBean bean : entity.getContent().getList()) {
                            hotList.add(new HotWordEntity(bean.getApplicationCode(), bean.getApplicationName(), false));
                        }
                        // For example, an empty server list leaves size 0, so the no-hot-search
                        // placeholder stays visible.
                        if (hotList.size() > 0) {
                            hotEmptyVisibility.set(View.GONE);
                        } else {
                            hotEmptyVisibility.set(View.VISIBLE);
                        }
                        hotAdapter.get().notifyDataSetChanged();
                    }
                });

    }

    public void deleteAllHistory() {
        IdeaApi.getApiService().mobileDeleteAllSearchLog(ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().buildBaseParams(), "/ump/serveCenter/mobileDeleteAllSearchLog"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity>() {

                    @Override
                    public void onSuccess(SuccessEntity entity) {
                        // History is cleared locally only after the server confirms the delete;
                        // right after the clear the size is 0, so the placeholder becomes visible.
                        historyList.clear();
                        historyAdapter.get().notifyDataSetChanged();
                        if (historyList.size() > 0) {
                            historyEmptyVisibility.set(View.GONE);
                        } else {
                            historyEmptyVisibility.set(View.VISIBLE);
                        }
                    }
                });

    }

    /**
     * pos must be a valid index into historyList. After success, the whole history is reloaded
     * from the server instead of removing the row locally.
     */
    public void deleteHistory(int pos) {
        Map<String, Object> map = ApiParamsBuilder.getInstance().buildBaseParams();
        map.put("code", historyList.get(pos).getCode());
        IdeaApi.getApiService().mobileDeleteSearchLog(ApiParamsBuilder.getInstance().signParams(map, "/ump/serveCenter/mobileDeleteSearchLog"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity>() {

                    @Override
                    public void onSuccess(SuccessEntity entity) {
                        loadHistory();
                    }
                });
    }

    public void loadHistory() {
        // Cleared and redrawn before the request, so the list is empty while loading and stays
        // empty if the request fails.
        historyList.clear();
        historyAdapter.get().notifyDataSetChanged();
        IdeaApi.getApiService().mobileSelectSearchLog(ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().buildBaseParams(), "/ump/serveCenter/mobileSelectSearchLog"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<HistorySearchEntity>>() {

                    @Override
                    public void onSuccess(SuccessEntity<HistorySearchEntity> entity) {
                        // Each entry keeps its server code, which deleteHistory sends back to
                        // delete that one entry.
                        for (HistorySearchEntity.ListBean bean : entity.getContent().getList()) {
                            historyList.add(new HotWordEntity(bean.getCode(), bean.getKeyWord(), false));
                        }
                        historyAdapter.get().notifyDataSetChanged();
                        // The placeholder is updated only on success, after the entries are in.
                        if (historyList.size() > 0) {
                            historyEmptyVisibility.set(View.GONE);
                        } else {
                            historyEmptyVisibility.set(View.VISIBLE);
                        }

                    }
                });
    }

    public void search() {
        // Hides the keyboard first, then sends the current input text as the search parameter.
        KeyboardUtils.hideSoftInput(searchEditText.get());
        Map<String, Object> map = ApiParamsBuilder.getInstance().buildBaseParams();
        map.put("search", searchEditText.get().getText().toString());
        IdeaApi.getApiService().appSearchByValue(ApiParamsBuilder.getInstance().signParams(map, "/ump/serveCenter/appSearchByValue"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<SearchEntity>>(this, emptyLayout.get()) {

                    @Override
                    public void onSuccess(SuccessEntity<SearchEntity> entity) {
                        // With no results, the empty page with its icon covers the list and
                        // searchResults is left as it was.
                        if (entity.getContent().getList().size() == 0) {
                            emptyLayout.get().showEmpty(com.syneren.model_explore.R.mipmap.no_search_data_icon, "未找到结果，换个关键词吧");
                        } else {
                            emptyLayout.get().showContent();
                            // Otherwise the list is rebuilt; for example, two categories with 2
                            // and 1 applications give 5 rows: header, 2 results, header, 1 result.
                            searchResults.get().clear();
                            for (SearchEntity.ListBeanX item : entity.getContent().getList()) {
                                searchResults.get().add(new SearchBean(true, item.getApplicationTypeName()));
                                for (SearchEntity.ListBeanX.ListBean bean : item.getList()) {
                                    // Each result's application code, service type and visit ident
                                    // go to MobileVisitIdentSaver before its row is added.
                                    MobileVisitIdentSaver.getInstance().saveMobileVisitIdent(bean.getApplicationCode(), bean.getServiceType(), bean.getMobileVisitIdent());
                                    searchResults.get().add(new SearchBean(bean));
                                }
                            }
                            LogUtils.log(searchResults.get().toString());
                            searchAdapter.get().notifyDataSetChanged();
                        }
                        // Runs in both branches, so every successful search reloads the history,
                        // including one with no results.
                        loadHistory();
                    }
                });
    }
}
