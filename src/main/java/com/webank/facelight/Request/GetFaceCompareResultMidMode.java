/*
 * Builds the comparison upload: the best picture and the video are read from disk, Base64-encoded
 * and put in a map with the action type, live image and Param's rotation. requestExec adds the
 * caller's compare type, and requestSrcExec fixes it to sourceImage and adds the source photo.
 * Both post to the URL and parse the reply as GetResultMidModeResponse.
 */
package com.webank.facelight.Request;

import com.webank.facelight.tools.FaceUtils;
import com.webank.mbank.wehttp2.WeOkHttp;
import com.webank.mbank.wehttp2.WeReq;

import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/** Uploads the best picture and the video for liveness and comparison. */
public class GetFaceCompareResultMidMode {
    public static class Result {
        public String sign;
        public String liveRate;
        public String similarity;
        public String retry;
    }

    public static class GetResultMidModeResponse {
        public String code;
        public String msg;
        public Result result;
    }

    public static void requestExec(WeOkHttp http, String url, String compareType, boolean desensitization,
                                   boolean isLocalVideo, String videoPath, String picPath, String activityType,
                                   String liveImage, WeReq.Callback callback) {
        Map<String, Object> body = body(isLocalVideo, videoPath, picPath, activityType, liveImage);
        body.put("compareType", compareType);
        http.post(url, body, GetResultMidModeResponse.class, callback);
    }

    public static void requestSrcExec(WeOkHttp http, String url, boolean desensitization, String srcPhotoType,
                                      String srcPhotoString, boolean isLocalVideo, boolean hasUserInfo, String videoPath,
                                      String picPath, String activityType, String liveImage, WeReq.Callback callback) {
        Map<String, Object> body = body(isLocalVideo, videoPath, picPath, activityType, liveImage);
        // Always sourceImage on this path, which sends a source photo alongside the capture.
        body.put("compareType", "sourceImage");
        body.put("srcPhotoType", srcPhotoType);
        body.put("srcPhotoString", srcPhotoString);
        http.post(url, body, GetResultMidModeResponse.class, callback);
    }

    private static Map<String, Object> body(boolean isLocalVideo, String videoPath, String picPath, String activityType, String liveImage) {
        Map<String, Object> body = new HashMap<>();
        body.put("picture", base64(picPath));
        body.put("video", base64(videoPath));
        body.put("isLocalVideo", isLocalVideo);
        body.put("activeType", activityType);
        body.put("liveImage", liveImage);
        // Read when the body is built, so a setRolateInfo call must come before the request to
        // take effect.
        body.put("rolateInfo", Param.getRolateInfo());
        return body;
    }

    /**
     * A null path and a read failure both give an empty string, so the request still goes out with
     * that field empty instead of failing; the whole file is held in memory while it is encoded.
     */
    private static String base64(String path) {
        try {
            return path == null ? "" : Base64.getEncoder().encodeToString(FaceUtils.readFileBytes(path));
        } catch (IOException e) {
            return "";
        }
    }
}
