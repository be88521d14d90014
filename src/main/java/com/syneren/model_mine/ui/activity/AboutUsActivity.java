/*
 * Shows the about screen. The app name comes from this activity's "APP_NAME" meta-data and goes
 * into the view model, then an update check starts. A String listener on the default RxBus treats
 * any text beginning with "http" as an update URL and switches the view model into its new-version
 * state. The bus subscription is added in initData and removed in onDestroy.
 */
package com.syneren.model_mine.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.librarybase.util.AppUpdater;
import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;
import com.syneren.model_mine.databinding.ActivityAboutUsBinding;
import com.syneren.model_mine.ui.viewmodel.AboutUsViewModel;

import io.reactivex.disposables.Disposable;

import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.base.BaseActivity;

@Route(path = "/model_mine/AboutUsActivity")
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, AboutUsViewModel> {
    private Disposable disposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        viewModel.context.set(this);
        PackageManager manager =getPackageManager();
        //注：GET_META_DATA 不能少，这是用于获取 metaData 元素的
        ActivityInfo info = null;
        try {
            info = manager.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the lookup failed, the title, the update check, the bus subscription and
        // getLoginNotice are all skipped, and disposable is still null when onDestroy runs.
        if(info==null) return;
        String msg = info.metaData.getString("APP_NAME");
        viewModel.logoText.set(msg);
        ((NormalTitleVIew) binding.titleView).setTitle("关于我们");
        AppUpdater.getInstance().checkUpdate();
        // Every String posted on the default bus reaches showUpdate, and the prefix check there
        // picks out the URLs.
        disposable = me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(String.class).subscribe(this::showUpdate);
        RxSubscriptions.add(disposable);
        viewModel.getLoginNotice();
    }

    /**
     * 显示更新
     */
    private void showUpdate(String url) throws Exception {
        if(url.startsWith("http")){
            viewModel.dividerHeight.set(0);
            viewModel.updateStatus.set("发现新版本");
            viewModel.updateUrl.set(url);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(disposable);
    }
}
