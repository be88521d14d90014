/*
 * Keeps the activity and callback from show so that subclasses can use getActivity inside
 * createDialog. The fire methods close the dialog before reporting, so a callback may open another
 * dialog.
 */
package com.huawei.appmarket.component.buoycircle.impl.update.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Base of the update dialogs: show builds the dialog from createDialog, and the buttons report to
 * the callback through fireDoWork / fireCancel, which also close the dialog.
 */
public abstract class UpdateDialogBase {
    public interface Callback {
        void onDoWork(UpdateDialogBase dialog);

        void onCancel(UpdateDialogBase dialog);
    }

    private Activity activity;
    private Callback callback;
    private AlertDialog dialog;

    protected abstract AlertDialog createDialog();

    public void show(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        dialog = createDialog();
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before show has built a dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    protected Activity getActivity() {
        return activity;
    }

    /**
     * The default light alert theme; subclasses may return another.
     */
    protected int getDialogThemeId() {
        return android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    }

    protected void fireDoWork() {
        dismiss();
        // Without a callback, the button only closes the dialog.
        if (callback != null) {
            callback.onDoWork(this);
        }
    }

    protected void fireCancel() {
        dismiss();
        if (callback != null) {
            callback.onCancel(this);
        }
    }
}
