/*
 * Delayed task that reads the server reply to the first reflect-mode upload and stores code,
 * message, retry and scores on the owning FaceLiveFragment. A result body with code "0" copies
 * sign, calls onVerifySuccess with the request id and stops. Any other case ends in onCompareError
 * with the server domain. A null reply or a null code becomes 51200, and a missing result body
 * keeps the reply's code but clears sign. Unlike the retry task, sign is copied only on success,
 * so a failed verify keeps the owner's previous sign.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

class ReflectUploadResultTask implements DynamicWave.DelayedTask {
    final ReflectUploadCallback callback;
    final GetFaceCompareResultReflectMode.GetResultReflectModeResponse reflectResponse;

    ReflectUploadResultTask(ReflectUploadCallback callback, GetFaceCompareResultReflectMode.GetResultReflectModeResponse reflectResponse) {
        this.callback = callback;
        this.reflectResponse = reflectResponse;
    }

    @Override
    public void run() {
        if (reflectResponse != null) {
            // Cast assumes the reply's generic result holds this Result type.
            GetFaceCompareResultReflectMode.Result baseResponseResult = (GetFaceCompareResultReflectMode.Result) reflectResponse.result;
            callback.owner.faceCode = reflectResponse.code;
            callback.owner.faceMsg = reflectResponse.msg;
            WLogger.i(FaceLiveFragment.TAG, "Reflect Mode upload success! faceCode:" + callback.owner.faceCode + "; faceMsg:" + callback.owner.faceMsg);

            if (baseResponseResult != null) {

                WLogger.i(FaceLiveFragment.TAG, "Reflect Mode upload success! retry=" + baseResponseResult.retry);

                // A null retry leaves the owner's earlier retry value unchanged.
                if (baseResponseResult.retry != null) {
                    callback.owner.retry = baseResponseResult.retry;
                }

                callback.owner.liveRate = baseResponseResult.liveRate;
                callback.owner.similarity = baseResponseResult.similarity;
                // Null scores become a fixed placeholder text, so they are never null afterwards.
                if (callback.owner.liveRate == null) {
                    callback.owner.liveRate = "分数为空";
                }
                if (callback.owner.similarity == null) {
                    callback.owner.similarity = "分数为空";
                }
                if (callback.owner.faceCode != null) {

                    if (callback.owner.faceCode.equals("0")) {

                        WLogger.i(FaceLiveFragment.TAG, "Reflect Mode verify success! sign=" + baseResponseResult.sign);
                        callback.owner.sign = baseResponseResult.sign;
                        callback.owner.onVerifySuccess(callback.requestId);
                        return;
                    } else {
                        WLogger.i(FaceLiveFragment.TAG, "Reflect Mode verify failed!");
                    }
                } else {
                    WLogger.e(FaceLiveFragment.TAG, "Reflect Mode upload failed! faceCode is null!");

                    // A body without a code is treated as an upload failure with code 51200.
                    callback.owner.faceCode = "51200";
                    callback.owner.faceMsg = "Reflect Mode upload failed! faceCode is null!";
                }
            } else {
                WLogger.i(FaceLiveFragment.TAG, "Reflect Mode upload failed,result is null！");

                // Builds the message from the reply's own code and msg, for example code 1 and msg
                // "x" give "...baseResponse.code=1; baseResponse.msg=x".
                callback.owner.faceMsg = "Reflect Mode upload failed，result is null! baseResponse.code=" + reflectResponse.code + "; baseResponse.msg=" + reflectResponse.msg;
                callback.owner.sign = null;
            }
        } else {
            WLogger.i(FaceLiveFragment.TAG, "Reflect Mode upload failed! baseResponse is null！");
            callback.owner.faceCode = "51200";
            callback.owner.faceMsg = "Reflect Mode upload failed! baseResponse is null！";
            callback.owner.sign = null;
        }
        // Every path except verify success ends here.
        callback.owner.onCompareError("WBFaceErrorDomainCompareServer");
    }
}
