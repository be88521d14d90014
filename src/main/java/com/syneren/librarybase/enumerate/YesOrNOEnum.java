/*
 * Pairs each flag's code, the text used in server data, with a readable message.
 */
package com.syneren.librarybase.enumerate;

/**
 * YES/NO flags as the server sends them, e.g. isCollect, hasRead, useOutsideUrlOpen.
 */
public enum YesOrNOEnum {

    YES("YES", "是"),
    NO("NO", "否");

    private final String code;
    private final String message;

    YesOrNOEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The code is the same text as the constant's name.
     */
    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
