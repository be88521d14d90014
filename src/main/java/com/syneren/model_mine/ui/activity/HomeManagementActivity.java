/*
 * Lists the home cards with a switch on each, reusing the message-notice row adapter; toggling a
 * switch goes straight to the view model's toggleCard.
 */
package com.syneren.model_mine.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.model_mine.ui.adapter.MessageNoticeAdapter;

import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;
import com.syneren.model_mine.databinding.ActivityHomeManagementBinding;
import com.syneren.model_mine.ui.viewmodel.HomeManagementViewModel;

import me.andy.mvvmhabit.base.BaseActivity;

/**
 * The home cards, each switched on or off.
 */
@Route(path = "/model_mine/HomeManagementActivity")
public class HomeManagementActivity extends BaseActivity<ActivityHomeManagementBinding, HomeManagementViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_management;
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("首页管理");
        // Created here and stored on the view model so loadCardList can refresh it; it must exist
        // before the listener and the RecyclerView are set.
        viewModel.cardAdapter = new MessageNoticeAdapter(R.layout.item_message_notice, viewModel.applications);
        viewModel.cardAdapter.setOnSwitchChangeListener(viewModel::toggleCard);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(viewModel.cardAdapter);
        // Called last, so the adapter is already attached when the list arrives.
        viewModel.loadCardList();
    }
}
