/*
 * HTTP callback for the first reflect-mode upload. Success and failure are each deferred as a
 * DynamicWave.DelayedTask on the owner presenter's handler, with a delay value of 1000. The
 * request id is kept so the result task can pass it to onVerifySuccess, and onStart and onFinish
 * are empty.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.mbank.wehttp2.WeReq;
import com.webank.normal.tools.WLogger;

import java.io.IOException;

class ReflectUploadCallback implements WeReq.Callback {

    final FaceLiveFragment owner;
    final String requestId;

    ReflectUploadCallback(FaceLiveFragment owner, String requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public void onStart(WeReq req) {

    }

    @Override
    public void onSuccess(WeReq req, Object o) {
        // Casts the reply to the reflect-mode response type; the task also copes with a null
        // reply.
        onUploadSuccess(req, (GetFaceCompareResultReflectMode.GetResultReflectModeResponse)o);
    }


    @Override
    public void onFailed(WeReq req, WeReq.ErrType type, int httpCode, String msg, IOException e) {
        WLogger.e(FaceLiveFragment.TAG, "upload onfailed！" + msg);
        // The error type and exception are not passed on, only httpCode and msg.
        owner.presenter.getHandler().postDelayed(1000, new ReflectUploadNetworkError(this, httpCode, msg));
    }

    public void onUploadSuccess(WeReq req, GetFaceCompareResultReflectMode.GetResultReflectModeResponse baseResponse) {
        WLogger.d(FaceLiveFragment.TAG, "upload onSuccess！");
        owner.presenter.getHandler().postDelayed(1000, new ReflectUploadResultTask(this, baseResponse ));
    }

    @Override
    public void onFinish() {

    }
}
