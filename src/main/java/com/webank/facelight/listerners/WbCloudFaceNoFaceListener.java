/*
 * Callback that FaceDetectHelper calls when a frame in action detection shows no face.
 */
package com.webank.facelight.listerners;

public interface WbCloudFaceNoFaceListener {
    void onDetectNoFaceInFaceLive();
}
