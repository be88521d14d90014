/*
 * Office phone directory screen that passes its views to the view model, then chooses root or
 * child mode from the parentId extra. In root mode, pull-to-refresh is on and the list is fetched,
 * with a loading dialog only when nothing is cached yet. In child mode, refresh is off and the
 * title comes from the cached parent row. The view model loads data with getData in both cases.
 */
package com.syneren.model_micro_application.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syneren.librarybase.sqlite.litepal.micro.OfficePhoneLitePal;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.model_micro_application.BR;
import com.syneren.model_micro_application.R;
import com.syneren.model_micro_application.databinding.ActivityOfficePhoneBinding;
import com.syneren.model_micro_application.viewmodel.OfficePhoneViewModel;

import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.util.LoadingDialogManager;

import org.litepal.LitePal;

/**
 * @description 办公电话
 */
@Route(path = "/model_micro_application/OfficePhoneActivity")
public class OfficePhoneActivity extends BaseActivity<ActivityOfficePhoneBinding, OfficePhoneViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_office_phone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The view model keeps these views and drives the list, empty page, refresh layout and
        // title itself, so they must be set before any loading call.
        viewModel.context = OfficePhoneActivity.this;
        viewModel.recyclerView = binding.opRv;
        viewModel.emptyLayout = binding.el;

        viewModel.smartRefreshLayout = binding.srl;
        viewModel.radiusTextView = binding.showTitle;

        viewModel.firstTitle.set("办公电话");

        try {
            // An empty or absent parentId keeps the view model's existing value; missing extras
            // throw and are ignored the same way.
            if (!ObjectUtils2.getInstance().isEmpty(getIntent().getExtras().getString("parentId"))) {
                viewModel.parentId.set(getIntent().getExtras().getString("parentId"));
            }
        } catch (Exception e) {

        }
        // Root level: the secondary title is hidden and the full list can be refreshed.
        if ("DEPARTMENT_ROOT".equals(viewModel.parentId.get())) {
            viewModel.showTitle.set(View.GONE);
            binding.srl.setEnableRefresh(true);
            // The dialog appears only on a first load with an empty cache; otherwise cached rows
            // are expected to show at once.
            if (LitePal.findAll(OfficePhoneLitePal.class).size() == 0) {
                LoadingDialogManager.getInstance().showDialog(this, "请稍后...");
            }
            viewModel.getOfficePhoneList();
            binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    viewModel.refreshData();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }
            });
        } else {
            viewModel.showTitle.set(View.VISIBLE);
            binding.srl.setEnableRefresh(false);
            try {
                // If no cached row has this mid, get(0) throws and the title is left unchanged.
                viewModel.title.set(LitePal.where("mid =?", viewModel.parentId.get()).
                                find(OfficePhoneLitePal.class).
                                get(0).getName()
                );
            } catch (Exception e) {

            }
        }
        // Called in both modes, after parentId is set, since that value decides what is loaded.
        viewModel.getData();
    }
}
