/*
 * Names which camera to use, front or back, with isFront() as a shorthand.
 */
package com.webank.mbank.wecamera.config.feature;

public enum CameraFacing {
    FRONT, BACK;

    public boolean isFront() {
        return this == FRONT;
    }
}
