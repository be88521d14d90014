/*
 * Entry screen that shows the launch layout and, from initData, starts the view model's chain of
 * startup requests, which ends by navigating to the guide, the login screen or the user-info
 * fetch.
 */
package com.syneren.model_launch.activity;

import android.os.Bundle;

import com.syneren.model_launch.BindingIds;
import com.syneren.model_launch.R;
import com.syneren.model_launch.databinding.ActivityLaunchBinding;

import me.andy.mvvmhabit.base.BaseActivity;

public class LaunchActivity extends BaseActivity<ActivityLaunchBinding, LaunchViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_launch;
    }

    @Override
    public int initVariableId() {
        return BindingIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        viewModel.getDomain();
    }
}
