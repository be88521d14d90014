/*
 * Backs the explore fragment with a single bindable command that the layout can wire to a search
 * trigger.
 */
package com.syneren.model_explore.ui.viewmodel

import android.app.Application
import com.syneren.model_explore.ui.activity.SearchActivity
import me.andy.mvvmhabit.binding.command.BindingCommand
import me.andy.mvvmhabit.binding.command.BindingAction
import me.andy.mvvmhabit.base.BaseModel
import me.andy.mvvmhabit.base.BaseViewModel

class ExploreFragmentVM(application: Application) : BaseViewModel<BaseModel?>(application) {
    /**
     * 跳转搜索
     */
    val searchCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction { startActivity(SearchActivity::class.java) })
}
