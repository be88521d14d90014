/*
 * Delayed task run when the first upload request fails: it stores a network failure on the owning
 * fragment.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.ui.component.DynamicWave;

class ReflectUploadNetworkError implements DynamicWave.DelayedTask {
    final ReflectUploadCallback callback;
    final int code;
    final String msg;

    ReflectUploadNetworkError(ReflectUploadCallback callback, int code, String msg) {
        this.callback = callback;
        this.code = code;
        this.msg = msg;
    }

    @Override
    public void run() {
        callback.owner.faceCode = "51100";
        // Example: code 404 with "not found" gives "code=404msg=not found", with no separator
        // between the parts.
        callback.owner.faceMsg = "code="+code+"msg="+msg;
        callback.owner.onCompareError("WBFaceErrorDomainCompareNetwork");
    }
}
