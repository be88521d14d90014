/*
 * Receives each CameraException that is reported through CameraErrors.
 */
package com.webank.mbank.wecamera.error;

public interface CameraErrorListener {
    void onError(CameraException e);
}
