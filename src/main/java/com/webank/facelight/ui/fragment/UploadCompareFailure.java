/*
 * Runs after the wave stops following a failed comparison upload. It sets errorCode to 51100 and
 * builds errorMsg from the transport code and message, for example "code=500,msg=timeout". It
 * copies those and the current retry flag into the result bundle, then shows the fail page under
 * the compare network domain.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

class UploadCompareFailure implements DynamicWave.OnWaveFinishListener {

    final UploadCompareCallback callback;
    final String message;
    final int code;

    UploadCompareFailure(UploadCompareCallback thiz, String msg, int code) {
        callback = thiz;
        this.message = msg;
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
