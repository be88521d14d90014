/*
 * Holds three login redirect strings as an immutable value with data-class equality.
 */
package com.syneren.librarybase.net.entity.login

data class AuthUrlEntity(val authSource: String, val redirectUri: String, val redirectUriType: String)
