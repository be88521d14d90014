/*
 * Shows the activity_auth_error layout through the MVVM base activity and binds a plain
 * BaseViewModel under the shared VIEW_MODEL variable id, adding no data loading or behaviour of
 * its own.
 */
package com.syneren.model_launch.activity;

import android.os.Bundle;

import com.syneren.model_launch.BindingIds;
import com.syneren.model_launch.R;
import com.syneren.model_launch.databinding.ActivityAuthErrorBinding;

import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.base.BaseViewModel;

public class AuthErrorActivity extends BaseActivity<ActivityAuthErrorBinding, BaseViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_auth_error;
    }

    @Override
    public int initVariableId() {
        return BindingIds.VIEW_MODEL;
    }

}
