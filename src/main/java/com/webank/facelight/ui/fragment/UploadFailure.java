/*
 * Runs after the wave stops following a failed upload that sent no source photo. It records
 * errorCode 51100 and an errorMsg built from the transport code and message. It copies those and
 * the retry flag into the result bundle, then shows the fail page under the compare network
 * domain.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

class UploadFailure implements DynamicWave.OnWaveFinishListener {

    final UploadCallback callback;
    final String message;
    final int code;

    UploadFailure(UploadCallback thiz, String message, int code) {
        callback = thiz;
        this.message = message;
        this.code = code;
    }

    @Override
    public void onWaveFinish() {
        WLogger.w("FaceRecordFragment", "upload failed！" + message);
        callback.fragment.errorCode = "51100";
        callback.fragment.errorMsg = "code=" + code + ",msg=" + message;
        callback.fragment.resultBundle.putString("faceCode", callback.fragment.errorCode);
        callback.fragment.resultBundle.putString("faceMsg", callback.fragment.errorMsg);
        callback.fragment.resultBundle.putString("isRetry", callback.fragment.isRetry);
        callback.fragment.showFailPage("WBFaceErrorDomainCompareNetwork");
    }

}
