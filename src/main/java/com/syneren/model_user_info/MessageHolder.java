/*
 * Holds one mutable message string behind a getter and setter.
 */
package com.syneren.model_user_info;

public class MessageHolder {

    String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
