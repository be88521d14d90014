/*
 * Delayed task run after a retry upload request fails: it records a network failure on the owning
 * fragment.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.ui.component.DynamicWave;

class ReflectRetryNetworkError implements DynamicWave.DelayedTask {
    final ReflectRetryUploadCallback callback;
    final int code;
    final String msg;

    ReflectRetryNetworkError(ReflectRetryUploadCallback callback, int code, String msg) {
        this.callback = callback;
        this.code = code;
        this.msg = msg;
    }

    @Override
    public void run() {
        callback.owner.faceCode = "51100";
        // Example: code 500 with "timeout" gives "code=500msg=timeout", with no separator between
        // the parts.
        callback.owner.faceMsg = "code="+code+"msg="+msg;
        callback.owner.onCompareError("WBFaceErrorDomainCompareNetwork");
    }
}
