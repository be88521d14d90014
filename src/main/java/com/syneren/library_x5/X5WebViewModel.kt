/*
 * Saves a checked account as the current authentication and then loads user info with a dialog
 * through UserInfoManager.
 */
package com.syneren.library_x5

import android.app.Application

import com.syneren.librarybase.net.entity.login.CheckAccountEntity
import com.syneren.librarybase.util.RxUtils
import com.syneren.model_user_info.UserInfoManager

import me.andy.mvvmhabit.base.BaseModel
import me.andy.mvvmhabit.base.BaseViewModel

class X5WebViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    fun handleCheckAccount(userInfo: CheckAccountEntity?) {
        UserInfoManager.getInstance().saveAuthentication(userInfo)
        // The fetch is tied to this view model's lifecycle via RxUtils.bindLifecycle and runs
        // after the save.
        UserInfoManager.getInstance().fetchUserInfoWithDialog(RxUtils.bindLifecycle(lifecycleProvider), this)
    }

}
