/*
 * Pairs an opened android.hardware.Camera with its camera id. One object serves as both the device
 * type and the handle type.
 */
package com.webank.mbank.wecamera.hardware.legacy;

import android.hardware.Camera;

import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraV;

/** A camera opened through android.hardware.Camera. */
public class LegacyCameraHandle implements CameraDevice, CameraV {
    /**
     * Kept beside the camera so that code holding only the handle can look up which camera it is.
     */
    private final int cameraId;
    private final Camera camera;

    public LegacyCameraHandle(int cameraId, Camera camera) {
        this.cameraId = cameraId;
        this.camera = camera;
    }

    public int getCameraId() {
        return cameraId;
    }

    public Camera getCamera() {
        return camera;
    }
}
