package com.webank.mbank.wecamera.hardware;

/** The handle of an opened camera, per camera API version. */
public interface CameraV {
}
