/*
 * Searches a phone list page by page as the user types and submits. The activity hands its empty
 * layout, refresh layout and edit text to SearchPhoneViewModel and creates the adapter over the
 * view model's searchBeans, so the view model runs the query and fills the list. The text watcher
 * tracks the last non-empty query and, when the box is cleared, hides the list and empties the
 * results. Pull-to-refresh and the keyboard search action restart at page 1, while load-more moves
 * to the next page.
 */
package com.syneren.model_micro_application.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.ToastHelper;
import com.syneren.model_micro_application.BR;
import com.syneren.model_micro_application.R;
import com.syneren.model_micro_application.adapter.SearchPhoneAdapter;
import com.syneren.model_micro_application.databinding.ActivitySearchPhoneBinding;
import com.syneren.model_micro_application.viewmodel.SearchPhoneViewModel;

import me.andy.mvvmhabit.base.BaseActivity;

public class SearchPhoneActivity extends BaseActivity<ActivitySearchPhoneBinding, SearchPhoneViewModel> {
    /**
     * Page requested next; it starts at 1 and rises by one for each load-more.
     */
    private int pageNum = 1;
    /**
     * Last non-empty text from the search box; clearing the box leaves it unchanged.
     */
    private String searchContent = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_phone;
    }

    @Override
    public void initData() {
        // Opens the keyboard on the search box after 500 ms rather than at once.
        new Handler().postDelayed(() -> showKeyboard(), 500);

        // These references are handed over before any callback is wired, since the watcher and the
        // view model read them.
        viewModel.emptyLayoutObservableField.set(binding.el);
        viewModel.refreshLayoutObservableField.set(binding.srl);
        viewModel.editText = binding.searchEt;
        initRefresh();
        // Creates the adapter that the text watcher notifies, so it exists before initEd adds the
        // watcher.
        initRecycleView();
        initEd();
        binding.searchEt.setOnEditorActionListener((textView, i, keyEvent) -> onEditorAction(textView, i, keyEvent));

    }

    private void initEd() {
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing resets the screen: the list is hidden, the results are removed and
                // redrawn, and both the empty view and the delete icon are hidden.
                if (ObjectUtils2.getInstance().isEmpty(charSequence)) {
                    binding.srl.setVisibility(View.GONE);
                    viewModel.searchBeans.clear();
                    viewModel.searchPhoneAdapter.notifyDataSetChanged();
                    viewModel.emptyLayoutObservableField.get().hide();
                    viewModel.showDelete.set(View.GONE);
                } else {
                    binding.srl.setVisibility(View.VISIBLE);
                    // Kept so load-more and refresh reuse the typed query without reading the box.
                    searchContent = charSequence.toString();
                    viewModel.showDelete.set(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initRecycleView() {
        viewModel.searchPhoneAdapter = new SearchPhoneAdapter(R.layout.item_search_phone,
                viewModel.searchBeans);
        binding.spRv.setLayoutManager(new LinearLayoutManager(this));
        binding.spRv.setAdapter(viewModel.searchPhoneAdapter);
    }

    private void initRefresh() {
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more asks for the next page with the current query, e.g. after pages 1
                // and 2 it requests 3.
                pageNum++;
                viewModel.searchPhone(pageNum, searchContent);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts the same query over from the first page.
                pageNum = 1;
                viewModel.searchPhone(pageNum, searchContent);
            }
        });
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(binding.searchEt);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the search action starts a query; it checks the box text, but the query it sends is
        // searchContent, which the watcher keeps equal to any non-empty text.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            //搜索
            if (!ObjectUtils2.getInstance().isEmpty(binding.searchEt.getText().toString())) {
                pageNum = 1;
                viewModel.searchPhone(1, searchContent);
            } else {
                ToastHelper.showToast(this, "请输入点什么吧~");
            }
        }
        // Hides the keyboard on every editor action, search or not; returning false leaves the
        // event to default handling.
        KeyboardUtils.hideSoftInput(this);
        return false;
    }

}
