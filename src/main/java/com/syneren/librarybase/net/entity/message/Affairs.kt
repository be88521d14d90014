/*
 * Holds one message item's text fields as strings, plus two mutable checkbox flags.
 */
package com.syneren.librarybase.net.entity.message

/**
 * Only the two Boolean flags are var and default to false; as constructor properties they still
 * count in equals and hashCode.
 */
data class Affairs(val applicationIconPath: String, val applicationName: String, val content: String,
                   val createTime: String, val createdUserName: String, val dealDate: String,
                   val dealMessage: String, val dealStatus: String, val hasRead: String,
                   val messageCode: String, val title: String, val type: String,
                   var isCbSelect: Boolean = false,
                   var showCB: Boolean = false
)
