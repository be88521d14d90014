/*
 * Defines a third-party login action that reports its outcome to a Umeng auth listener.
 */
package com.syneren.librarybase.login

import android.content.Context

import com.umeng.socialize.UMAuthListener

/**
 *  description：第三方登录接口
 */
interface OtherLoginStrategy {
    fun login(context:Context, mAuthListener: UMAuthListener)
}
