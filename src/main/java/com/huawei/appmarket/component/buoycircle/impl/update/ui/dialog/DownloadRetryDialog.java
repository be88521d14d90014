/*
 * Supplies the message, retry label and cancel label for a two-button prompt about retrying a
 * download. TwoButtonDialog wires the positive button to doWork and the negative button to cancel.
 */
package com.huawei.appmarket.component.buoycircle.impl.update.ui.dialog;

import com.huawei.appmarket.component.buoycircle.impl.utils.ResourceUtils;

/**
 * This dialog asks whether to retry the download.
 */
public class DownloadRetryDialog extends TwoButtonDialog {
    @Override
    protected int getMessageId() {
        return ResourceUtils.getStringId("c_buoycircle_download_retry");
    }

    @Override
    protected int getPositiveTextId() { return ResourceUtils.getStringId("c_buoycircle_retry"); }

    @Override
    protected int getNegativeTextId() {
        return ResourceUtils.getStringId("c_buoycircle_cancel");
    }
}
