/*
 * Tracks the current Camera and facing and swaps one camera for another in a fixed order.
 * openCamera hooks observers on both cameras and stops the old one; when it reports closing, the
 * session and recorder are dropped, and when it reports closed, the new camera becomes current and
 * is started. Once the new camera reports opened, the caller's callback runs on the main thread
 * through the handler.
 */
package com.webank.mbank.wecamera;

import android.os.Handler;
import android.os.Looper;

import com.webank.mbank.wecamera.capability.CapabilityProvider;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.session.CameraSession;

public class CameraController {
    private CameraSession session;
    private CapabilityProvider recorder;
    /**
     * Bound to the main looper, so onFinish runs on the main thread whatever thread reports the
     * open.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private CameraFacing facing;
    private Camera camera;

    public CameraController(CameraFacing facing, Camera camera) {
        this.facing = facing;
        this.camera = camera;
    }

    public void release() {
        if (recorder != null) {
            // Calls getCapability once and then drops the reference, so a second release does
            // nothing.
            recorder.getCapability();
            recorder = null;
        }
    }

    public CameraFacing switchFacing() {
        // Only flips the stored facing; no camera is stopped or reopened here.
        this.facing = this.facing.isFront() ? CameraFacing.BACK : CameraFacing.FRONT;
        return this.facing;
    }

    /**
     * Starts the given camera once the current one has been stopped.
     *
     * @param camera
     * @param callback called on the main thread when the camera is opened
     */
    public void openCamera(final Camera camera, final OnFinishCallback callback) {
        if (null != camera) {
            final Camera oldCamera = this.camera;
            camera.addObserver(new CameraObserverList() {
                @Override
                public void onCameraOpened(CameraDevice device) {
                    super.onCameraOpened(device);
                    // Removing itself keeps the callback to one run per openCamera call.
                    camera.removeObserver(this);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinish();
                        }
                    });
                }
            });

            if (null != oldCamera) {
                oldCamera.addObserver(new CameraObserverAdapter() {
                    @Override
                    public void onCameraClosed() {
                        CameraController.this.camera = camera;
                        // This removes the adapter from the old camera, where it was added,
                        // so the old camera no longer keeps this observer.
                        oldCamera.removeObserver(this);
                        // The new camera is started only from the old camera's onCameraClosed
                        // event, not directly by openCamera.
                        camera.start();
                    }

                    @Override
                    public void onCameraClosing(CameraDevice device) {
                        CameraController.this.session = null;
                        release();
                    }
                });
                // The observer is added before stop, so the closing and closed events this stop
                // triggers can reach it.
                oldCamera.stop();
            }
        }
    }

    public interface OnFinishCallback {
        public void onFinish();
    }
}
