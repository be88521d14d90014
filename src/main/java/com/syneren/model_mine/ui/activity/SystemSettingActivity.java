/*
 * Logs out only after confirmation. The dialog's question text arrives on the bus, and this
 * subscription calls the view model's logout when that exact text comes. The subscription is
 * registered in initData and removed in onDestroy.
 */
package com.syneren.model_mine.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;
import com.syneren.model_mine.databinding.ActivitySystemSettingBinding;
import com.syneren.model_mine.ui.viewmodel.SystemSettingViewModel;

import io.reactivex.disposables.Disposable;
import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.bus.RxSubscriptions;

/**
 * The setting rows and the logout button; the logout confirmation sends the logout call.
 */
@Route(path = "/model_mine/SystemSettingActivity")
public class SystemSettingActivity extends BaseActivity<ActivitySystemSettingBinding, SystemSettingViewModel> {
    private Disposable subscription;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_system_setting;
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        ((NormalTitleVIew) binding.titleView).setTitle("系统设置");
        subscription = RxBus.getDefault().toObservable(String.class).subscribe(event -> {
            if ("确定退出登录？".equals(event)) {
                // Every String event on the shared bus reaches this check; the exact match keeps
                // other texts from logging out.
                viewModel.logout();
            }
        });
        RxSubscriptions.add(subscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(subscription);
    }
}
