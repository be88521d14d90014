/*
 * Runs the search screen by binding an input box, a result list and two wrapping tag lists
 * (history and hot words) to SearchViewModel. The view model holds those lists, their visibility
 * fields and the adapters it is given. Typing switches between the result area and the history
 * area, and the search IME action or a tag tap starts a search. Collect toggles and string
 * commands arrive over RxBus and go to the view model or the result adapter. initData sets up
 * views, adapters and subscriptions before it loads hot words and history, and onDestroy removes
 * the subscriptions.
 */
package com.syneren.model_explore.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.syneren.librarybase.net.entity.explore.SearchEntity;
import com.syneren.model_explore.BindingVariableIds;
import com.syneren.model_explore.R;
import com.syneren.model_explore.databinding.ActivitySearchBinding;
import com.syneren.model_explore.ui.adapter.SearchAdapter;
import com.syneren.model_explore.ui.adapter.SearchHotAdapter;
import com.syneren.model_explore.ui.entity.HotWordEntity;
import com.syneren.model_explore.ui.viewmodel.SearchViewModel;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;

import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.view.MyVerticalDecoration;

/**
 * 检索
 */

@Route(path = "/model_explore/SearchActivity")
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {

    /**
     * Kept so that onDestroy can remove this collect-change subscription from RxSubscriptions.
     */
    private Disposable collectDisposable;
    private Disposable eventDisposable;
    /**
     * The result list adapter is created in initData, and both RxBus handlers read it.
     */
    private com.syneren.model_explore.ui.adapter.SearchAdapter adapter;

    /**
     * Builds one SearchHotAdapter over the history list (flag true) and one over the hot list
     * (flag false) and gives both to the view model. Each list is laid out left to right with
     * wrapping, so tags flow onto new lines. Only the history listener acts on long presses and
     * icon taps.
     */
    private void initHotSearchViews() {
        //创建适配器
        SearchHotAdapter historyAdapter = new SearchHotAdapter(R.layout.item_search, viewModel.historyList, true);
        viewModel.historyAdapter.set(historyAdapter);
        //添加item子控件（Binding）的点击事件监听器
        historyAdapter.setListener(new SearchHotAdapter.OnItemActionListener() {
            @Override
            public void onTextClick(int position) {
                // Fills the box with the tapped word and puts the caret after its last character
                // before searching; a 4-character word puts the caret at index 4.
                binding.searchEt.setText(viewModel.historyList.get(position).getName());
                binding.searchEt.setSelection(viewModel.historyList.get(position).getName().length());
                viewModel.search();
            }

            @Override
            public void onLongClick(int position) {
                // Clears the select flag on every history entry and then sets it on the pressed
                // one, so at most one entry is selected. A full refresh is needed because two rows
                // can change.
                Iterator<HotWordEntity> it = viewModel.historyList.iterator();

                while (it.hasNext()) {
                    HotWordEntity oldInfo = it.next();
                    oldInfo.setSelect(false);
                }
                viewModel.historyList.get(position).setSelect(true);

                historyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onIconClick(int position) {
                // Removing the entry is left to the view model, and the adapter is not notified
                // here.
                viewModel.deleteHistory(position);
            }
        });

        SearchHotAdapter hotAdapter = new SearchHotAdapter(R.layout.item_search, viewModel.hotList, false);
        viewModel.hotAdapter.set(hotAdapter);
        hotAdapter.setListener(new SearchHotAdapter.OnItemActionListener() {
            @Override
            public void onTextClick(int position) {
                binding.searchEt.setText(viewModel.hotList.get(position).getName());
                binding.searchEt.setSelection(viewModel.hotList.get(position).getName().length());
                viewModel.search();
            }

            // Hot words react only to taps; long presses and icon taps do nothing.
            @Override
            public void onLongClick(int position) {

            }

            @Override
            public void onIconClick(int position) {

            }
        });
        //区域一
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvHistorySearch.setLayoutManager(flexboxLayoutManager);
        binding.rvHistorySearch.setAdapter(historyAdapter);

        //区域二
        FlexboxLayoutManager flexboxLayoutHotManager = new FlexboxLayoutManager(this);
        flexboxLayoutHotManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutHotManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutHotManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvHotSearch.setLayoutManager(flexboxLayoutHotManager);
        binding.rvHotSearch.setAdapter(hotAdapter);
    }

    /**
     * Subscriptions are split by event type: list beans carry a collect change and strings carry
     * commands. Both are added to RxSubscriptions and removed again in onDestroy.
     */
    private void registerEvents() {
        /*订阅：要使用到该Unsubscribable*/
        collectDisposable = RxBus.getDefault().toObservable(SearchEntity.ListBeanX.ListBean.class)
                .subscribe(this::onCollectChanged);
        RxSubscriptions.add(collectDisposable);
        eventDisposable = RxBus.getDefault().toObservable(String.class)
                .subscribe(this::onEventMessage);
        RxSubscriptions.add(eventDisposable);
    }

    /**
     * 初始化输入框
     */
    private void initSearchInput() {
        //搜索框点击动作
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> onEditorActionHide(v, actionId, event));

        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty box shows the results and the clear button and hides history. Going
                // back to zero characters reverses all three.
                if (s.length() > 0) {
                    viewModel.resultVisibility.set(View.VISIBLE);
                    viewModel.historyVisibility.set(View.GONE);
                    viewModel.clearVisibility.set(View.VISIBLE);
                } else {
                    viewModel.resultVisibility.set(View.GONE);
                    viewModel.historyVisibility.set(View.VISIBLE);
                    viewModel.clearVisibility.set(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 弹出软键盘
     */
    private void showKeyboard() {
        KeyboardUtils.showSoftInput(binding.searchEt);
    }

    /**
     * Searches only for the search IME action, but hides the keyboard for any action. Returning
     * false leaves the event to the default handling.
     */
    private boolean onEditorActionSearch(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewModel.search();

        }
        KeyboardUtils.hideSoftInput(this);
        return false;
    }

    /*发生改变、更新状态"是否收藏"*/
    private void onCollectChanged(SearchEntity.ListBeanX.ListBean entity) throws Exception {
        // Only the exact string YES leads to collecting; any other value, including null, cancels
        // the collection. The result adapter is passed along in both cases.
        if ("YES".equals(entity.getIsCollect())) {
            //收藏
            viewModel.collectApplication(entity.getApplicationCode(), adapter);
        } else {
            //取消
            viewModel.cancelCollectApplication(entity.getApplicationCode(), adapter);
        }
    }

    //接收确认删除
    private void onEventMessage(String event) throws Exception {
        // Commands are matched by their exact text: one confirms clearing all search history and
        // the other only redraws the result list. Any other string is ignored.
        if ("确认删除所有历史搜索？".equals(event)) {
            viewModel.deleteAllHistory();
        } else if ("刷新数据".equals(event)) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the keyboard on the done action and consumes it by returning true; every other action
     * falls through.
     */
    private boolean onEditorActionHide(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideSoftInput(binding.searchEt);
            return true;
        }
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.viewModelId;
    }

    @Override
    public void initData() {
        //初始化输入框
        viewModel.searchEditText.set(binding.searchEt);
        // The view model gets the edit text and the empty layout first. The keyboard is then shown
        // 500 ms later through a Handler bound to the calling thread's looper.
        viewModel.emptyLayout.set(binding.emptyLayout);
        //弹出软键盘
        new Handler().postDelayed(
                () -> showKeyboard(),
                500
        );
        //输入框的监听
        initSearchInput();

        //创建适配器
        adapter = new com.syneren.model_explore.ui.adapter.SearchAdapter(R.layout.item_fs_vertical, R.layout.search_header, viewModel.searchResults.get(), this, viewModel);
        binding.searchRv.setLayoutManager(new LinearLayoutManager(this));
        binding.searchRv.addItemDecoration(new MyVerticalDecoration(this, ContextCompat.getColor(this, R.color.color_F2F5F5), 1, 80, 0, false));

        // The same adapter is attached to the list and given to the view model. It wraps whatever
        // list searchResults held when it was created.
        binding.searchRv.setAdapter(adapter);
        viewModel.searchAdapter.set(adapter);

        // The tag lists and subscriptions are set up after the result adapter exists, because both
        // RxBus handlers use it. The hot and history loads follow once their adapters are
        // published.
        initHotSearchViews();
        registerEvents();

        viewModel.loadHotSearch();

        viewModel.loadHistory();

        // A TextView keeps only one editor action listener, so this replaces the done-only handler
        // set in initSearchInput. From here on, every IME action hides the keyboard, and the
        // search action also searches.
        binding.searchEt.setOnEditorActionListener((v, actionId, event) ->
                onEditorActionSearch(v, actionId, event)
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes both subscriptions so that RxBus events no longer reach this destroyed activity.
        RxSubscriptions.remove(collectDisposable);
        RxSubscriptions.remove(eventDisposable);
    }
}
