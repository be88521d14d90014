package com.syneren.model_explore.ui.viewmodel

import android.app.Application
import com.syneren.model_explore.ui.activity.SearchActivity
import me.andy.mvvmhabit.a.a.b
import me.andy.mvvmhabit.a.a.a_2
import me.andy.mvvmhabit.base.h
import me.andy.mvvmhabit.base.BaseViewModel

/**
 * The view model takes the nullable h as its model type.
 */
class ExploreFragmentVM(application: Application) : BaseViewModel<h?>(application) {
    /**
     * 跳转搜索
     */
    val searchCommand: b<*> = b<Any>(a_2 { startActivity(SearchActivity::class.java) })
}
