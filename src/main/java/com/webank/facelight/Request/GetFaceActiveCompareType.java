/*
 * Posts the compare type and retry flag to the given URL; the callback gets the reply parsed as
 * GetFaceCompareTypeResponse, whose result holds activeType.
 */
package com.webank.facelight.Request;

import com.webank.mbank.wehttp2.WeOkHttp;
import com.webank.mbank.wehttp2.WeReq;

import java.util.HashMap;
import java.util.Map;

/** Asks the server which liveness actions this verification uses. */
public class GetFaceActiveCompareType {
    public static class Result {
        public String activeType;
    }

    public static class GetFaceCompareTypeResponse {
        public String code;
        public String msg;
        public Result result;
    }

    public static void requestExec(WeOkHttp http, String url, String compareType, boolean desensitization,
                                   boolean hasUserInfo, String isRetry, WeReq.Callback callback) {
        // The body holds just these two keys, whatever the remaining arguments are.
        Map<String, Object> body = new HashMap<>();
        body.put("compareType", compareType);
        body.put("isRetry", isRetry);
        http.post(url, body, GetFaceCompareTypeResponse.class, callback);
    }
}
