/*
 * Shows the recommendation list, while RecommendViewModel owns the data list, the adapter and the
 * loading. initData gives the view model the refresh and empty layouts, builds the adapter over
 * viewModel.beans, attaches it, starts the first load and routes pull-to-refresh back to the same
 * refreshData.
 */
package com.syneren.model_home.ui.fragment;

import com.syneren.model_home.BR;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syneren.model_home.R;
import com.syneren.model_home.databinding.FragmentRecommendBinding;
import com.syneren.model_home.ui.adapter.RecommendAdapter;
import com.syneren.model_home.ui.viewmodel.RecommendViewModel;

import me.andy.mvvmhabit.base.BaseLazyFragment;

public class RecommendFragment extends BaseLazyFragment<FragmentRecommendBinding, RecommendViewModel> {
    /**
     * Pull-to-refresh reuses the same refreshData as the first load.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        viewModel.refreshData();
    }

    @Override
    public void initData() {
        // 初始化viewModel
        viewModel.refreshLayout = binding.refreshLayout;
        // Assigned before the first refreshData call, so the view model already holds both layouts
        // when loading starts.
        viewModel.emptyLayout = binding.emptyLayout;
        // Built over viewModel.beans, so whatever the view model writes into that list is what the
        // adapter shows.
        viewModel.adapter = new RecommendAdapter(R.layout.foot_recommend, R.layout.head_recommend, viewModel.beans);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(viewModel.adapter);
        viewModel.refreshData();
        // Attached after the first refreshData call, so the initial load does not depend on a
        // refresh gesture.
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_recommend;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
