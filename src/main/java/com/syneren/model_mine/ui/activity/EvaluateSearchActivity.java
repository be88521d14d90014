/*
 * Search screen for finding an application or a service to evaluate. The type comes from the
 * "applicationType" extra and is used for the placeholder text and the result adapter. The edit
 * text and empty layout are handed to the view model, and the keyboard is opened half a second
 * after setup. The search runs on the keyboard's search action. Emptying the field clears the
 * results and hides the clear control, and any text shows it again.
 */
package com.syneren.model_mine.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.syneren.librarybase.util.MyLinearLayoutManager;
import com.syneren.model_mine.R;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.databinding.ActivityEvaluateSearchBinding;
import com.syneren.model_mine.ui.adapter.EvaluateSearchAdapter;
import com.syneren.model_mine.ui.viewmodel.EvaluateSearchViewModel;

import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.view.MyVerticalDecoration;

public class EvaluateSearchActivity extends BaseActivity<ActivityEvaluateSearchBinding, EvaluateSearchViewModel> {
    /**
     * The keyboard is hidden on every editor action, not only on search. Returning false leaves
     * the action unconsumed, so default handling still takes place.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            viewModel.search();
        }
        KeyboardUtils.hideSoftInput(this);
        return false;
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(binding.editText);
    }

    @Override // me.andy.mvvmhabit.base.BaseActivity
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_evaluate_search;
    }

    @Override // me.andy.mvvmhabit.base.BaseActivity
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override // me.andy.mvvmhabit.base.BaseActivity
    public void initData() {
        viewModel.searchEdit.set(binding.editText);
        viewModel.emptyLayout.set(binding.emptyLayout);
        // Posted on a Handler bound to the current thread's looper, so the keyboard opens 500 ms
        // after initData returns.
        new Handler().postDelayed(this::showKeyboard, 500);
        // Requires extras on the launching intent. It is read before the adapter is built, because
        // the adapter receives searchType.
        viewModel.searchType = getIntent().getExtras().getString("applicationType");
        if ("APPLICATION".equals(viewModel.searchType)) {
            viewModel.placeholderText.set("搜索应用用于评价");
        } else {
            viewModel.placeholderText.set("搜索服务用于评价");
        }
        // The adapter draws from viewModel.searchResults, the same list the text watcher clears
        // before calling notifyDataSetChanged.
        viewModel.searchAdapter = new EvaluateSearchAdapter(R.layout.item_evaluate_list, viewModel.searchResults, viewModel.searchType);
        binding.recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new MyVerticalDecoration(this, ContextCompat.getColor(this, R.color.color_F2F5F5), 1, 80, 0, true));
        binding.recyclerView.setAdapter(viewModel.searchAdapter);
        binding.editText.setOnEditorActionListener(this::onEditorAction);
        binding.editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text also clears the old results and the empty view.
                if (s.length() == 0) {
                    binding.emptyLayout.hide();
                    viewModel.searchResults.clear();
                    viewModel.searchAdapter.notifyDataSetChanged();
                    viewModel.clearVisibility.set(View.GONE);
                    return;
                }
                // Any non-empty text shows the clear control.
                viewModel.clearVisibility.set(View.VISIBLE);
            }
        });
    }
}
