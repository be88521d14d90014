package com.webank.mbank.wecamera.session;

/** A camera's capture session. */
public interface CameraSession {
}
