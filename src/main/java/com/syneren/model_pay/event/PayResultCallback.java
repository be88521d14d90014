/*
 * Filled through setters and posted on RxBus; the two String getters return JSON-quoted literals
 * that can be placed directly into a script call.
 */
package com.syneren.model_pay.event;

import org.json.JSONObject;

/**
 * WeChat Pay result posted on the bus; its getters give the JavaScript arguments of
 * axinfuPayComplete(status, message, data).
 */
public class PayResultCallback {
    private String errStr;
    private boolean success;
    private String serialNo;

    public void setErrStr(String errStr) {
        this.errStr = errStr;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public boolean getStatus() {
        return success;
    }

    public String getMessage() {
        // Null becomes an empty string, so the argument is never the bare word null;
        // JSONObject.quote also escapes quotes and backslashes inside the text.
        return JSONObject.quote(errStr == null ? "" : errStr);
    }

    public String getData() {
        return JSONObject.quote(serialNo == null ? "" : serialNo);
    }
}
