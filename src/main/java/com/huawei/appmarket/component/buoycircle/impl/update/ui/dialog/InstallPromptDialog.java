/*
 * Builds a two-button prompt that offers to install a downloaded file, with the app name placed in
 * its message. Install reports through fireDoWork and cancel reports through fireCancel.
 */
package com.huawei.appmarket.component.buoycircle.impl.update.ui.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import com.huawei.appmarket.component.buoycircle.impl.utils.ResourceUtils;

/**
 * This dialog is displayed when installing newly download file.
 */
public class InstallPromptDialog extends UpdateDialogBase {
    /**
     * Format argument for the message. It takes its default from a string resource and is read
     * only when createDialog runs.
     */
    private String appName;

    public InstallPromptDialog() {
        appName = ResourceUtils.getString("c_buoycircle_appmarket_name");
    }

    @Override
    protected AlertDialog createDialog() {
        int messageId = ResourceUtils.getStringId("c_buoycircle_update_message_new");
        int positiveTextId = ResourceUtils.getStringId("c_buoycircle_install");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), getDialogThemeId());
        // The resource string is used as a format, so appName fills its placeholder.
        String message = getActivity().getString(messageId, appName);
        builder.setMessage(message);
        builder.setPositiveButton(positiveTextId,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { fireDoWork(); }
                }
        );
        builder.setNegativeButton(ResourceUtils.getStringId("c_buoycircle_cancel"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { fireCancel(); }
                }
        );
        return builder.create();
    }

    /**
     * This has an effect only if called before createDialog, because the message is built from
     * appName at that point.
     */
    public void setAppName(String appName) { this.appName = appName; }
}
