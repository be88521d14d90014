/*
 * Loads the service list for optional label codes and adds or removes a service in the user's
 * collection. getData builds base params, adds user type and a sort mode by the first pinyin
 * letter of the name, signs them for the service endpoint and posts the reply to serviceEntity.
 * updatePersonCollect signs the same kind of params for one of two collect paths and posts to
 * cancelResult or collectResult. The view sets context and refreshLayout beforehand; both are read
 * when each call starts.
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

class LetterVM(application: Application) : BaseViewModelKotlin(application){
    val labelCodes = ObservableField<String>()
    val refreshLayout = ObservableField<SmartRefreshLayout>()
    val serviceEntity = MutableLiveData<ServerEntityV6>()
    val context = ObservableField<Context>()
    val cancelResult = MutableLiveData<Any>()
    val collectResult = MutableLiveData<Any>()

    // isCancel removes the service from the user's collection, otherwise it is added
    fun updatePersonCollect(isCancel:Boolean,applicationCode:String){
        // Both branches share these params; each branch signs them against its own path inside the
        // api lambda.
        val params = ApiParamsBuilder.getInstance().buildBaseParams()
        params["applicationCode"] = applicationCode
        // Without a context the request still runs, but no wait dialog is shown.
        context.get()?.let {
            showDialog(it, "请稍后...")
        }
        // Each direction posts to its own LiveData, so observers can tell which action finished.
        if (isCancel) {
            launch(
                api = {
                    val params2 =
                        ApiParamsBuilder.getInstance().signParams(
                            params,
                            "/ump/serveCenter/mobileCancelPersonCollect"
                        )
                    httpUtil.mobileCancelPersonCollect(params2)
                },
                liveData = cancelResult
            )
        } else {
            launch(
                api = {
                    val params2 =
                        ApiParamsBuilder.getInstance().signParams(
                            params,
                            "/ump/serveCenter/mobilePersonCollect"
                        )
                    httpUtil.mobilePersonCollect(params2)
                },
                liveData = collectResult
            )
        }

    }

    fun getData(){
        val params = ApiParamsBuilder.getInstance().buildBaseParams()
        // An empty or null labelCodes leaves the key out, so the list is not filtered by label.
        if(!TextEmptyUtils.isEmpty(labelCodes.get()))
            params["labelCodes"] = labelCodes.get()
        val userInfo = LoginSession.getInstance().userInfo
        params["userType"]=userInfo.userType
        params["serviceListSortModeEnum"]=ServiceListSortModeEnum.SORT_BY_FIRST_PINYIN_ALPHABET_OF_NAME.code

        // No loading dialog here, unlike updatePersonCollect; the refresh layout is read now, so
        // it is null if the view has not set it yet.
        launch(
            api = {
                val params2 = ApiParamsBuilder.getInstance().signParams(params, "/ump/serveCenter/mobileServiceH5")
                httpUtil.mobileService(params2)
            },
            liveData = serviceEntity,
            isShowLoading = false,
            smartRefreshLayout = refreshLayout.get()
        )
    }
}
