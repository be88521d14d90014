package com.syneren.model_message.ui.viewmodel

import android.app.Application
import android.graphics.Color
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.syneren.librarybase.net.entity.message.MessageHomeEntityV6
import com.syneren.librarybase.net.kotlin.BaseViewModelKotlin
import com.syneren.librarybase.util.ApiParamsBuilder
import com.syneren.librarybase.util.ThemeColors
import com.syneren.model_message.ui.adapter.FragmentMessageAdapter

/**
 * Holds the state of the message home tab: theme colours, the list data and the paging values for
 * listMessageHome.
 */
class MessageFragmentVM(application: Application) : BaseViewModelKotlin(application) {

    /**
     * The colours are parsed once, when the view model is created. A theme string that
     * Color.parseColor cannot read makes construction throw.
     */
    private val primaryColor = ObservableField(Color.parseColor(ThemeColors.getInstance().backgroundColor))

    private val homeEntityLiveData = MutableLiveData<MessageHomeEntityV6>()

    private val accentColor = ObservableField(Color.parseColor(ThemeColors.getInstance().textColor))

    private val adapterLiveData = MutableLiveData<FragmentMessageAdapter>()

    private val loadingLiveData = MutableLiveData<Any>()

    private val pageNum = ObservableField(1)

    private val pageSize = ObservableField(0)

    private val refreshLayoutLiveData = MutableLiveData<SmartRefreshLayout>()

    /**
     * Marks as read only the messages of the given application.
     */
    fun markAllReadByApplication(applicationCode: String) {
        val params = ApiParamsBuilder.getInstance().commonParams
        params["applicationCode"] = applicationCode
        launch({
            httpUtil.readAll(ApiParamsBuilder.getInstance().signParams(params, "/ump/message/readAll"))
        }, loadingLiveData)
    }

    fun markAllRead(){
        // This goes through the dealAll call but signs the request for the readAll path, with no
        // application filter.
        launch({
            httpUtil.dealAll(ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().commonParams,"/ump/message/readAll"))
        },loadingLiveData)
    }

    fun getAdapterLiveData(): MutableLiveData<FragmentMessageAdapter> {
        return adapterLiveData
    }

    fun getPrimaryColor(): ObservableField<Int> {
        return primaryColor
    }

    fun getHomeEntityLiveData(): MutableLiveData<MessageHomeEntityV6> {
        return homeEntityLiveData
    }

    fun getAccentColor(): ObservableField<Int> {
        return accentColor
    }

    fun getPageNum(): ObservableField<Int> {
        return pageNum
    }

    fun getLoadingLiveData(): MutableLiveData<Any> {
        return loadingLiveData
    }

    /**
     * The current pageNum and pageSize are sent. pageSize stays 0 here because nothing in this
     * class changes it.
     */
    fun getData() {
        val params = ApiParamsBuilder.getInstance().commonParams
        params["pageSize"] = pageSize.get()
        params["pageNum"] = pageNum.get()
        launch({
            httpUtil.listMessageHome(ApiParamsBuilder.getInstance().signParams(params,"/ump/message/listMessageHome"))
        }, homeEntityLiveData,false,refreshLayoutLiveData.value)
    }

    fun getRefreshLayoutLiveData(): MutableLiveData<SmartRefreshLayout> {
        return refreshLayoutLiveData
    }
}
