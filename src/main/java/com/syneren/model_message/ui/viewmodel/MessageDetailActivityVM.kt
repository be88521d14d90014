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
import me.andy.mvvmhabit.binding.command.BindingCommand

/**
 * Holds the state of one message list screen, which is either in "to deal" or "to read" mode. Most
 * calls below read dealMode with !!, so it must be set before they run.
 */
class MessageDetailActivityVM(application: Application) : BaseViewModelKotlin(application) {
    private val titleLiveData: MutableLiveData<String> = MutableLiveData()

    private val countLiveData: MutableLiveData<CountEntity> =MutableLiveData()

    private val applicationGroupLiveData: MutableLiveData<ApplicationGroupEntity> = MutableLiveData()

    private val itemsLiveData: MutableLiveData<List<UnfoldBeanItem>> = MutableLiveData()

    private val anchorLayoutLiveData: MutableLiveData<LinearLayout> = MutableLiveData()

    private val loadingLiveData = MutableLiveData<Any>()

    /**
     * true means the screen lists messages waiting to be dealt with, false means messages waiting
     * to be read. It starts out null.
     */
    private val dealMode = ObservableField<Boolean>()//true:待处理,false:待阅读

    private val applicationCode = ObservableField<String>()

    /**
     * Builds a new popup from the current items on every tap. It is anchored to whatever layout
     * has been posted by then.
     */
    private val unfoldCommand: BindingCommand<Any> = b{
        val unfoldPopup= UnfoldPopup(application,itemsLiveData.value)
        unfoldPopup.showPopupWindow(anchorLayoutLiveData.value)
    }

    fun markAllDone(){
        // Throws if dealMode has not been set yet. In deal mode every pending item is marked done,
        // with no application filter.
        when(dealMode.get()!!){
            true -> {
                launch({
                    httpUtil.dealAll(ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().commonParams,"/ump/message/dealAll"))
                },loadingLiveData)
            }
            false -> {
                val params = ApiParamsBuilder.getInstance().commonParams
                // In read mode the request is narrowed to one application only when a code is
                // present. Otherwise all messages are marked read.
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
        val params = ApiParamsBuilder.getInstance().commonParams
        // The category sent follows the mode, so switching mode and then reloading gives the
        // groups for the other list.
        when (dealMode.get()!!) {
            true -> {
                params["messageCategory"] = "WAIT_TO_DEAL"
            }
            false -> {
                params["messageCategory"] = "WAIT_TO_READ"
            }
        }
        // Page size 0 together with page 1 is sent as-is for the group request.
        params["pageSize"] = 0
        params["pageNum"] = 1
        launch({
            httpUtil.applicationGroup(ApiParamsBuilder.getInstance().signParams(params,"/ump/message/applicationGroup"))
        },applicationGroupLiveData)
    }

    fun getApplicationGroupLiveData(): MutableLiveData<ApplicationGroupEntity>{
        return applicationGroupLiveData
    }

    fun loadMessageCount(){
        val params = ApiParamsBuilder.getInstance().commonParams
        // The count covers all applications unless an application code has been set.
        if (!TextEmptyUtils.isEmpty(applicationCode.get())) {
            params["applicationCode"] = applicationCode.get()
        }
        launch({
            httpUtil.countMessage(ApiParamsBuilder.getInstance().signParams(params,"/ump/message/countMessage"))
        },countLiveData)
    }

       fun getCountLiveData(): MutableLiveData<CountEntity>{
        return countLiveData
    }
    fun getLoadingLiveData(): MutableLiveData<Any> {
        return loadingLiveData
    }

    fun getApplicationCode(): ObservableField<String> {
        return applicationCode
    }

    fun getTitleLiveData(): MutableLiveData<String> {
        return titleLiveData
    }

    fun getUnfoldCommand(): BindingCommand<*> {
        return unfoldCommand
    }

    fun getItemsLiveData(): MutableLiveData<List<UnfoldBeanItem>> {
        return itemsLiveData
    }
    fun getAnchorLayoutLiveData(): MutableLiveData<LinearLayout>{
        return anchorLayoutLiveData
    }

    fun getDealMode(): ObservableField<Boolean> {
        return dealMode
    }

}
