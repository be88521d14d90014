/*
 * Implemented by the caller; onFinish receives a WbFaceVerifyResult carrying the success flag, the
 * sign and any error.
 */
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceVerifyResult;

/** Receives the one result of a verification. */
public interface WbCloudFaceVeirfyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
