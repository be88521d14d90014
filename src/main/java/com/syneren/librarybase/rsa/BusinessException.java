/*
 * An unchecked exception that carries a string error code next to its message; toString prints
 * them as code:message. Constructors accept a code and message, a message alone with the default
 * code, or an ErrorInfo. Two of them let the caller switch off stack trace capture.
 */
package com.syneren.librarybase.rsa;

public final class BusinessException extends RuntimeException {

    /**
     * 默认错误码
     */
    private static final String DEFAULT_CODE = "SYSTEM";
    /**
     * 默认错误信息
     */
    private static final String DEFAULT_MESSAGE = "程序抛出了异常";
    /**
     * 错误码
     */
    private final String code;

    /**
     * 错误信息
     */
    private final String message;


    @Deprecated
    public BusinessException() {
        this(DEFAULT_CODE, DEFAULT_MESSAGE);
    }


    @Override
    public String toString() {
        // Uses the class's own message field, so the no-argument constructor gives SYSTEM:程序抛出了异常.
        return this.code + ":" + message;
    }
    /**
     * 构造方法
     *
     * @param code 错误码
     * @param message 错误信息
     */
    public BusinessException(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }



    public BusinessException(String message) {
        this(DEFAULT_CODE, message);
    }

    public BusinessException(ErrorInfo errorInfo) {
        this(errorInfo.getCode(), errorInfo.getMessage());
    }

    public BusinessException(ErrorInfo errorInfo, boolean stackTrace) {
        this(errorInfo.getCode(), errorInfo.getMessage(), stackTrace);
    }

    /**
     * 构造方法
     *
     * @param code 错误码
     * @param message 错误信息
     */
    public BusinessException(String code, String message, boolean stackTrace) {
        // Cause is null and suppression is off; with stackTrace false, no stack trace is filled
        // in, which makes the exception cheaper to create.
        super(message, null, false, stackTrace);
        this.message = message;
        this.code = code;
    }

}
