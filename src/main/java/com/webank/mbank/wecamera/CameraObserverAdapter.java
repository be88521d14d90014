/*
 * Implements every CameraObserver callback as an empty method, so a subclass overrides only the
 * events it needs, as CameraController does with onCameraClosed and onCameraClosing. It is
 * abstract though it declares no abstract methods, so it is used through subclasses, including
 * anonymous ones.
 */
package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraV;
import com.webank.mbank.wecamera.preview.PreviewParams;
import com.webank.mbank.wecamera.view.PreviewView;

/**
 * camera event listener which does nothing, you can focus on what event you care.
 */
public abstract class CameraObserverAdapter implements CameraObserver {
    @Override
    public void onCameraOpened(CameraDevice camera) {

    }

    @Override
    public void onPreviewStarted(PreviewView previewView, CameraConfig cameraConfig, PreviewParams previewParams, CameraV cameraV) {
    }

    @Override
    public void onCameraClosed() {

    }

    @Override
    public void onPreviewConfigured(PreviewParams previewParams, CameraV cameraV, CameraConfig cameraConfig) {

    }

    @Override
    public void onCameraClosing(CameraDevice camera) {

    }

    @Override
    public void onPreviewStarting(CameraDevice camera, CameraV cameraV, CameraConfig cameraConfig) {

    }
}
