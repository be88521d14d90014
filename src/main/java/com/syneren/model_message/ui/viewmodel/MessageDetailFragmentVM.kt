/*
 * Drives a message list screen. getData chooses between a paged to-read request and a paged
 * affairs request based on dealMode, and both post into listResult. onMessageClick,
 * readAllMessages and hideMessage send requests for single or batch actions, and their responses
 * land in readEntity, readAllResult and hiddenResult. Every request starts from buildBaseParams,
 * adds its fields, and is signed with its endpoint path before the httpUtil call. Callers must set
 * dealMode, and for clicks also type, before these methods run, since they are read with !!.
 */
package com.syneren.model_message.ui.viewmodel

import android.app.Application
import android.content.Context
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ObjectUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.syneren.librarybase.net.BaseListResultEntity
import com.syneren.librarybase.net.entity.message.Affairs
import com.syneren.librarybase.net.entity.message.ClickMessageToReadEntity
import com.syneren.librarybase.net.kotlin.BaseViewModelKotlin
import com.syneren.librarybase.util.ApiParamsBuilder
import com.syneren.librarybase.util.TextEmptyUtils
import com.syneren.model_message.R
import com.syneren.model_message.ui.enums.MessageDetailTypeEnum

import me.andy.mvvmhabit.binding.command.BindingCommand
import me.andy.mvvmhabit.binding.command.BindingAction
import me.andy.mvvmhabit.util.LogUtils

class MessageDetailFragmentVM(application: Application) : BaseViewModelKotlin(application) {

    /**
     * A null type is tolerated in two places: loadAffairs sends a null dealStatus and hideMessage
     * falls back to WAIT_TO_READ. onMessageClick throws on null.
     */
    val type: MutableLiveData<MessageDetailTypeEnum?> = MutableLiveData()
    val refreshLayout = MutableLiveData<SmartRefreshLayout>()
    /**
     * Starts at 1 and is sent unchanged as pageNum; nothing in this class advances it, so paging
     * depends on the caller updating it.
     */
    val pageNum = MutableLiveData(1)

    val listResult = MutableLiveData<BaseListResultEntity<Affairs>>()

    val readEntity = MutableLiveData<ClickMessageToReadEntity>()
    val hiddenResult = MutableLiveData<Any>()
    val readAllResult = MutableLiveData<Any>()

    val searchContent = MutableLiveData<String?>()
    val applicationCode = MutableLiveData<String?>()
    val visibility = ObservableField(View.GONE)
    val checkIcon = ObservableField<Any>(R.mipmap.un_select_icon)

    //全选
    val selectAll = MutableLiveData(false)

    //选中
    val checked = MutableLiveData(false)
    /**
     * Written only by hideMessage, just before it is read as messageCategory.
     */
    private val statusText = ObservableField("")
    val messageCodes = ObservableField<StringBuilder>()
    val hasRead = MutableLiveData<String?>()
    val dealMode = ObservableField<Boolean>()
    val dealVisibility = ObservableField(View.GONE)

    val context = ObservableField<Context?>()

    //选中的个数
    val selectedCount = MutableLiveData(0)

    //点击全选
    val selectAllCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // Selects all when the icon still shows un_select_icon and deselects otherwise; checkIcon
        // itself is not changed here.
        selectAll.setValue(checkIcon.get() == R.mipmap.un_select_icon)
    })

    //点击单选
    val toggleCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // checked starts as false, so the !! holds unless a null is posted from outside.
        checked.setValue(!checked.value!!)
        LogUtils.log(checked.value)
    })

    /**
     * 提示
     */
    val readTipsCommand: BindingCommand<*> = BindingCommand<Any>(ReadTipsCallback(application))
    val dealTipsCommand: BindingCommand<*> = BindingCommand<Any>(DealTipsCallback(application))

    private fun loadReadMessages() {
        val params = ApiParamsBuilder.getInstance().buildBaseParams()
        LogUtils.log(hasRead.value)
        // Optional filters are added only when non-empty, so an empty search sends no
        // searchContent key at all.
        if (!TextEmptyUtils.isEmpty(hasRead.value)) {
            params["hasRead"] = hasRead.value
        }
        if (!TextEmptyUtils.isEmpty(searchContent.value)) {
            params["searchContent"] = searchContent.value
        }
        if (ObjectUtils.isNotEmpty(applicationCode.value)) {
            params["applicationCode"] = applicationCode.value
        }
        params["pageNum"] = pageNum.value
        // To-read pages hold 10 items, while loadAffairs asks for 5.
        params["pageSize"] = 10
        // Results go to listResult, and the current refreshLayout value is handed to launch
        // alongside it.
        launch({
            httpUtil.listMessageToRead(
                ApiParamsBuilder.getInstance().signParams(params, "/ump/message/listMessageToRead")
            )
        }, listResult, false, refreshLayout.value)
    }

    private fun loadAffairs() {
        //已办事务不需要请求参数hasRead
        val params = ApiParamsBuilder.getInstance().buildBaseParams()
        params["pageNum"] = pageNum.value
        params["pageSize"] = 5
        // The affairs status filter is the selected tab's code, and it is null when type is unset.
        params["dealStatus"] = type.value?.code
        if (!TextEmptyUtils.isEmpty(searchContent.value)) {
            params["searchContent"] = searchContent.value
        }
        if (!TextEmptyUtils.isEmpty(applicationCode.value)) {
            params["applicationCode"] = applicationCode.value
        }
        LogUtils.log(params.toString())
        // The wait dialog is shown only when a Context has been supplied.
        if (context.get() != null) showDialog(context.get()!!, "请稍后...")
        launch({
            httpUtil.listMessageToAffairs(
                ApiParamsBuilder.getInstance().signParams(params, "/ump/message/listMessageToAffairs")
            )
        }, listResult, false, refreshLayout.value)
    }

    fun readAllMessages() {
        // The string template turns an unset builder into the text "null", and that text is what
        // gets checked here and sent below. The method returns early only when both the codes and
        // applicationCode are empty.
        if (TextEmptyUtils.isEmpty("${messageCodes!!.get()}") && TextEmptyUtils.isEmpty(applicationCode.value)) return
        LogUtils.log(messageCodes.get())
        val params = ApiParamsBuilder.getInstance().buildBaseParams()
        params["applicationCode"] = applicationCode.value
        params["messageCodes"] = "${messageCodes.get()}"
        launch({
            httpUtil.readAll(
                ApiParamsBuilder.getInstance().signParams(params, "/ump/message/readAll")
            )
        }, readAllResult)
    }

    fun onMessageClick(messageCode: String) {
        val params = ApiParamsBuilder.getInstance().buildBaseParams()
        params["messageCode"] = messageCode
        if (context.get() != null) showDialog(context.get()!!, "请稍后...")
        // Endpoint choice: INITIATED uses clickMessageToAffairs. Otherwise, dealMode true uses
        // clickMessageToDeal, and dealMode false uses clickMessageToRead. For example, type
        // WAIT_TO_DEAL with dealMode true goes to clickMessageToDeal. All three post to
        // readEntity.
        if (MessageDetailTypeEnum.INITIATED == type.value!!) {
            launch({
                httpUtil.clickMessageToAffairs(
                    ApiParamsBuilder.getInstance().signParams(params, "/ump/message/clickMessageToAffairs")
                )
            }, readEntity)
        } else if (dealMode.get()!!) {
            launch({
                httpUtil.clickMessageToDeal(
                    ApiParamsBuilder.getInstance().signParams(params, "/ump/message/clickMessageToDeal")
                )
            }, readEntity)
        } else {
            launch({
                httpUtil.clickMessageToRead(
                    ApiParamsBuilder.getInstance().signParams(params, "/ump/message/clickMessageToRead")
                )
            }, readEntity)
        }
    }

    fun getData() {
        // The mode chooses the list: dealMode true loads affairs, and false loads to-read
        // messages.
        if (dealMode.get()!!) {
            loadAffairs()
        } else {
            loadReadMessages()
        }
    }

    /**
     * 隐藏消息
     */
    fun hideMessage() {
        // Maps the tab to a message category. DEALT shares WAIT_TO_DEAL's code, and both null and
        // any other value fall back to WAIT_TO_READ.
        if (type.value != null) {
            when (type.value) {
                MessageDetailTypeEnum.INITIATED -> statusText.set(MessageDetailTypeEnum.INITIATED.code)
                MessageDetailTypeEnum.WAIT_TO_DEAL -> statusText.set(MessageDetailTypeEnum.WAIT_TO_DEAL.code)
                MessageDetailTypeEnum.DEALT -> statusText.set(MessageDetailTypeEnum.WAIT_TO_DEAL.code)
                else -> statusText.set(MessageDetailTypeEnum.WAIT_TO_READ.code)
            }
        } else {
            statusText.set(MessageDetailTypeEnum.WAIT_TO_READ.code)
        }
        val params = ApiParamsBuilder.getInstance().buildBaseParams()
        params["messageCategory"] = statusText.get()
        // Sends the accumulated codes as one string; an unset builder becomes "null" through the
        // template.
        params["messageCodes"] = "${messageCodes!!.get()}"
        launch({
            httpUtil.hiddenMessage(
                ApiParamsBuilder.getInstance().signParams(params, "/ump/message/hidden")
            )
        }, hiddenResult)
    }
}
