/*
 * An unchecked camera error that carries a numeric code beside its message; message() returns the
 * same text as getMessage().
 */
package com.webank.mbank.wecamera.error;

/** Codes: 1 open failed, 3 preview failed, 11 and 21 device errors. */
public class CameraException extends RuntimeException {
    private final int code;

    public CameraException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int code() {
        return code;
    }

    public String message() {
        return getMessage();
    }
}
