/*
 * Shows one feedback entry with its pictures. The title is set first, then a 4-column image grid
 * is built over viewModel.pictureUrls and its adapter is registered in the view model. Only after
 * that is the detail loaded, using the "feedbackCode" extra from the launching intent.
 */
package com.syneren.model_mine.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syneren.model_mine.R;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.databinding.ActivityFeedbackDetailBinding;
import com.syneren.model_mine.ui.adapter.FeedBackImageAdapter;
import com.syneren.model_mine.ui.viewmodel.FeedBackDetailViewModel;

import me.andy.mvvmhabit.base.BaseActivity;

public class FeedBackDetailActivity extends BaseActivity<ActivityFeedbackDetailBinding, FeedBackDetailViewModel> {
    @Override // me.andy.mvvmhabit.base.BaseActivity
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback_detail;
    }

    @Override // me.andy.mvvmhabit.base.BaseActivity
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override // me.andy.mvvmhabit.base.BaseActivity
    public void initData() {
        binding.titleView.setTitle("反馈详情");
        // Runs before the load, so the image adapter is already in viewModel.imageAdapter when the
        // detail arrives.
        setupImageList();
        // Requires extras on the launching intent, or getExtras() returns null and this throws.
        viewModel.loadFeedbackDetail(getIntent().getExtras().getString("feedbackCode"));
    }

    public void setupImageList() {
        // Built over viewModel.pictureUrls, so the grid draws whatever URLs the view model puts in
        // that list.
        FeedBackImageAdapter adapter = new FeedBackImageAdapter(R.layout.item_submit_feedback, viewModel.pictureUrls, false);
        viewModel.imageAdapter.set(adapter);
        binding.imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.imageRecyclerView.setAdapter(adapter);
    }
}
