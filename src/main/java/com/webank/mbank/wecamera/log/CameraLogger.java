/*
 * Provides a named Logger type that is simply a CameraLog listener.
 */
package com.webank.mbank.wecamera.log;

public class CameraLogger {
    public interface Logger extends CameraLog.LogListener {
    }
}
