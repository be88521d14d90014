package com.syneren.model_message.ui.bean

import com.syneren.model_message.ui.enums.MessageDetailTypeEnum

class MessageItem {
    var type: MessageDetailTypeEnum? = null
    var title: String? = null
    /**
     * Unlike MessageInfo.selected, never null; a new item starts as unread.
     */
    var isRead: Boolean = false
    var url: String? = null
}
