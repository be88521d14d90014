/*
 * Plain holder for the top-level code and message keys of a reply. SuccessEntity and the replies
 * that carry their own content field inherit these two fields.
 */
package com.syneren.librarybase.net.entity;

/**
 * Envelope fields of every server answer: code "40001" (RequestCodeUtil.SUCCESS) means success,
 * any other code comes with a message.
 */
public class BaseEntity {
    private String code;
    private String message;

    /**
     * The code is kept as the string sent, so a success check compares strings, not numbers.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
