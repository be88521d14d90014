/*
 * Backs the open-fail page: closeCommand finishes the page, and moreCommand opens MoreOperatePopup
 * for the stored path. OpenFailActivity.initData must set activity and path before moreCommand
 * fires.
 */
package com.syneren.library_x5;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseViewModel;

/**
 * @Description: OpenFailViewModel
 */
public class OpenFailViewModel extends BaseViewModel {
    /**
     * Set by OpenFailActivity; it is the Context passed to the popup.
     */
    public Context activity;
    // 文件路径
    public ObservableField<String> path = new ObservableField<>("");
    // 关闭
    public BindingCommand closeCommand = new BindingCommand(() -> finishActivity());
    // 其他应用打开 分享 删除 取消
    public BindingCommand moreCommand = new BindingCommand(() -> showMorePopup());

    public OpenFailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 关闭界面
     */
    private void finishActivity() {
        finish();
    }

    /**
     * 显示更多操作弹窗
     */
    private void showMorePopup() {
        try {
            // An unset path gives the popup "", so its print button is hidden. Any exception while
            // building or showing the popup is caught and nothing is shown.
            MoreOperatePopup popup = new MoreOperatePopup(activity, path.get());
            popup.showPopupWindow();
        } catch (Exception e) { }
    }
}
