/*
 * A code and message pair carried by error notifications.
 */
package com.syneren.librarybase.net.kotlin

data class ErrorResult(val code: String,val message: String)
