/*
 * Builds signed request parameters for a department-sorted service list and for adding or removing
 * a personal collection of an application. Each request goes to the inherited launch helper along
 * with the LiveData that receives its result. The view should set labelCodes, refreshLayout and
 * context before calling, because the two methods read these fields when each call starts.
 */
package com.syneren.model_explore.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.syneren.librarybase.net.entity.explore.ServerEntityV6
import com.syneren.librarybase.net.kotlin.BaseViewModelKotlin
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession
import com.syneren.librarybase.util.ApiParamsBuilder
import com.syneren.librarybase.util.TextEmptyUtils
import com.syneren.model_explore.ui.enum_.ServiceListSortModeEnum

class DepartmentVM(application: Application) : BaseViewModelKotlin(application) {

    val labelCodes = ObservableField<String>()

    val collectResult = MutableLiveData<Any>()
    val cancelCollectResult = MutableLiveData<Any>()
    val serviceData = MutableLiveData<ServerEntityV6>()
    val refreshLayout = ObservableField<SmartRefreshLayout>()
    val context = ObservableField<Context>()
    /**
     * 收藏/取消收藏 个人
     */
    fun togglePersonCollect(isCancel: Boolean, applicationCode: String) {
        // Base parameters are built once and shared by both branches; only the signing path and
        // the HTTP call differ.
        val parameter = ApiParamsBuilder.getInstance().buildBaseParams()
        parameter.put("applicationCode", applicationCode)

        // The waiting dialog is skipped when no context has been set.
        context.get()?.let { showDialog(it, "请稍后...") }
        // A true isCancel posts to cancelCollectResult and a false one to collectResult, so
        // observers can tell the two outcomes apart.
        if (isCancel) {
            launch({
                val map = ApiParamsBuilder.getInstance()
                    .signParams(parameter, "/ump/serveCenter/mobileCancelPersonCollect")
                httpUtil.mobileCancelPersonCollect(map)
            }, cancelCollectResult)
        } else {
            launch({
                val map =
                    ApiParamsBuilder.getInstance().signParams(parameter, "/ump/serveCenter/mobilePersonCollect")
                httpUtil.mobilePersonCollect(map)
            }, collectResult)
        }
    }

    /**
     * 获取应用列表
     */
    fun getData() {
        val parameter = ApiParamsBuilder.getInstance().buildBaseParams()
        // labelCodes is sent only when it is non-empty; otherwise the label filter is left out of
        // the request.
        if (!TextEmptyUtils.isEmpty(labelCodes.get())) {
            parameter.put("labelCodes", labelCodes.get())
        }
        val localDataHelper = LoginSession.getInstance()
        // userInfo is dereferenced directly, so a login session holding user info is expected
        // before this runs.
        val info = localDataHelper.userInfo
        parameter.put("userType", info.userType)
        parameter.put("serviceListSortModeEnum", ServiceListSortModeEnum.SORT_BY_APP_DEPARTMENT.code)
        launch({
            val map = ApiParamsBuilder.getInstance().signParams(parameter, "/ump/serveCenter/mobileServiceH5")
            httpUtil.mobileService(map)
        }, serviceData, false, refreshLayout.get())
    }
}
