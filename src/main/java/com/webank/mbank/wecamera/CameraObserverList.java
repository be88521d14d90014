package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraV;
import com.webank.mbank.wecamera.preview.PreviewParams;
import com.webank.mbank.wecamera.view.PreviewView;

import java.util.ArrayList;
import java.util.List;

/**
 * list of camera observer.
 * if you want to add more than one CameraObserver implementations to camera.
 * please use CameraObserverList instead of one CameraObserver implementations.
 */
public class CameraObserverList implements CameraObserver {
    /**
     * Order of addition sets dispatch order. Opening and preview events go first to last; closing
     * events go last to first, so the newest observer is torn down first.
     */
    private List<CameraObserver> observers = new ArrayList<>();

    @Override
    public void onCameraOpened(CameraDevice camera) {
        // Uses an index loop over a copy of the list. An observer that removes itself during
        // dispatch, as CameraController does, then causes no ConcurrentModificationException,
        // and the observer after it in the list still receives this event.
        List<CameraObserver> snapshot = new ArrayList<>(observers);
        for (int i = 0; i < snapshot.size(); i++) {
            snapshot.get(i).onCameraOpened(camera);
        }
    }

    @Override
    public void onPreviewStarted(PreviewView previewView, CameraConfig cameraConfig, PreviewParams previewParams, CameraV cameraV) {
        for (int i = 0; i < observers.size(); i++) {
            observers.get(i).onPreviewStarted(previewView, cameraConfig, previewParams, cameraV);
        }
    }

    @Override
    public void onCameraClosed() {
        // Reverse order, so observers that were opened first are closed last.
        for (int i = observers.size() - 1; i >= 0; i--) {
            observers.get(i).onCameraClosed();
        }
    }

    @Override
    public void onPreviewConfigured(PreviewParams previewParams, CameraV cameraV, CameraConfig cameraConfig) {
        for (int i = 0; i < observers.size(); i++) {
            observers.get(i).onPreviewConfigured(previewParams, cameraV, cameraConfig);
        }
    }

    @Override
    public void onCameraClosing(CameraDevice camera) {
        for (int i = observers.size() - 1; i >= 0; i--) {
            observers.get(i).onCameraClosing(camera);
        }
    }

    @Override
    public void onPreviewStarting(CameraDevice camera, CameraV cameraV, CameraConfig cameraConfig) {
        for (int i = 0; i < observers.size(); i++) {
            observers.get(i).onPreviewStarting(camera, cameraV, cameraConfig);
        }
    }

    /**
     * add one CameraObserver implementations
     *
     * @param observer
     * @return CameraObserverList
     */
    public CameraObserverList addObserver(CameraObserver observer) {
        // Null and duplicate observers are ignored, so each observer gets an event at most once.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
        return this;
    }

    /**
     * remove one CameraObserver implementations
     *
     * @param observer
     * @return CameraObserverList
     */
    public CameraObserverList removeObserver(CameraObserver observer) {
        // Removing an observer that is null or not registered does nothing.
        if (observer != null && observers.contains(observer)) {
            observers.remove(observer);
        }
        return this;
    }
}
