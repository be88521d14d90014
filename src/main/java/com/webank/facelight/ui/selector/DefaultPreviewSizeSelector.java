/*
 * Chooses a preview size, returning null only when the list is empty.
 */
package com.webank.facelight.ui.selector;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.Size;

import java.util.List;

/** The first 4:3 size, else the first size. */
public class DefaultPreviewSizeSelector implements FeatureSelector<Size> {
    @Override
    public Size select(List<Size> supported) {
        for (Size size : supported) {
            // Cross-multiplying avoids division: 640x480 passes since 1920 equals 1920, while
            // 1280x720 fails with 3840 against 2880.
            if (size.width * 3 == size.height * 4) {
                return size;
            }
        }
        return supported.isEmpty() ? null : supported.get(0);
    }
}
