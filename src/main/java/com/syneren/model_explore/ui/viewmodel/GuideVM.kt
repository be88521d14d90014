/*
 * Backs an application detail screen. It holds data-binding fields for the app's header, counts,
 * description, guide and notice sections, plus LiveData slots that are handed to network calls as
 * their targets. Click commands bound from the layout do one of four things: toggle the expand
 * section locally, raise a page number and reload comments or versions, open the evaluate screen
 * or the app itself, or flip the favourite state. Every request builds base params, adds
 * applicationCode, signs them with its endpoint path and passes the call to launch along with a
 * LiveData target. applicationCode should be set before any load or collect call, because each
 * request reads it.
 */
package com.syneren.model_explore.ui.viewmodel

import android.app.Application
import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.syneren.librarybase.net.entity.explore.ApplicationContentManageInfoEntity
import com.syneren.librarybase.net.entity.explore.ApplicationVersion
import com.syneren.librarybase.net.entity.explore.GradeCommentEntity
import com.syneren.librarybase.net.entity.home.ApplicationListEntity
import com.syneren.librarybase.net.kotlin.BaseViewModelKotlin
import com.syneren.librarybase.util.AppLauncher
import com.syneren.librarybase.util.ApiParamsBuilder
import com.syneren.librarybase.util.ToastHelper
import com.syneren.model_explore.R

import me.andy.mvvmhabit.binding.command.BindingAction
import me.andy.mvvmhabit.binding.command.BindingCommand

class GuideVM(application: Application) : BaseViewModelKotlin(application) {
    // 应用code
    val applicationCode = ObservableField<String>()
    // 办事指南内容
    val contentManageInfo = MutableLiveData<ApplicationContentManageInfoEntity>()
    // 应用评分列表
    val gradeComment = MutableLiveData<GradeCommentEntity>()
    // 应用版本列表
    val applicationVersion = MutableLiveData<ApplicationVersion>()
    // 网络响应状态
    val requestState = MutableLiveData<Any>()

    // 说明区域展开/收缩状态
    val expandVisibility = ObservableField(GONE)
    // 展开/收缩图标
    val expandIcon = ObservableField(R.drawable.triangle_down_icon_svg)
    // 展开/收缩标签
    val expandLabel = ObservableField("展开全部")
    // 评分区显隐控制
    val starsVisibility = ObservableField(GONE)
    /**
     * These start hidden (GONE) like the other section flags, and nothing in this class changes
     * them.
     */
    val commentVisibility = ObservableField(GONE)
    val versionVisibility = ObservableField(GONE)
    // 办事指南区显隐控制
    val guideVisibility = ObservableField(GONE)
    // 公告区显隐控制
    val noticeVisibility = ObservableField(GONE)
    // 应用Logo图标
    val iconPath = ObservableField("")
    // 当应用Logo不存在时，显示的默认图片
    val defaultIcon = ObservableField(R.drawable.default_icon_svg)
    // 收藏图标
    val collectIcon = ObservableField<Any>()
    // 收藏图标提示
    val collectLabel = ObservableField<String>("收藏")

    // 应用名称
    val applicationName = ObservableField<String>()
    // 应用分类
    val applicationType = ObservableField<String>()
    // 服务类型
    val serviceType = ObservableField<String>()

    // 评分评论数量
    val commentCount = ObservableField<String>("0")
    // 版本数量
    val versionCount = ObservableField<String>("0")
    // 办事指南数量
    val guidanceCount = ObservableField<String>("0")
    // 下载数量
    val downloadCount = ObservableField<String>("0")
    // 应用评分
    val scoreCount = ObservableField<String>("0")

    // 应用说明
    val description = ObservableField<String>()
    // 开发者
    val developer = ObservableField<String>()
    // 版本号
    val versionName = ObservableField<String>()
    // 更新说明
    val updateDescription = ObservableField<String>()
    // 办事指南
    val guideTitle = ObservableField<String>()
    /**
     * Like the other counts, these are held as display strings defaulting to "0" rather than as
     * numbers.
     */
    val accessCount = ObservableField<String>("0")
    val collectCount = ObservableField<String>("0")
    val userType = ObservableField<String>()
    val contactInfo = ObservableField<String>()
    // 公告
    val noticeText = ObservableField<String>()

    // 评论分页信息
    val commentPageNum = ObservableField<Int>(1)
    /**
     * Pages for versions are counted separately from comment pages, and both start at 1.
     */
    val versionPageNum = ObservableField<Int>(1)
    /**
     * Only comment requests use this size; loadVersions sends a literal 1 instead.
     */
    private val pageSize = 3

    // 是否已经收藏过
    val collected = ObservableField<Boolean>()
    // 跳转链接
    val applicationUrl = ObservableField<String>()
    // 移动端访问标识
    val mobileVisitIdent = ObservableField<ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean>()
    // 显示加载对话框所用的Context
    val dialogContext = ObservableField<Context>()

    // 介绍区域展开/收缩点击事件
    val toggleExpandCommand: BindingCommand<*> =
        BindingCommand<Any>(BindingAction {
            // Anything other than GONE counts as expanded, so a null value also takes the collapse
            // branch and restores the down icon and "展开全部" label.
            val visibility = expandVisibility.get()
            if (visibility != GONE) {
                // 收缩
                expandVisibility.set(GONE)
                expandIcon.set(R.drawable.triangle_down_icon_svg)
                expandLabel.set("展开全部")
            } else {
                // 展开全部
                expandVisibility.set(VISIBLE)
                expandIcon.set(R.drawable.triangle_up_icon_svg)
                expandLabel.set("收起全部")
            }
        })

    // 评论查看更多点击事件
    val commentMoreCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // From the initial 1, the first press stores 2 before loading, so the request carries
        // pageNum 2. This class never resets the number. If the field held null, plus is skipped
        // and null is stored and sent.
        commentPageNum.set(commentPageNum.get()?.plus(1))
        loadGradeComments()
    })

    // 版本查看更多点击事件
    val versionMoreCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // This pages the same way as comments, but each version page holds one entry, so the third
        // press requests pageNum 4.
        versionPageNum.set(versionPageNum.get()?.plus(1))
        loadVersions()
    })

    // 评价点击事件
    val evaluateCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // Current field values are passed as route extras just as they are, including any that are
        // still null.
        ARouter.getInstance().build("/model_mine/EvaluateActivity")
            .withString("applicationType", applicationType.get())
                .withString("iconPath", iconPath.get())
                .withString("applicationCode", applicationCode.get())
                .withString("applicationName", applicationName.get()).navigation()
    })

    // 跳转链接点击事件
    val visitCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // Only the exact type "线下服务" is blocked with a toast; any other value, null included, is
        // dispatched to AppLauncher.
        if ("线下服务" != serviceType.get()) {
            AppLauncher.getInstance().dispatchByType(application, applicationUrl.get(),
                applicationCode.get(), applicationName.get(), mobileVisitIdent.get())
        } else {
            ToastHelper.showToast(getApplication(), "当前服务为线下服务")
        }
    })

    // 收藏点击事件
    val collectCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // 待收藏
        if (R.mipmap.evaluate_select_start != collectIcon.get()) {
            // Any icon other than evaluate_select_start, including an unset one, is read as not
            // yet collected, so the press asks to collect. The icon and label are not changed
            // here.
            collected.set(true)
        } else {// 已收藏
            collected.set(false)
        }
        // collected is always set just above, which matters because toggleCollect dereferences it
        // with !! and is only called from here.
        toggleCollect()
    })

    private fun toggleCollect() {

        // A fresh map is built per call, and it is signed under whichever endpoint path the branch
        // below picks.
        val params = ApiParamsBuilder.getInstance().buildBaseParams()
        params["applicationCode"] = applicationCode.get()

        val context = dialogContext.get()
        // Without a dialog context the request still runs, only without the "请稍后..." dialog.
        if (context != null)
        {
            showDialog(context, "请稍后...")
        }

        // true sends the collect request and false the cancel request, and both report to
        // requestState rather than to a data field.
        if (collected.get()!!) {
            // 收藏
            launch({ httpUtil.mobilePersonCollect(
                ApiParamsBuilder.getInstance()
                    .signParams(params, "/ump/serveCenter/mobilePersonCollect")
            )}, requestState)
        } else {
            // 取消收藏
            launch({ httpUtil.mobileCancelPersonCollect(
                ApiParamsBuilder.getInstance().signParams(
                    params,
                    "/ump/serveCenter/mobileCancelPersonCollect"
                )
            )}, requestState)
        }
    }

    // 说明、评论、版本等相关模块数据获取方法
    fun loadGradeComments() {

        val params = ApiParamsBuilder.getInstance().buildBaseParams()
        params["applicationCode"] = applicationCode.get()
        // The comment list pairs the fixed size 3 with the current commentPageNum, so the first
        // load sends pageSize 3 and pageNum 1.
        params["pageSize"] = pageSize
        params["pageNum"] = commentPageNum.get()
        // The signed request and gradeComment are passed together to launch.
        launch({ httpUtil.applicationGradeCommentList(
            ApiParamsBuilder.getInstance().signParams(
            params, "/ump/officeHallPageHome/applicationGradeCommentList"))}, gradeComment)
    }

    fun loadGuidanceNotes() {

        val params = ApiParamsBuilder.getInstance().buildBaseParams()
        // The guide request sends no paging, only the application code, and targets
        // contentManageInfo.
        params["applicationCode"] = applicationCode.get()
        launch({ httpUtil.applicationGuidanceNotes(
            ApiParamsBuilder.getInstance().signParams(
            params, "/ump/officeHallPageHome/applicationGuidanceNotes"))}, contentManageInfo)
    }

    fun loadVersions() {

        val params = ApiParamsBuilder.getInstance().buildBaseParams()
        params["applicationCode"] = applicationCode.get()
        // This is a literal 1 rather than pageSize, so each version page holds a single version.
        params["pageSize"] = 1
        params["pageNum"] = versionPageNum.get()
        // The signed request targets applicationVersion, which is separate from requestState.
        launch({ httpUtil.applicationVersionList(
            ApiParamsBuilder.getInstance().signParams(
            params, "/ump/officeHallPageHome/applicationVersionList"))}, applicationVersion)
    }
}
