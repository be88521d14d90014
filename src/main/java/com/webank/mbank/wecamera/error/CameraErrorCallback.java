/*
 * An abstract CameraErrorListener that callers can extend instead of implementing the interface.
 */
package com.webank.mbank.wecamera.error;

public abstract class CameraErrorCallback implements CameraErrorListener {
}
