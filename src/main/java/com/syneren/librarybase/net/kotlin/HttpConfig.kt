/*
 * Holds the server base addresses as static fields that Java code can read and that can be
 * reassigned at runtime.
 */
package com.syneren.librarybase.net.kotlin

import kotlin.jvm.JvmField

class HttpConfig {
    companion object {
        /**
         * The system property campus.server, when set, points every address at that server.
         */
        @JvmField
        var BASE_URL = System.getProperty("campus.server", "https://app-ehall.campus.example")

        /**
         * Each value is read once, when the companion object is first initialized, so later
         * property changes do not affect it.
         */
        @JvmField
        var IMAGE_UPLOAD_BASE_URL = System.getProperty("campus.server", "https://app-ehall.campus.example")
        @JvmField
        var PUSH_BASE_URL = System.getProperty("campus.server", "http://203.0.113.14")
        @JvmField
        var MICRO_APPLICATION_BASE_URL = System.getProperty("campus.server", "https://app-ehall.campus.example")
    }
}
