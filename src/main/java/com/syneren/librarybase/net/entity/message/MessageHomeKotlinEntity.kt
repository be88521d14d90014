/*
 * Holds one message summary entry; countHasRead is its only Int field.
 */
package com.syneren.librarybase.net.entity.message

/**
 * applicationIconPath, favorite and hasRead are typed Any, so callers must check the runtime type
 * before using them.
 */
data class MessageHomeKotlinEntity(val applicationCode: String, val applicationIconPath: Any, val applicationName: String,
                             val content: String, val countHasRead: Int, val createTime: String,
                             val favorite: Any, val hasRead: Any, val messageCode: String,
                             val title: String)
