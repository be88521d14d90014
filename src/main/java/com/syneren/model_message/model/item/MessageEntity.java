/*
 * Holds a message's title, fixed at construction, and a read flag that can be changed afterwards,
 * for example when a message is marked read.
 */
package com.syneren.model_message.model.item;

public class MessageEntity {
    private String title;
    private boolean read;
    public MessageEntity(String title,boolean read,boolean isImg){
        this.title = title;
        this.read = read;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
