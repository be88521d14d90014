/*
 * Parses a two-part query string from the launching intent into a session id and an app code on
 * the view model, then asks the view model to fetch app info.
 */
package com.syneren.model_home.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_home.BR;
import com.syneren.model_home.R;
import com.syneren.model_home.databinding.ActivitySweepLoginBinding;
import com.syneren.model_home.ui.viewmodel.SweepLoginViewModel;

import me.andy.mvvmhabit.base.BaseActivity;

@Route(path = "/model_homepage/SweepLoginActivity")
public class SweepLoginActivity extends BaseActivity<ActivitySweepLoginBinding, SweepLoginViewModel> {
    private String dataString, firstParam, secondParam;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sweep_login;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        ((NormalTitleVIew) binding.title).setTitle("扫码登录");
        try {
            // "data" holds two key=value pairs joined by '&'
            dataString = getIntent().getExtras().getString("data");
            // Only position counts and the keys are ignored; the limit of 2 keeps later separators
            // in the value, so "s=a=b&c=x&y" gives "a=b" and "x&y".
            firstParam = dataString.split("&", 2)[0].split("=", 2)[1];
            secondParam = dataString.split("&", 2)[1].split("=", 2)[1];
            // Both values are parsed before either is stored, so a missing extra, null data, or a
            // missing '&' or '=' throws, is caught and logged, and leaves the view model untouched
            // with no fetch.
            viewModel.sessionId.set(firstParam);
            viewModel.appCode.set(secondParam);
            viewModel.fetchAppInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
