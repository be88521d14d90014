/*
 * A view model with no members of its own, providing only what BaseViewModel<BaseModel> gives.
 */
package com.syneren.library_x5

import android.app.Application

import me.andy.mvvmhabit.base.BaseModel
import me.andy.mvvmhabit.base.BaseViewModel

class TemporaryViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

}
