/*
 * Collects the feedback form and up to maxPictureCount pictures, with the view model's imagePaths
 * list as the single store. The picker result appends to it, the adapter's delete button removes
 * from it, and showPictures refreshes the grid and hides the add control once the list is full. 提交
 * only starts uploadImages; submission waits for the confirmation text on the bus.
 */
package com.syneren.model_mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;
import com.syneren.model_mine.databinding.ActivitySubmitFeedbackBinding;
import com.syneren.model_mine.ui.adapter.FeedBackImageAdapter;
import com.syneren.model_mine.ui.viewmodel.SubmitFeedBackViewModel;

import io.reactivex.disposables.Disposable;
import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.bus.RxSubscriptions;

/**
 * New feedback: title, description, contact and up to four pictures; "提交" uploads the pictures
 * and, once confirmed, sends the feedback.
 */
public class SubmitFeedBackActivity extends BaseActivity<ActivitySubmitFeedbackBinding, SubmitFeedBackViewModel> {
    private Disposable subscription;
    private FeedBackImageAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_submit_feedback;
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        // Handed over first, before the title button can start an upload through the view model.
        viewModel.context.set(this);
        binding.titleView.setTitle("意见反馈");
        binding.titleView.setRightText("提交");
        binding.titleView.setRightOnclickListener(v -> viewModel.uploadImages());
        adapter = new FeedBackImageAdapter(R.layout.item_submit_feedback, viewModel.imagePaths, true);
        // Removes by position from the shared list, then showPictures brings the add control back
        // because the list is now below the limit.
        adapter.setOnDeleteListener(position -> {
            viewModel.imagePaths.remove(position);
            showPictures();
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(adapter);
        subscription = RxBus.getDefault().toObservable(String.class).subscribe(event -> {
            if ("确认立即提交反馈？".equals(event)) {
                viewModel.submitFeedback();
            }
        });
        RxSubscriptions.add(subscription);
    }

    private void showPictures() {
        adapter.notifyDataSetChanged();
        // With a limit of 4, three paths leave the add control VISIBLE and four make it GONE.
        viewModel.visibility.set(viewModel.imagePaths.size() < viewModel.maxPictureCount ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // Checked per item, so a pick larger than the room left keeps only the first
                // items; with a limit of 4, three stored and two picked stores one more.
                if (viewModel.imagePaths.size() < viewModel.maxPictureCount) {
                    viewModel.imagePaths.add(media.getRealPath());
                }
            }
            showPictures();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(subscription);
    }
}
