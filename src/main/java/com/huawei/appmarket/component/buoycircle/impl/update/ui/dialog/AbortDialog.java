/*
 * Supplies the texts for a two-button prompt that asks whether to abort. The message, the abort
 * label for the positive button and the no label for the negative button all come from
 * ResourceUtils.
 */
package com.huawei.appmarket.component.buoycircle.impl.update.ui.dialog;

import com.huawei.appmarket.component.buoycircle.impl.utils.ResourceUtils;

/**
 * This dialog asks whether to abort.
 */
public class AbortDialog extends TwoButtonDialog {
    @Override
    protected int getMessageId() {
        return ResourceUtils.getStringId("c_buoycircle_abort_message");
    }

    @Override
    protected int getPositiveTextId() {
        return ResourceUtils.getStringId("c_buoycircle_abort");
    }

    @Override
    protected int getNegativeTextId() {
        return ResourceUtils.getStringId("c_buoycircle_no");
    }
}
