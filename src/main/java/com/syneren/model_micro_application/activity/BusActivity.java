/*
 * Screen that hands its views and the shared item list to BusViewModel, then starts three loads
 * whose results the view model writes into those views. The view references must be set before the
 * loads start, because the callbacks use them.
 */
package com.syneren.model_micro_application.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_micro_application.BR;
import com.syneren.model_micro_application.R;
import com.syneren.model_micro_application.adapter.ExpandableItemAdapter;
import com.syneren.model_micro_application.databinding.ActivityBusBinding;
import com.syneren.model_micro_application.viewmodel.BusViewModel;

import me.andy.mvvmhabit.base.BaseActivity;

/**
 * 校车时刻: the routes with their stops and times, the rolling notices and the bottom note.
 */
@Route(path = "/model_micro_application/BusActivity")
public class BusActivity extends BaseActivity<ActivityBusBinding, BusViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bus;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // A missing title extra falls back to the default heading.
        String title = getIntent().getStringExtra("title");
        ((NormalTitleVIew) binding.title).setTitle(title == null ? "校车时刻" : title);
        // the view model fills these views from its callbacks
        viewModel.context = this;
        viewModel.emptyLayoutObservableField.set(binding.el);
        viewModel.bus_query_flipper = binding.busQueryFlipper;
        viewModel.bus_query_notice_lin = binding.busQueryNoticeLin;
        viewModel.bus_notice_size_text = binding.busNoticeSizeText;
        viewModel.busQueryBottomNoticeLin = binding.busQueryBottomNoticeLin;
        viewModel.busQueryNoticeText = binding.busQueryNoticeText;
        // The adapter reads viewModel.multiItemEntities directly, and the same adapter goes to
        // getBusListData, so the view model holds it when the route data arrives.
        ExpandableItemAdapter adapter = new ExpandableItemAdapter(viewModel.multiItemEntities, this);
        binding.busRv.setLayoutManager(new LinearLayoutManager(this));
        binding.busRv.setAdapter(adapter);
        viewModel.getBusListData(adapter);
        viewModel.getNotesData();
        // The notice list is requested from page 1.
        viewModel.getBusNoticeList(1);
    }
}
