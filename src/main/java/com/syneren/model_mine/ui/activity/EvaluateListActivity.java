/*
 * Lists applications or services to evaluate, depending on the "applicationType" extra. initData
 * hands the refresh and empty layouts and the list adapter to the view model, then setupList picks
 * a mode. In application mode the index bar is hidden, and pull-to-refresh reloads applications.
 * In service mode, pull-to-refresh reloads services, and an index bar tracks the section at the
 * top. viewModel.indexItems is shared: each entry holds a checked flag and a list position,
 * written by both the scroll listener and the index click handler.
 */
package com.syneren.model_mine.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syneren.librarybase.adapter.unfold.UnfoldItemState;
import com.syneren.model_mine.R;
import com.syneren.model_mine.databinding.ActivityEvaluateListBinding;
import com.syneren.model_mine.ui.adapter.EvaluateApplicationAdapter;
import com.syneren.model_mine.ui.viewmodel.EvaluateListViewModel;

import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.view.MyVerticalDecoration;

import com.syneren.model_mine.BindingVariableIds;

@Route(path = "/model_mine/EvaluateListActivity")
public class EvaluateListActivity extends BaseActivity<ActivityEvaluateListBinding, EvaluateListViewModel> {

    /**
     * The same instance is set on evaluateRecyclerView in initData. onApplicationItemClick scrolls
     * through it, so it must be assigned before any index tap.
     */
    private LinearLayoutManager layoutManager;

    private void onServiceRefresh(RefreshLayout refreshLayout) {
        viewModel.loadServices();
    }

    private void setupList() {
        binding.indexRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.indexRecyclerView.setAdapter(viewModel.indexBarAdapter);
        // Attached in both modes, but in application mode the bar is hidden, so taps reach it only
        // in service mode.
        viewModel.indexBarAdapter.setOnItemClickListener((adapter, v, position) -> {
            onApplicationItemClick(adapter, v, position);
        });
        if ("APPLICATION".equals(viewModel.applicationType)) {
            binding.indexRecyclerView.setVisibility(View.GONE);
            viewModel.searchText.set("评价应用");
            viewModel.loadApplications(false);
            // Registered as the pull-to-refresh listener, despite the method's name. Load-more is
            // disabled in initData.
            binding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
                onApplicationLoadMore(refreshLayout);
            });
        } else {
            viewModel.searchText.set("评价服务");
            viewModel.loadServices();
            binding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
                onServiceRefresh(refreshLayout);
            });
            // Added only in service mode, which is the only mode where the index bar is visible.
            binding.evaluateRecyclerView.addOnScrollListener(
                    new RecyclerView.OnScrollListener() {
                        @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                            if (manager instanceof LinearLayoutManager) {
                                int firstVisibleItemPosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                                // mark the index entry of the section now at the top
                                for (UnfoldItemState unfoldItemState : viewModel.indexItems) {
                                    unfoldItemState.setChecked(false);
                                    // All entries are unchecked first, and only an entry whose
                                    // position equals the top row is rechecked. The redraw runs
                                    // only on such a match. For example, with sections starting at
                                    // 0, 5 and 9, reaching row 5 checks the second entry. At row 6
                                    // all flags are cleared but the bar is not redrawn.
                                    if (unfoldItemState.getPosition() == firstVisibleItemPosition) {
                                        unfoldItemState.setChecked(true);
                                        viewModel.indexBarAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    });
        }
    }

    private void onApplicationLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadApplications(true);
    }

    /**
     * position indexes indexItems directly, so the index adapter's rows must be in the same order
     * as indexItems. Offset 0 places the section's first row at the very top, which is also the
     * row the scroll listener compares against.
     */
    private void onApplicationItemClick(BaseQuickAdapter adapter, View v, int position) {
        for (UnfoldItemState unfoldItemState : viewModel.indexItems) {
            unfoldItemState.setChecked(false);
        }
        viewModel.indexItems.get(position).setChecked(true);
        layoutManager.scrollToPositionWithOffset(viewModel.indexItems.get(position).getPosition(), 0);
        viewModel.indexBarAdapter.notifyDataSetChanged();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_evaluate_list;
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        viewModel.refreshLayout.set(binding.refreshLayout);
        viewModel.emptyLayout.set(binding.emptyLayout);
        // Only pull-to-refresh is active on this screen.
        binding.refreshLayout.setEnableLoadMore(false);
        // Requires extras on the launching intent. The value must be set before the adapter is
        // built on the next line and before setupList reads it.
        viewModel.applicationType = this.getIntent().getExtras().getString("applicationType");
        viewModel.applicationAdapter = new EvaluateApplicationAdapter(R.layout.item_evaluate_list, R.layout.item_evaluate_application_header, viewModel.applicationItems, this, viewModel.applicationType);
        layoutManager = new LinearLayoutManager(this);
        binding.evaluateRecyclerView.setLayoutManager(layoutManager);
        binding.evaluateRecyclerView.addItemDecoration(new MyVerticalDecoration(this, ContextCompat.getColor(this, R.color.color_F2F5F5), 1, 80, 0, true));
        binding.evaluateRecyclerView.setAdapter(viewModel.applicationAdapter);
        // Runs last because it depends on applicationType, the adapter on the list and
        // layoutManager all being set.
        setupList();
    }

    @Override // me.andy.mvvmhabit.base.BaseActivity, androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity
    protected void onResume() {
        super.onResume();
    }
}
