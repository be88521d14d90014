/*
 * Shape of a reflection-mode comparison reply: code and message, and in result the sign, live
 * rate, similarity and retry values, all as strings.
 */
package com.webank.facelight.Request;

/** The server's answer to a reflection-mode comparison. */
public class GetFaceCompareResultReflectMode {
    public static class Result {
        public String sign;
        public String liveRate;
        public String similarity;
        public String retry;
    }

    public static class GetResultReflectModeResponse {
        public String code;
        public String msg;
        public Result result;
    }
}
