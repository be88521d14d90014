/*
 * Holds a user's token together with their staff code, name, type, head icon and date.
 */
package com.syneren.librarybase.net.entity

data class MicTokenEntity(
    val date: String,
    val headIcon: String,
    val staffCode: String,
    val token: String,
    val userName: String,
    val userType: String
)
