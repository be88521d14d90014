/*
 * Applies a comparison upload response once the wave stops. The server code and message become the
 * fragment's errorCode and errorMsg. When a result is present, the sign, scores and retry flag are
 * copied, and code "0" leads to the success page with the stored picture path. Every other outcome
 * shows the fail page under the compare server domain.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

class UploadCompareSuccess implements DynamicWave.OnWaveFinishListener {

    final UploadCompareCallback callback;
    final GetFaceCompareResultMidMode.GetResultMidModeResponse responseData;

    UploadCompareSuccess(UploadCompareCallback thiz, GetFaceCompareResultMidMode.GetResultMidModeResponse result) {
        this.callback = thiz;
        responseData = result;
    }


    @Override
    public void onWaveFinish() {
        if (responseData != null) {
            GetFaceCompareResultMidMode.Result result = (GetFaceCompareResultMidMode.Result) responseData.result;
            callback.fragment.errorCode = responseData.code;
            callback.fragment.errorMsg = responseData.msg;
            if (result != null) {
                WLogger.i("FaceRecordFragment", "Mid Mode upload " +
                        " faceCode=" + callback.fragment.errorCode +
                        "; faceMsg=" + callback.fragment.errorMsg +
                        "; sign=" + result.sign +
                        "; retry=" + result.retry);
                callback.fragment.sign = result.sign;
                callback.fragment.liveRate  = result.liveRate;
                callback.fragment.similarity = result.similarity;
                // Missing scores are replaced by a fixed placeholder text, so both score fields
                // hold text whenever a result is present.
                if (callback.fragment.liveRate == null) {
                    callback.fragment.liveRate = "分数为空";
                }
                if (callback.fragment.similarity == null) {
                    callback.fragment.similarity = "分数为空";
                }
                // The retry flag changes only when the server sends one. Otherwise the fragment
                // keeps its earlier value, "1" by default.
                if (result.retry != null) {
                    callback.fragment.isRetry = result.retry;
                }
                if (callback.fragment.errorCode != null) {
                    if (callback.fragment.errorCode.equals("0")) {
                        WLogger.i("FaceRecordFragment", "Mid Mode verify success");
                        callback.fragment.showSuccessPage(callback.picPath);
                    } else {
                        WLogger.i("FaceRecordFragment", "mid Mode verify failed!");
                        callback.fragment.showFailPage("WBFaceErrorDomainCompareServer");
                    }
                } else {
                    // A null code is replaced by 51200, while errorMsg keeps the server message.
                    WLogger.e("FaceRecordFragment", "Mid Mode upload failed! faceCode is null!");
                    callback.fragment.errorCode = "51200";
                    callback.fragment.showFailPage("WBFaceErrorDomainCompareServer");
                }
            } else {
                // Without a result, the sign is cleared and the server code and message are
                // reported as they are.
                WLogger.e("FaceRecordFragment", "Mid Mode upload failed! result is null! " +
                        "baseResponse.code:" + responseData.code + "; baseResponse.msg:" + responseData.msg);
                callback.fragment.sign = null;
                callback.fragment.showFailPage("WBFaceErrorDomainCompareServer");
            }
        } else {
            // A null response gets 51200 and a fixed message.
            WLogger.i("FaceRecordFragment", "mid Mode upload failed! baseResponse is null！");
            callback.fragment.errorCode = "51200";
            callback.fragment.errorMsg = "返回baseResponse为空";
            callback.fragment.sign = null;
            callback.fragment.showFailPage("WBFaceErrorDomainCompareServer");
        }
    }

}
