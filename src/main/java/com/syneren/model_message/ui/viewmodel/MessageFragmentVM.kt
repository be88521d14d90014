/*
 * Drives the message home fragment by loading the home list with the current paging values and by
 * sending bulk read or done requests. Each request goes through launch with a LiveData that the
 * fragment observes. The theme colors are parsed once, when the view model is created. The
 * fragment hands over its refresh layout through refreshLayoutLiveData, and getData reads it from
 * there.
 */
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

class MessageFragmentVM(application: Application) : BaseViewModelKotlin(application) {

    /**
     * Color.parseColor throws IllegalArgumentException when the theme string is not a valid color,
     * and that would make construction fail.
     */
    val primaryColor = ObservableField(Color.parseColor(ThemeColors.getInstance().backgroundColor))

    val homeEntityLiveData = MutableLiveData<MessageHomeEntityV6>()

    val accentColor = ObservableField(Color.parseColor(ThemeColors.getInstance().textColor))

    val adapterLiveData = MutableLiveData<FragmentMessageAdapter>()

    val loadingLiveData = MutableLiveData<Any>()

    /**
     * Starts at page 1. getData reads this value on every call.
     */
    val pageNum = ObservableField(1)

    val pageSize = ObservableField(0)

    val refreshLayoutLiveData = MutableLiveData<SmartRefreshLayout>()

    fun markAllReadByApplication(applicationCode: String) {
        val params = ApiParamsBuilder.getInstance().buildBaseParams()
        // The code is always sent, even when it is empty. The detail screen behaves differently
        // and drops an empty code.
        params["applicationCode"] = applicationCode
        launch({
            httpUtil.readAll(ApiParamsBuilder.getInstance().signParams(params, "/ump/message/readAll"))
        }, loadingLiveData)
    }

    fun markAllRead(){
        // Marks every affair done (dealAll), with no application filter.
        launch({
            httpUtil.dealAll(ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().buildBaseParams(),"/ump/message/dealAll"))
        },loadingLiveData)
    }






    fun getData() {
        val params = ApiParamsBuilder.getInstance().buildBaseParams()
        // The paging fields are read at call time, so a caller sets pageNum or pageSize before
        // calling getData. The refresh layout passed to launch is whatever refreshLayoutLiveData
        // holds at that moment, which may be null.
        params["pageSize"] = pageSize.get()
        params["pageNum"] = pageNum.get()
        launch({
            httpUtil.listMessageHome(ApiParamsBuilder.getInstance().signParams(params,"/ump/message/listMessageHome"))
        }, homeEntityLiveData,false,refreshLayoutLiveData.value)
    }
}
