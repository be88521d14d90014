// Stand-in for WeCamera's camera session over the device (no camera here): opens the android.hardware.Camera
// of the wanted facing, reports it to the observers, and hands the preview callback the frames a test delivers.
package com.webank.mbank.wecamera;

import android.content.Context;

import com.webank.mbank.wecamera.capability.impl.DefaultCapability;
import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.CameraConfigSelectors;
import com.webank.mbank.wecamera.config.ConfigProvider;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.mbank.wecamera.error.CameraErrors;
import com.webank.mbank.wecamera.error.CameraException;
import com.webank.mbank.wecamera.hardware.SizeSelector;
import com.webank.mbank.wecamera.hardware.legacy.LegacyCameraHandle;
import com.webank.mbank.wecamera.hardware.legacy.ParametersOperator;
import com.webank.mbank.wecamera.preview.FrameCallback;
import com.webank.mbank.wecamera.preview.PreviewFrame;
import com.webank.mbank.wecamera.view.PreviewView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Camera {
    /** The preview sizes the device offers. */
    public static final List<Size> PREVIEW_SIZES = Arrays.asList(new Size(1280, 720), new Size(640, 480), new Size(320, 240));
    private static final List<Camera> PREVIEWING = new CopyOnWriteArrayList<>();

    private final SizeSelector sizeSelector;
    private final CameraFacing facing;
    private final CameraConfigSelectors selectors;
    private final FrameCallback frameCallback;
    private final CameraObserverList observers = new CameraObserverList();
    private LegacyCameraHandle handle;
    private Size previewSize;

    /**
     * Context, previewView, scaleType and capability are ignored here. WeCamera shows the preview
     * in the PreviewView, but this stub shows nothing. Its frames come only from deliver(), as
     * open() never starts a device preview.
     */
    public Camera(Context context, SizeSelector sizeSelector, PreviewView previewView, CameraFacing facing,
                  CameraConfigSelectors selectors, ScaleType scaleType, CameraObserver observer,
                  FrameCallback frameCallback, DefaultCapability capability) {
        this.sizeSelector = sizeSelector;
        this.facing = facing;
        this.selectors = selectors;
        this.frameCallback = frameCallback;
        observers.addObserver(observer);
    }

    /** The device hands one preview frame (NV21 of the preview size) to every previewing camera. */
    public static void deliver(byte[] nv21) {
        for (Camera camera : PREVIEWING) {
            if (camera.frameCallback != null) {
                camera.frameCallback.onFrame(new PreviewFrame(camera.previewSize, nv21, 0, 0, camera.facing));
            }
        }
    }

    public void start() {
        if (handle != null) {
            return;
        }
        int wanted = facing.isFront() ? android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT : android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        for (int id = 0; id < android.hardware.Camera.getNumberOfCameras(); id++) {
            android.hardware.Camera.getCameraInfo(id, info);
            if (info.facing == wanted) {
                open(id);
                return;
            }
        }
        CameraErrors.report(new CameraException(1, "no " + facing + " camera"));
    }

    private void open(int id) {
        android.hardware.Camera device = android.hardware.Camera.open(id);
        handle = new LegacyCameraHandle(id, device);
        previewSize = selectors.getPreviewSizeSelector() == null ? null : selectors.getPreviewSizeSelector().select(PREVIEW_SIZES);
        if (previewSize == null) {
            previewSize = sizeSelector.select(PREVIEW_SIZES);
        }
        android.hardware.Camera.Parameters parameters = device.getParameters();
        for (ConfigProvider provider : selectors.getConfigProviders()) {
            if (provider instanceof ParametersOperator) {
                ((ParametersOperator) provider).operate(parameters, handle);
            }
        }
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        device.setParameters(parameters);
        observers.onCameraOpened(handle);
        observers.onPreviewStarting(handle, handle, new CameraConfig(previewSize));
        PREVIEWING.add(this);
    }

    public boolean isStarted() {
        return handle != null;
    }

    public void stop() {
        if (handle == null) {
            return;
        }
        PREVIEWING.remove(this);
        observers.onCameraClosing(handle);
        handle.getCamera().release();
        handle = null;
        observers.onCameraClosed();
    }

    public void destroy() {
        stop();
    }

    public void registerCameraListener(CameraObserver observer) {
        observers.addObserver(observer);
    }

    public void unregisterCameraListener(CameraObserver observer) {
        observers.removeObserver(observer);
    }

    public void addObserver(CameraObserver observer) {
        observers.addObserver(observer);
    }

    public void removeObserver(CameraObserver observer) {
        observers.removeObserver(observer);
    }
}
