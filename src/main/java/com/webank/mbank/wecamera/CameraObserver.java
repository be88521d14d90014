package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraV;
import com.webank.mbank.wecamera.preview.PreviewParams;
import com.webank.mbank.wecamera.view.PreviewView;

/**
 * camera callback
 */
public interface CameraObserver {
    /**
     * called when camera opened.
     */
    void onCameraOpened(CameraDevice camera);

    /**
     * called when camera preview start
     */
    void onPreviewStarted(PreviewView previewView, CameraConfig cameraConfig, PreviewParams previewParams, CameraV cameraV);

    /**
     * called when camera closed
     */
    void onCameraClosed();

    /**
     * called when camera preview is configured.
     *
     * @param previewParams preview parameters
     */
    void onPreviewConfigured(PreviewParams previewParams, CameraV cameraV, CameraConfig cameraConfig);

    /**
     * called when start close.
     *
     * @param camera camera ready to close
     */
    void onCameraClosing(CameraDevice camera);

    /**
     * called when camera preview is starting.
     */
    void onPreviewStarting(CameraDevice camera, CameraV cameraV, CameraConfig cameraConfig);
}
