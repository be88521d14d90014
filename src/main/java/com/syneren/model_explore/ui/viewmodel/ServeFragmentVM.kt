package com.syneren.model_explore.ui.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.syneren.librarybase.net.entity.explore.ApplicationEntity
import com.syneren.librarybase.net.entity.explore.SelectLabelEntity
import com.syneren.librarybase.net.entity.explore.ServerEntityV6
import com.syneren.librarybase.net.kotlin.BaseViewModelKotlin
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession
import com.syneren.librarybase.util.ApiParamsBuilder
import com.syneren.librarybase.util.TextEmptyUtils
import com.syneren.model_explore.ui.enum_.ServiceListSortModeEnum
import com.syneren.model_explore.ui.popupwindow.ExplorePopupwindow
import me.andy.mvvmhabit.binding.command.BindingAction
import me.andy.mvvmhabit.binding.command.BindingCommand
import me.andy.mvvmhabit.view.shape.RadiusTextView

/**
 * @describe
 * 发现服务页面
 */
class ServeFragmentVM(application: Application) : BaseViewModelKotlin(application) {
    val labelCodes = ObservableField<String>()
    val refreshLayout = ObservableField<SmartRefreshLayout>()

    val firstTab = ObservableField<RadiusTextView>()
    val secondTab = ObservableField<RadiusTextView>()

    val serverEntity = MutableLiveData<ServerEntityV6>()
    val applicationEntity = MutableLiveData<ApplicationEntity>()
    val selectLabelEntity = MutableLiveData<SelectLabelEntity>()
    var sortMode =
        ObservableField<String>(ServiceListSortModeEnum.SORT_BY_APP_DEPARTMENT.code) //排序方式

    val context = ObservableField<Context>()

    val remoteTipVisibility = ObservableField(View.GONE)
    /**
     * 0 means normal mode; any other value switches getData to the application list.
     */
    val viewMode = ObservableField<Int>(0) //视图模式 0=正常模式，其他=非正常模式
    val viewPager = ObservableField<ViewPager2>()

    val departmentTabCommand: BindingCommand<Any> = BindingCommand<Any>(
        BindingAction {
            // The tab styling and pager page are updated before the sort mode changes, and getData
            // reads sortMode, so the set has to come before the reload.
            selectFirstTab()
            sortMode.set(ServiceListSortModeEnum.SORT_BY_APP_DEPARTMENT.code)
            getData()
        }
    )

    val pinyinTabCommand: BindingCommand<Any> = BindingCommand<Any>(
        BindingAction {
            selectSecondTab()
            sortMode.set(ServiceListSortModeEnum.SORT_BY_FIRST_PINYIN_ALPHABET_OF_NAME.code)
            getData()
        }
    )

    val filterCommand: BindingCommand<Any> = BindingCommand<Any>(
        BindingAction {
            // The popup is built from the bound context on each tap; if no context has been set,
            // null is passed.
            val explorePopupwindow = ExplorePopupwindow(context.get())
            explorePopupwindow.showPopupWindow()
        }
    )

    /**
     * 选择第一个tab
     */
    private fun selectFirstTab() {
        // Page 0 matches the first tab; the two select methods must stay mirror images so exactly
        // one tab looks active.
        viewPager.get()?.currentItem = 0

        // Each chain ends with init(), which applies the new colours; without it the settings take
        // no visible effect.
        firstTab.get()?.delegate
            ?.setTextColor(Color.parseColor("#333333"))
            ?.setBackgroundColor(Color.parseColor("#ffffff"))
            ?.setBackgroundPressedColor(Color.parseColor("#ffffff"))
            ?.setStrokeWidth(1)
            ?.setStrokeColor(Color.parseColor("#DEE0E0"))
            ?.init()

        secondTab.get()?.delegate
            ?.setTextColor(Color.parseColor("#999999"))
            ?.setBackgroundColor(Color.parseColor("#F5F7F9"))
            ?.setBackgroundPressedColor(Color.parseColor("#ffffff"))
            ?.setStrokeWidth(0)
            ?.setStrokeColor(Color.parseColor("#ffffff"))
            ?.init()
    }

    /**
     * 选择第二个tab
     */
    private fun selectSecondTab() {
        viewPager.get()?.currentItem = 1

        // The unselected first tab keeps stroke width 1 but in white, unlike the second tab, which
        // drops its stroke to 0.
        firstTab.get()?.delegate
            ?.setTextColor(Color.parseColor("#999999"))
            ?.setBackgroundColor(Color.parseColor("#F5F7F9"))
            ?.setBackgroundPressedColor(Color.parseColor("#ffffff"))
            ?.setStrokeWidth(1)
            ?.setStrokeColor(Color.parseColor("#ffffff"))
            ?.init()

        secondTab.get()?.delegate
            ?.setTextColor(Color.parseColor("#333333"))
            ?.setBackgroundColor(Color.parseColor("#ffffff"))
            ?.setBackgroundPressedColor(Color.parseColor("#ffffff"))
            ?.setStrokeWidth(1)
            ?.setStrokeColor(Color.parseColor("#DEE0E0"))
            ?.init()
    }

    /**
     * 获取发现服务列表
     */
    fun getData() {
        val param = ApiParamsBuilder.getInstance().getCommonParams()
        // Only viewMode 0 sends labelCodes, userType and sort mode; any other value, including
        // null, takes the else branch and posts the bare common params to the application
        // endpoint.
        when (viewMode.get()) {
            0 -> {//正常模式
                // An empty or null label selection omits the labelCodes key entirely, so no label
                // filter is applied.
                if (!TextEmptyUtils.isEmpty(labelCodes.get()))
                    param["labelCodes"] = labelCodes.get()
                // userInfo is dereferenced without a null check, so this assumes a user record is
                // already stored locally.
                val userInfo = LoginSession.getInstance().userInfo
                param["userType"] = userInfo.userType
                param["serviceListSortModeEnum"] = sortMode.get()
                // Results land in serverEntity; the refresh layout is handed over so the request
                // can end its refresh state, and stays null until the view sets it.
                launch(
                    {
                        // The path passed to signParams names the endpoint being signed, so it has
                        // to match the request made by mobileService.
                        httpUtil.mobileService(
                            ApiParamsBuilder.getInstance().signParams(param, "/ump/serveCenter/mobileServiceH5")
                        )
                    },
                    serverEntity,
                    false,
                    refreshLayout.get()
                )
            }
            else -> { //非正常模式
                // This mode fills applicationEntity instead of serverEntity, so observers of one
                // never see the other's results.
                launch(
                    {
                        httpUtil.mobileApplication(
                            ApiParamsBuilder.getInstance().signParams(
                                param,
                                "/ump/serveCenter/mobileApplication"
                            )
                        )
                    },
                    applicationEntity,
                    false,
                    refreshLayout.get()
                )
            }
        }
    }

    /**
     * 获取标签和分组查询条件
     */
    fun loadSelectLabels() {
        // Uses only the common params, so the label and group choices do not depend on the current
        // sort or view mode.
        launch(
            {
                httpUtil.mobileSelectLabelAndGroup(
                    ApiParamsBuilder.getInstance().signParams(
                        ApiParamsBuilder.getInstance().getCommonParams(),
                        "/ump/serveCenter/mobileSelectLabelAndGroup"
                    )
                )
            },
            selectLabelEntity
        )
    }
}
