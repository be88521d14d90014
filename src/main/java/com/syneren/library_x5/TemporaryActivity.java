/*
 * Invisible relay page at route "/library_x5/TemporaryActivity". It clears the web cache, asks
 * WebNavigator to open a login page, and closes at once. The URL comes from the SPUtils key
 * "LOGIN_PLUGIN_AUTH_URL", or from "AUTH_REDIRECT_URI" when that is empty.
 */
package com.syneren.library_x5;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.syneren.library_x5.cache.WebCacheCleaner;
import com.syneren.library_x5.databinding.ActivityTemporaryBinding;
import com.syneren.librarybase.util.WebNavigator;

import me.andy.mvvmhabit.base.BaseActivity;

/**
 * @Description: 静默打开页面
 */
@Route(path = "/library_x5/TemporaryActivity")
public class TemporaryActivity extends BaseActivity<ActivityTemporaryBinding, TemporaryViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_temporary;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        //清除缓存
        WebCacheCleaner.clear();
        String loginUrl = SPUtils.getInstance().getString("LOGIN_PLUGIN_AUTH_URL");
        // StringUtils.isEmpty treats null and "" alike, so an unset login URL also takes the
        // fallback.
        if (StringUtils.isEmpty(loginUrl)) {
            WebNavigator.getInstance().openWebPage(SPUtils.getInstance().getString("AUTH_REDIRECT_URI"));
        }else{
            WebNavigator.getInstance().openWebPage(loginUrl);
        }
        // finish is called inside initData, so this page closes as soon as the web page has been
        // requested.
        finish();
    }
}
