/*
 * Shows one notification switch per application. Each switch change goes to the view model with
 * the application code and the new state. The view model also receives the adapter, so it can
 * refresh the rows after loading or after a change.
 */
package com.syneren.model_mine.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.model_mine.ui.adapter.MessageNoticeAdapter;

import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;
import com.syneren.model_mine.databinding.ActivityMessageNoticeBinding;
import com.syneren.model_mine.ui.viewmodel.MessageNoticeViewModel;

import me.andy.mvvmhabit.base.BaseActivity;

/**
 * The system notification settings row and one message switch per application.
 */
@Route(path = "/model_mine/MessageNoticeActivity")
public class MessageNoticeActivity extends BaseActivity<ActivityMessageNoticeBinding, MessageNoticeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_notice;
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("消息通知");
        // Built over the list the view model holds at this moment; loadApplications is handed this
        // same adapter to refresh.
        MessageNoticeAdapter adapter = new MessageNoticeAdapter(R.layout.item_message_notice, viewModel.applications.get());
        adapter.setOnSwitchChangeListener((code, state) -> viewModel.switchMessageNotice(adapter, code, state));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        viewModel.loadApplications(adapter);
    }
}
