/*
 * Turns a coroutine failure into the same error handling the Rx calls get.
 */
package com.syneren.librarybase.net.kotlin

import com.syneren.librarybase.net.DefaultObserver

/**
 * A coroutine call that failed before the server answered: the failure is named and shown as
 * DefaultObserver names and shows it for the Rx calls.
 */
object ConnectionUtil {
    @JvmStatic
    fun handleException(e: Throwable) {
        // Builds a throwaway observer with an empty success handler, only to run its onError on
        // the given throwable.
        object : DefaultObserver<Any>() {
            override fun onSuccess(response: Any) {}
        }.onError(e)
    }
}
