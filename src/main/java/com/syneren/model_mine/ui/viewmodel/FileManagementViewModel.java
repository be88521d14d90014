/*
 * Lists the files in the app's file cache directory through fileAdapter, which wraps the same
 * files list. loadFiles replaces that list's contents and then refreshes the adapter.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syneren.librarybase.util.FileCacheManager;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.adapter.FileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.util.LogUtils;

public class FileManagementViewModel extends BaseViewModel {
    /**
     * This list is handed to fileAdapter by reference at construction, so it must be changed in
     * place and never reassigned.
     */
    List<File> files=new ArrayList<>();
    public FileAdapter fileAdapter=new FileAdapter(R.layout.item_file_management,files);

    public FileManagementViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadFiles(){
        String path= FileCacheManager.getInstance().getFileCachePath();
        File dir=new File(path);
       File[] files= dir.listFiles();
        LogUtils.log(files);
        // listFiles returns null when the path is not a readable directory. In that case the
        // previous contents stay, and the adapter is still refreshed.
        if (files!=null) {
            this.files.clear();
            this.files.addAll(Arrays.asList(files));
        }
        fileAdapter.notifyDataSetChanged();
    }
}
