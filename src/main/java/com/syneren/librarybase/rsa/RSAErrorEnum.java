/*
 * Pairs each RSA failure with a stable code and a message for display, exposed through ErrorInfo.
 */
package com.syneren.librarybase.rsa;

/**
 * RSA failures thrown by RsaCipher as BusinessException. (SECURIRY is the spelling RsaCipher uses.)
 */
public enum RSAErrorEnum implements ErrorInfo {

    /**
     * name() returns SECURIRY_KEY_IS_NULL while getCode() returns SECURITY_KEY_IS_NULL. A lookup
     * by code therefore must not use the constant's name.
     */
    SECURIRY_KEY_IS_NULL("SECURITY_KEY_IS_NULL", "密钥为空"),
    ARITHMETIC_NOT_EXISTS("ARITHMETIC_NOT_EXISTS", "加密算法不存在"),
    SECURITY_KEY_IS_INVALID("SECURITY_KEY_IS_INVALID", "密钥非法"),
    OTHER_SECURITY_EXCEPTION("OTHER_SECURITY_EXCEPTION", "其他安全异常"),
    CONTENT_LENGTH_IS_INVALID("CONTENT_LENGTH_IS_INVALID", "内容长度非法"),
    CONTENT_IS_BROKEN("CONTENT_IS_BROKEN", "内容已损坏");

    /**
     * Fixed per constant. Apart from the first constant, the code equals the constant name.
     */
    private final String code;
    private final String message;

    RSAErrorEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
