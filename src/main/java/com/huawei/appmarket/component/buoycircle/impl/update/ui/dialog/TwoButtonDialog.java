/*
 * Base for two-button dialogs. A subclass supplies the message id and the positive and negative
 * label ids, and createDialog wires the positive button to fireDoWork and the negative button to
 * fireCancel.
 */
package com.huawei.appmarket.component.buoycircle.impl.update.ui.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

abstract class TwoButtonDialog extends UpdateDialogBase {
    protected abstract int getMessageId();

    protected abstract int getPositiveTextId();

    protected abstract int getNegativeTextId();

    @Override
    public AlertDialog createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), getDialogThemeId());
        // The builder takes all three values as resource ids, so each subclass must return ids of
        // existing strings.
        builder.setMessage(getMessageId());
        builder.setPositiveButton(getPositiveTextId(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { fireDoWork(); }
                }
        );
        builder.setNegativeButton(getNegativeTextId(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { fireCancel(); }
                }
        );
        return builder.create();
    }
}
