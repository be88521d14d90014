/*
 * Mutable holder pairing a detail type with a text and a nullable selection flag.
 */
package com.syneren.model_message.ui.bean

import com.syneren.model_message.ui.enums.MessageDetailTypeEnum

class MessageInfo {
    var type: MessageDetailTypeEnum? = null
    var text: String? = null
    var selected: Boolean? = null
}
