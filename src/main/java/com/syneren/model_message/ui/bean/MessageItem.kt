/*
 * Mutable model for one message row; every field has a default, so the no-argument constructor
 * yields an empty item and the secondary constructor fills the list-row fields in one call.
 */
package com.syneren.model_message.ui.bean

import com.syneren.model_message.ui.enums.MessageDetailTypeEnum

class MessageItem() {
    var type: MessageDetailTypeEnum? = null
    var title: String? = null
    var isRead: Boolean = false
    var url: String? = null

    // A row of the all-messages list (AllMessageViewModel/AllMessageAdapter).
    var time: String? = null
    var icon: String? = null
    var from: String? = null
    var state: String? = null
    var content: String? = null
    var target: Int = 0
    var messageCode: String? = null
    var isShowCheckBox: Boolean = false
    var isSelected: Boolean = false

    /**
     * No parameter sets type, so it stays null here; showCheckBox and selected are stored in
     * isShowCheckBox and isSelected.
     */
    constructor(time: String?, icon: String?, from: String?, state: String?, content: String?, title: String?,
                url: String?, target: Int, messageCode: String?, showCheckBox: Boolean, selected: Boolean) : this() {
        this.time = time; this.icon = icon; this.from = from; this.state = state; this.content = content
        this.title = title; this.url = url; this.target = target; this.messageCode = messageCode
        this.isShowCheckBox = showCheckBox; this.isSelected = selected
    }
}
