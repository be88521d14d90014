/*
 * Base for one-button dialogs. A subclass supplies only the message id, and createDialog builds an
 * alert whose single button reports through fireDoWork.
 */
package com.huawei.appmarket.component.buoycircle.impl.update.ui.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import com.huawei.appmarket.component.buoycircle.impl.utils.ResourceUtils;

abstract class SingleButtonDialog extends UpdateDialogBase {
    protected abstract int getMessageId();

    /**
     * The button defaults to the confirm string, and a subclass may override it.
     */
    protected int getPositiveTextId() { return ResourceUtils.getStringId("c_buoycircle_confirm");
    }

    @Override
    public AlertDialog createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), getDialogThemeId());
        // The builder takes this as a resource id, so getMessageId must return the id of an
        // existing string.
        builder.setMessage(getMessageId());
        builder.setPositiveButton(getPositiveTextId(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { fireDoWork(); }
                }
        );
        return builder.create();
    }

}
