/*
 * Marks one request made by WeOkHttp and defines its callback order: onStart, then onSuccess or
 * onFailed with an ErrType, then onFinish.
 */
package com.webank.mbank.wehttp2;

import java.io.IOException;

/** One request of WeOkHttp. */
public interface WeReq {
    enum ErrType {
        NETWORK, HTTP, PARSE
    }

    interface Callback {
        void onStart(WeReq req);

        void onSuccess(WeReq req, Object response);

        void onFailed(WeReq req, ErrType type, int code, String message, IOException e);

        void onFinish();
    }
}
