/*
 * Builds a progress dialog that is shown while an update check runs, using a message from
 * resources and the theme supplied by the base class.
 */
package com.huawei.appmarket.component.buoycircle.impl.update.ui.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import com.huawei.appmarket.component.buoycircle.impl.utils.ResourceUtils;

/**
 * This is the dialog showed when checking update.
 */
public class CheckingDialog extends UpdateDialogBase {

    @Override
    public AlertDialog createDialog() {
        ProgressDialog dialog = new ProgressDialog(getActivity(), getDialogThemeId());
        dialog.setMessage(ResourceUtils.getString("c_buoycircle_checking"));
        // Taps outside the dialog do not dismiss it, and other cancel paths keep the platform
        // default.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
