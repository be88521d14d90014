/*
 * Lists the two third-party login ways. Each one holds a code, a database code copied from that
 * same code, and a lower-case message.
 */
package com.syneren.librarybase.enumeration;

/**
 * Description 三方登录
 */

public enum LoginWayEnum {
    QQ("QQ", "qq"),
    WX("WX", "wx"),;

    private final String code;
    private final String dbCode;
    private final String message;

    LoginWayEnum(String code, String message) {
        this.code = code;
        this.dbCode = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getDbCode() {
        return dbCode;
    }

    public String getMessage() {
        return message;
    }

}
