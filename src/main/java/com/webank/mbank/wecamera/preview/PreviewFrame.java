/*
 * Holds a preview frame's raw bytes and its size; the constructor accepts orientation and facing
 * but does not keep them.
 */
package com.webank.mbank.wecamera.preview;

import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.Size;

public class PreviewFrame {

    /**
     * 预览数据的原始size
     */
    private Size size;

    /**
     * 预览帧数据
     */
    private byte[] data;

    public PreviewFrame(Size size, byte[] data, int displayOrientation,
            int outputOrientation,
            CameraFacing cameraFacing) {
        this.size = size;
        this.data = data;
    }

    /**
     * Returns the stored array itself, so callers share it and can change it.
     */
    public byte[] getData() {
        return data;
    }

    public Size getSize() {
        return size;
    }
}
