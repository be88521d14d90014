package com.webank.mbank.wecamera.hardware;

/** An opened camera. */
public interface CameraDevice {
}
