/*
 * Paged list of the user's feedback with pull-to-refresh and load-more. pageIndex holds the last
 * page requested. Refresh resets it to 1, and load-more advances it before asking the view model
 * for that page. initData only wires the list and does not fetch anything. Data first arrives from
 * onResume, which reloads page 1 whenever the screen comes to the front.
 */
package com.syneren.model_mine.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syneren.model_mine.R;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.databinding.ActivityFeedbackBinding;
import com.syneren.model_mine.ui.adapter.FeedBackAdapter;
import com.syneren.model_mine.ui.viewmodel.FeedBackViewModel;

import me.andy.mvvmhabit.base.BaseActivity;

@Route(path = "/model_mine/FeedBackActivity")
public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding, FeedBackViewModel> {
    private FeedBackAdapter feedBackAdapter;
    /**
     * 1-based page counter. For example, after two load-mores it holds 3, and a refresh or a
     * resume sets it back to 1.
     */
    private int pageIndex = 1;

    @Override // me.andy.mvvmhabit.base.BaseActivity
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override // me.andy.mvvmhabit.base.BaseActivity
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override // me.andy.mvvmhabit.base.BaseActivity
    public void initData() {
        viewModel.emptyLayout.set(binding.emptyLayout);
        viewModel.refreshLayout.set(binding.refreshLayout);
        this.feedBackAdapter = new FeedBackAdapter(R.layout.item_feedback, viewModel.feedbackList);
        // The same adapter is also handed to the view model, along with the list it draws from.
        viewModel.feedbackAdapter.set(this.feedBackAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(this.feedBackAdapter);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                FeedBackActivity.this.pageIndex = 1;
                viewModel.loadFeedbackList(FeedBackActivity.this.pageIndex);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so the request asks for the page after the last
                // one requested.
                FeedBackActivity.this.pageIndex++;
                viewModel.loadFeedbackList(FeedBackActivity.this.pageIndex);
            }
        });
    }

    @Override // me.andy.mvvmhabit.base.BaseActivity, androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity
    protected void onResume() {
        super.onResume();
        // Reset together with the load, so that a later load-more asks for page 2.
        this.pageIndex = 1;
        this.viewModel.loadFeedbackList(1);
    }
}
