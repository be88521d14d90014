/*
 * One shared instance holds the camera settings the caller sets. The feature checks return fixed
 * values: no beauty filter, no on-screen info, MediaCodec on and frame tag 0.
 */
package com.webank.facelight.config;

/** Device and feature settings of the face SDK. */
public class FaceVerifyConfig {
    /**
     * Created eagerly with the class, so getInstance never returns null and all callers share
     * these fields.
     */
    private static final FaceVerifyConfig INSTANCE = new FaceVerifyConfig();
    private int cameraFacing;
    private int curCameraFacing;
    private int cameraOrientation;

    public static FaceVerifyConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnableFaceBeauty() {
        return false;
    }

    public boolean displayInfoInUI() {
        return false;
    }

    /** The device's frame-rotation tag; 0 when the device needs none of the listed rotations. */
    public int getTag() {
        return 0;
    }

    public boolean useMediaCodec() {
        return true;
    }

    public void setCameraFacing(int cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    public void setCurCameraFacing(int curCameraFacing) {
        this.curCameraFacing = curCameraFacing;
    }

    public void setCameraOrientation(int cameraOrientation) {
        this.cameraOrientation = cameraOrientation;
    }
}
