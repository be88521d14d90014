/*
 * Starts QQ login by asking the Umeng share API for the QQ platform's user info.
 */
package com.syneren.librarybase.login

import android.app.Activity
import android.content.Context

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 *  description：qq登录实现类
 */
class QqLoginStrategy : OtherLoginStrategy {
    override fun login(context: Context, mAuthListener: UMAuthListener) {
        val mShareAPI = UMShareAPI.get(context)
        // The context must be an Activity, or this cast throws ClassCastException; mAuthListener
        // receives the outcome.
        mShareAPI.getPlatformInfo(context as Activity, SHARE_MEDIA.QQ, mAuthListener)
    }
}
