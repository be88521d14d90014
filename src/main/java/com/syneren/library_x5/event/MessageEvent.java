/*
 * Immutable pair of an integer code and a string payload, posted on RxBus so subscribers can tell
 * events apart by code.
 */
package com.syneren.library_x5.event;

public class MessageEvent {
    /** 事件Code */
    private int code;

    /** 事件标志 */
    private String data;

    public MessageEvent(int code,String data){
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
