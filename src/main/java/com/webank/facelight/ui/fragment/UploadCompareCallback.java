/*
 * Callback for the source-photo comparison upload; uploadFile creates it with the best-picture
 * path. Both outcomes stop the fragment's wave animation over 1000 ms and pass the result to
 * UploadCompareSuccess or UploadCompareFailure, which act once the wave ends. onResponse is
 * reached through onSuccess, which casts the response object.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.mbank.wehttp2.WeReq;

import java.io.IOException;

class UploadCompareCallback implements WeReq.Callback {

    final FaceRecordFragment fragment;
    final String picPath;

    UploadCompareCallback(FaceRecordFragment thiz,String path){
        fragment = thiz;
        picPath = path;
    }

    public void onResponse(WeReq req, GetFaceCompareResultMidMode.GetResultMidModeResponse response) {
        fragment.previewLayout.getDynamicWave().stopWave(1000, new UploadCompareSuccess(this, response));
    }

    @Override
    public void onFailed(WeReq req, WeReq.ErrType type, int code, String message, IOException exception) {
        fragment.previewLayout.getDynamicWave().stopWave(1000,
                new UploadCompareFailure(this, message, code));
    }

    @Override
    public void onSuccess(WeReq req, Object response) {
        this.onResponse(req, (GetFaceCompareResultMidMode.GetResultMidModeResponse) response);
    }

    @Override
    public void onStart(WeReq req) {
        // NO OP
    }

    @Override
    public void onFinish() {
        // NO OP
    }

}
