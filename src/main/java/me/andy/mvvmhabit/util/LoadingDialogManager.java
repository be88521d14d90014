package me.andy.mvvmhabit.util;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Eagerly created singleton that holds at most one dialog and replaces it on each call.
 */
public class LoadingDialogManager {

    private static final LoadingDialogManager instance = new LoadingDialogManager();
    private MaterialDialog dialog;

    public static LoadingDialogManager getInstance() {
        return instance;
    }

    private LoadingDialogManager() {
    }

    /**
     * 隐藏加载框
     */
    public void dismissDialog() {
        LogUtils.log(dialog);
        // Does nothing when no dialog has been built or it is already hidden.
        if (null != dialog && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * 显示加载框
     */
    public void showDialog(Context context, String message) {
        // Each call builds a new dialog with its own context and message, then hides the previous one.
        try {
            MaterialDialog old = dialog;
            dialog = LoadingDialogBuilder.buildDialog(context, message, true).show();
            if (null != old && old != dialog && old.isShowing()) {
                old.dismiss();
            }
        } catch (Exception e) {
            // Failures are only logged and never reach the caller.
            LogUtils.log(e.toString());
        }
    }
}
