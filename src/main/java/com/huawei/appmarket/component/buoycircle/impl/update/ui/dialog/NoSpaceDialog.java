package com.huawei.appmarket.component.buoycircle.impl.update.ui.dialog;

import com.huawei.appmarket.component.buoycircle.impl.utils.ResourceUtils;

/**
 * This dialog is displayed when there is no available space.
 */
public class NoSpaceDialog extends SingleButtonDialog {
    /**
     * Only the message differs; the button is the inherited confirm button.
     */
    @Override
    protected int getMessageId() { return ResourceUtils.getStringId("c_buoycircle_download_no_space");
    }
}
