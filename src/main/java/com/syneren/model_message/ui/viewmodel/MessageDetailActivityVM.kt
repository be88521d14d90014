/*
 * Backs the message detail screen by sending signed requests for bulk marking, application
 * grouping and message counts. Each request is handed to launch together with a LiveData that the
 * screen observes. dealMode chooses between the to-deal path and the to-read path. When
 * applicationCode is non-empty, it narrows the read and count requests. The popup command reads
 * the item list and the anchor layout only at the moment it runs.
 */
package com.syneren.model_message.ui.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.syneren.librarybase.adapter.unfold.UnfoldBeanItem
import com.syneren.librarybase.net.entity.home.ApplicationGroupEntity
import com.syneren.librarybase.net.entity.home.CountEntity
import com.syneren.librarybase.net.kotlin.BaseViewModelKotlin
import com.syneren.librarybase.popupwindow.UnfoldPopup
import com.syneren.librarybase.util.ApiParamsBuilder
import com.syneren.librarybase.util.TextEmptyUtils
import me.andy.mvvmhabit.binding.command.BindingAction
import me.andy.mvvmhabit.binding.command.BindingCommand

class MessageDetailActivityVM(application: Application) : BaseViewModelKotlin(application) {
    val titleLiveData: MutableLiveData<String> = MutableLiveData()

    val countLiveData: MutableLiveData<CountEntity> =MutableLiveData()

    val applicationGroupLiveData: MutableLiveData<ApplicationGroupEntity> = MutableLiveData()

    val itemsLiveData: MutableLiveData<List<UnfoldBeanItem>> = MutableLiveData()

    val anchorLayoutLiveData: MutableLiveData<LinearLayout> = MutableLiveData()

    val loadingLiveData = MutableLiveData<Any>()

    val dealMode = ObservableField<Boolean>()//true:待处理,false:待阅读

    val applicationCode = ObservableField<String>()

    /**
     * This lambda reads itemsLiveData and anchorLayoutLiveData when the command runs, not when it
     * is built, so the screen must set both before the user triggers it. A new popup is created on
     * each run.
     */
    val unfoldCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        val unfoldPopup= UnfoldPopup(application,itemsLiveData.value)
        unfoldPopup.showPopupWindow(anchorLayoutLiveData.value)
    })

    fun markAllDone(){
        // dealMode must be set before this call, because the !! throws while it is still null. The
        // true branch sends dealAll with only the base params, so applicationCode never narrows
        // it.
        when(dealMode.get()!!){
            true -> {
                launch({
                    httpUtil.dealAll(ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().buildBaseParams(),"/ump/message/dealAll"))
                },loadingLiveData)
            }
            false -> {
                val params = ApiParamsBuilder.getInstance().buildBaseParams()
                // Only a non-empty code is sent. For example, a null or empty applicationCode
                // leaves the key out, and readAll then runs without an application filter.
                if (!TextEmptyUtils.isEmpty(applicationCode.get())) {
                    params["applicationCode"] = applicationCode.get()
                }
                launch({
                    httpUtil.readAll(ApiParamsBuilder.getInstance().signParams(params,"/ump/message/readAll"))
                },loadingLiveData)
            }
        }
    }

    fun loadApplicationGroup(){
        val params = ApiParamsBuilder.getInstance().buildBaseParams()
        // This has the same non-null requirement on dealMode. The flag is mapped to the category
        // string sent as messageCategory.
        when (dealMode.get()!!) {
            true -> {
                params["messageCategory"] = "WAIT_TO_DEAL"
            }
            false -> {
                params["messageCategory"] = "WAIT_TO_READ"
            }
        }
        // These paging values are fixed, so every call sends the same pageSize and pageNum.
        params["pageSize"] = 0
        params["pageNum"] = 1
        launch({
            httpUtil.applicationGroup(ApiParamsBuilder.getInstance().signParams(params,"/ump/message/applicationGroup"))
        },applicationGroupLiveData)
    }

    /**
     * This method never reads dealMode, so unlike the other two requests it does not depend on
     * that flag being set.
     */
    fun loadMessageCount(){
        val params = ApiParamsBuilder.getInstance().buildBaseParams()
        if (!TextEmptyUtils.isEmpty(applicationCode.get())) {
            params["applicationCode"] = applicationCode.get()
        }
        launch({
            httpUtil.countMessage(ApiParamsBuilder.getInstance().signParams(params,"/ump/message/countMessage"))
        },countLiveData)
    }

}
