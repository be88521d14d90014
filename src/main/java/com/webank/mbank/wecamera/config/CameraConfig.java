/*
 * Holds the preview size a camera was given. The size is fixed at construction and read back
 * through getPreviewSize().
 */
package com.webank.mbank.wecamera.config;

import com.webank.mbank.wecamera.config.feature.Size;

/** The settings a camera was opened with. */
public class CameraConfig {
    private final Size previewSize;

    public CameraConfig(Size previewSize) {
        this.previewSize = previewSize;
    }

    public Size getPreviewSize() {
        return previewSize;
    }
}
