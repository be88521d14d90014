/*
 * Page reached at route "/library_x5/OpenFailActivity" that shows a file in the binding's
 * openFileView. initData reads the "path" extra, gives it and this activity to the view model for
 * the more-actions popup, and loads the file into the view. onDestroy stops that reader.
 */
package com.syneren.library_x5;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.library_x5.databinding.ActivityOpenFailBinding;
import com.syneren.librarybase.util.ObjectUtils2;

import java.io.File;

import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.util.LogUtils;

/**
 * @Description: 打开文件失败页面
 */
@Route(path = "/library_x5/OpenFailActivity")
public class OpenFailActivity extends BaseActivity<ActivityOpenFailBinding, OpenFailViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_open_fail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        try {
            // The view model needs this activity as the Context it passes to MoreOperatePopup.
            viewModel.activity = this;
            // If the intent has no extras, this throws a NullPointerException. The catch below
            // only logs it, leaving the page without a file.
            String path = getIntent().getExtras().getString("path");
            viewModel.path.set(path); // 这里只需要保存路径

            // 加载文件
            binding.openFileView.openFile(new File(getIntent().getExtras().getString("path")));
        } catch (Exception e) {
            LogUtils.log(e.toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reader is stopped only when the view exists.
        if(!ObjectUtils2.getInstance().isEmpty(binding.openFileView)){
            binding.openFileView.stopReader();
        }
    }
}
