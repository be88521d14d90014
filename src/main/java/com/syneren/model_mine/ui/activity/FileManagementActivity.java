/*
 * Shows the download folder's files as a vertical list. The base activity inflates the layout
 * returned here and binds the view model under the shared variable id. It then calls initData,
 * which attaches the view model's adapter and asks the view model to load.
 */
package com.syneren.model_mine.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;
import com.syneren.model_mine.databinding.ActivityFileManagementBinding;
import com.syneren.model_mine.ui.viewmodel.FileManagementViewModel;

import me.andy.mvvmhabit.base.BaseActivity;

/**
 * The files in the app's download folder.
 */
@Route(path = "/model_mine/FileManagementActivity")
public class FileManagementActivity extends BaseActivity<ActivityFileManagementBinding, FileManagementViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_file_management;
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        ((NormalTitleVIew) binding.placeholderView).setTitle("文件管理");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter belongs to the view model, so loadFiles fills the same list this
        // RecyclerView shows.
        binding.recyclerView.setAdapter(viewModel.fileAdapter);
        viewModel.loadFiles();
    }
}
