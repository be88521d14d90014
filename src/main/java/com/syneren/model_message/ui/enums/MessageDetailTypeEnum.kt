/*
 * Message detail categories, each with a code matching its constant name and a label; both are
 * var, so they can be reassigned at runtime.
 */
package com.syneren.model_message.ui.enums

enum class MessageDetailTypeEnum(var code: String, var message: String) {
    WAIT_TO_DEAL("WAIT_TO_DEAL", "未办"),
    INITIATED("INITIATED", "我发起的"),
    DEALT("DEALT", "已办"),
    WAIT_TO_READ("WAIT_TO_READ", "消息"),
    ALL_MESSAGE("ALL_MESSAGE", "全部消息"),
    UNREAD_MESSAGE("UNREAD_MESSAGE", "未读消息"),
    READ_MESSAGE("READ_MESSAGE", "已读消息")
}
