package com.syneren.model_message.ui.bean;

/**
 * Kinds of entries the message screen can show: to-do items, read messages and chat.
 */
public enum MessageState {
    DO,//待办
    READ,//已读消息
    CHAT//聊天
}
