/*
 * Holds the settings and per-run state of the current verification in one process-wide instance
 * that the pages reach through getInstance. initSdk must run first; before it, the HTTP client,
 * order number, photo and listener are null. During the run the pages record progress here, such
 * as the retry count, the server's action list and the picture and video paths. The remaining
 * getters return fixed values that change only by editing them here.
 */
package com.webank.facelight.tools;

import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.mbank.wehttp2.WeOkHttp;

/**
 * One verification's settings and state: an action-liveness check (ACT) of the user's face against
 * a source photo, with the recorded video uploaded unchecked, result pages shown, voice off.
 */
public class WbCloudFaceVerifySdk {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same fields.
     */
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private WeOkHttp weOkHttp;
    private String orderNo;
    private String srcPhotoString;
    private WbCloudFaceVeirfyResultListener resultListener;
    private int retryCount;
    private boolean finishedVerify;
    private String activityTypes;
    private String picPath;
    private String videoPath;
    private boolean reset;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** Starts a verification of the face against the source photo (Base64) on the given server. */
    public void initSdk(String serverUrl, String orderNo, String srcPhotoString, WbCloudFaceVeirfyResultListener listener) {
        // Each call builds a new client and clears the per-run values below, so a second
        // verification starts with a retry count of 0 and no action list or file paths left from
        // the one before.
        weOkHttp = new WeOkHttp(serverUrl);
        this.orderNo = orderNo;
        this.srcPhotoString = srcPhotoString;
        resultListener = listener;
        retryCount = 0;
        finishedVerify = false;
        activityTypes = null;
        picPath = null;
        videoPath = null;
    }

    public WeOkHttp getWeOkHttp() {
        return weOkHttp;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public WbCloudFaceVeirfyResultListener getWbFaceVerifyResultListener() {
        return resultListener;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setIsFinishedVerify(boolean finished) {
        finishedVerify = finished;
    }

    public FaceVerifyStatus.Mode getCompareMode() {
        return FaceVerifyStatus.Mode.ACT;
    }

    public String getCompareType() {
        return "sourceImage";
    }

    public String getSrcPhotoType() {
        return "2";
    }

    public String getSrcPhotoString() {
        return srcPhotoString;
    }

    public String getColorMode() {
        return "black";
    }

    public int getUiType() {
        return 0;
    }

    public boolean getCamSwitch() {
        return false;
    }

    public boolean isDesensitizationMode() {
        return false;
    }

    public boolean isHasUserInfo() {
        return true;
    }

    /**
     * Null until setActivityTypes is called during the run, and null again after each initSdk.
     */
    public String getActivityTypes() {
        return activityTypes;
    }

    public void setActivityTypes(String activityTypes) {
        this.activityTypes = activityTypes;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public boolean isUploadVideo() {
        return true;
    }

    public boolean isCheckVideo() {
        return false;
    }

    public boolean isShowSuccessPage() {
        return true;
    }

    public boolean isShowFailPage() {
        return true;
    }

    public String getCustomerTipsLive() {
        return "请正对手机，确保光线充足";
    }

    public String getCustomerTipsUpload() {
        return "正在验证，请稍候";
    }

    public boolean isPlayVoice() {
        return false;
    }

    /**
     * Always null, so any caller needs a branch for a missing model location.
     */
    public String getYtModelLoc() {
        return null;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }
}
