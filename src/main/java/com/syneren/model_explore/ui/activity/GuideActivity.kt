/*
 * Shows the guide screen for one application or service. initData copies intent extras into
 * GuideVM, wires four RecyclerViews to adapters over lists this class owns, and starts three
 * loads. It then observes the view model's LiveData: content info fills the header fields, text
 * blocks, appendix and problem lists, and the grade-comment and version results append pages to
 * their lists. Each observer also switches a placeholder view between shown and hidden depending
 * on whether content exists. A request-state observer flips the collect icon and label and posts
 * an event on RxBus.
 */
package com.syneren.model_explore.ui.activity

import com.syneren.model_explore.BindingVariableIds

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ObjectUtils
import com.syneren.librarybase.enumerate.ApplicationTypeEnum
import com.syneren.librarybase.enumerate.ServiceOnOffLineTyeEnum
import com.syneren.librarybase.enumerate.YesOrNOEnum
import com.syneren.librarybase.net.entity.explore.ApplicationContentManageInfoEntity
import com.syneren.librarybase.net.entity.explore.ApplicationVersion
import com.syneren.librarybase.net.entity.explore.GradeCommentEntity
import com.syneren.librarybase.net.entity.home.ApplicationListEntity
import com.syneren.librarybase.util.CountFormatUtil
import com.syneren.librarybase.util.HtmlImageGetter
import com.syneren.model_explore.R
import com.syneren.model_explore.databinding.ActivityExploreGuideBinding
import com.syneren.model_explore.ui.adapter.AppendixAdapter
import com.syneren.model_explore.ui.adapter.EvaluationAdapter
import com.syneren.model_explore.ui.adapter.ProblemAdapter
import com.syneren.model_explore.ui.adapter.VersionAdapter
import com.syneren.model_explore.ui.viewmodel.GuideVM
import me.andy.mvvmhabit.bus.RxBus
import me.andy.mvvmhabit.base.BaseActivity
import me.andy.mvvmhabit.view.MyVerticalDecoration

/**
 * ARouter registers this path, so other modules open the screen by this string. They must supply
 * the extras read in initData.
 */
@Route(path = "/model_explore/GuideActivity")
class GuideActivity : BaseActivity<ActivityExploreGuideBinding, GuideVM>() {

    /**
     * These four lists are handed to the adapters below. The observers in initData add to them and
     * then call notifyDataSetChanged, so the lists are only ever appended to, never cleared.
     */
    private val appendixList = ArrayList<ApplicationContentManageInfoEntity.ApplicationAppendixVOSBean>()
    private val problemList = ArrayList<ApplicationContentManageInfoEntity.ApplicationCommonProblemVOSBean>()
    private val evaluationList = ArrayList<GradeCommentEntity.ListBean>()
    private val versionList = ArrayList<ApplicationVersion.ListBean>()
    private val appendixAdapter = AppendixAdapter(this, R.layout.item_appendix, appendixList)
    private val problemAdapter = ProblemAdapter(R.layout.item_problem, problemList)
    private val evaluationAdapter = EvaluationAdapter(R.layout.item_evaluation, evaluationList)
    private val versionAdapter = VersionAdapter(R.layout.item_version, versionList)

    /**
     * Layout that BaseActivity inflates into ActivityExploreGuideBinding.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_explore_guide
    }

    /**
     * Binding variable under which BaseActivity attaches GuideVM to the layout.
     */
    override fun initVariableId(): Int {
        return BindingVariableIds.viewModelId
    }

    override fun initData() {
        binding.title.setTitle("办事指南")
        // The "serviceType" extra is stored in applicationUrl.
        viewModel.applicationUrl.set(intent.extras?.getString("serviceType"))
        // A missing extra gives null through the nullable cast. An extra of another Serializable
        // type would throw ClassCastException here.
        viewModel.mobileVisitIdent.set(intent.extras?.getSerializable("mobileVisitIdentBean") as ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean?)
        viewModel.dialogContext.set(this)
        // The adapters are attached to their RecyclerViews before any load is started.
        initAppendixRecycler()
        initProblemRecycler()
        initEvaluationRecycler()
        initVersionRecycler()
        // This code is set before the three load calls. The content-info observer later overwrites
        // it with the code returned in the response.
        viewModel.applicationCode.set(intent.extras?.getString("applicationCode"))
        viewModel.loadGuidanceNotes()
        viewModel.loadGradeComments()
        viewModel.loadVersions()
        viewModel.contentManageInfo.observe(this, Observer {
            val bean = it as ApplicationContentManageInfoEntity
            viewModel.iconPath.set(bean.pcIcon)
            // The collect state comes from whetherCollect. The filled star plus "已收藏" means
            // collected, and the outline star plus "收藏" means not collected. The requestState
            // observer relies on this same icon pair.
            if (YesOrNOEnum.YES.code == bean.whetherCollect) {
                viewModel.collectIcon.set(R.mipmap.evaluate_select_start)
                viewModel.collectLabel.set("已收藏")
            } else {
                viewModel.collectIcon.set(R.drawable.un_select_start_icon_svg)
                viewModel.collectLabel.set("收藏")
            }
            viewModel.applicationName.set(bean.applicationName)
            viewModel.applicationCode.set(bean.applicationCode)
            viewModel.applicationType.set(bean.applicationType)
            // Applications are labelled "应用". Services are labelled online or offline according to
            // onlineAndOfflineTypes. Any other type or mode leaves serviceType unchanged.
            if (bean.applicationType == ApplicationTypeEnum.APPLICATION.code) {
                viewModel.serviceType.set("应用")
            } else if (bean.applicationType == ApplicationTypeEnum.SERVICE.code) {
                if (bean.onlineAndOfflineTypes == ServiceOnOffLineTyeEnum.ON_LINE.code) {
                    viewModel.serviceType.set("线上服务")
                } else if (bean.onlineAndOfflineTypes == ServiceOnOffLineTyeEnum.OFF_LINE.code) {
                    viewModel.serviceType.set("线下服务")
                }
            }
            // These flags only ever switch views to VISIBLE. A NO value leaves whatever visibility
            // the view model already holds.
            if (YesOrNOEnum.YES.code == bean.whetherLatest) {
                viewModel.commentVisibility.set(View.VISIBLE)
            }
            if (YesOrNOEnum.YES.code == bean.whetherHot) {
                viewModel.versionVisibility.set(View.VISIBLE)
            }
            if ("内网" == bean.visitWay) viewModel.starsVisibility.set(View.VISIBLE)

            // Empty counts fall back to "0". Only the access and collect amounts go through
            // CountFormatUtil; score, arrival number and handling term are shown as given.
            if (ObjectUtils.isNotEmpty(bean.score)) {
                viewModel.scoreCount.set(bean.score)
            } else {
                viewModel.scoreCount.set("0")
            }
            if (ObjectUtils.isNotEmpty(bean.arriveSceneNum)) {
                viewModel.downloadCount.set(bean.arriveSceneNum)
            } else {
                viewModel.downloadCount.set("0")
            }
            if (ObjectUtils.isNotEmpty(bean.handlingTerm)) {
                viewModel.guidanceCount.set(bean.handlingTerm)
            } else {
                viewModel.guidanceCount.set("0")
            }
            if (ObjectUtils.isNotEmpty(bean.accessAmount)) {
                viewModel.accessCount.set(CountFormatUtil.format(bean.accessAmount))
            } else {
                viewModel.accessCount.set("0")
            }
            if (ObjectUtils.isNotEmpty(bean.collectAmount)) {
                viewModel.collectCount.set(CountFormatUtil.format(bean.collectAmount))
            } else {
                viewModel.collectCount.set("0")
            }
            viewModel.description.set(bean.responsibleDept)
            // An unrecognised handlingType leaves commentCount untouched.
            when (bean.handlingType) {
                "OFF_LINE" -> viewModel.commentCount.set("线下办理")
                "ON_LINE" -> viewModel.commentCount.set("线上办理")
                "ON_AND_OFF_LINE" -> viewModel.commentCount.set("线上/线下办理")
            }
            viewModel.contactInfo.set(bean.contactInfo)
            // shelfTime feeds guideTitle, and visitWay feeds noticeText, the same value tested
            // against "内网" above.
            viewModel.guideTitle.set(bean.shelfTime)
            viewModel.userType.set(bean.userType)
            viewModel.noticeText.set(bean.visitWay)
            // An empty description is replaced with "" so the text view is never set to null.
            binding.noticeEtv.setText(if (ObjectUtils.isNotEmpty(bean.applicationDesc)) bean.applicationDesc else "")
            // The process introduction is rendered as HTML. HtmlImageGetter resolves <img> tags
            // for processIntroductionTv, and no tag handler is passed. The processIntroductionView
            // placeholder is shown only when there is no introduction; the appendix and problem
            // blocks below follow the same rule.
            if (ObjectUtils.isNotEmpty(bean.processIntroduction)) {
                val bodyHtml = bean.processIntroduction
                binding.processIntroductionTv.text = Html.fromHtml(bodyHtml, HtmlImageGetter(this@GuideActivity, binding.processIntroductionTv), null)
                binding.processIntroductionView.visibility = View.GONE
            } else binding.processIntroductionView.visibility = View.VISIBLE
            binding.materialEtv.setText(if (ObjectUtils.isNotEmpty(bean.handleNeedMaterial)) bean.handleNeedMaterial else "")
            if (ObjectUtils.isNotEmpty(bean.applicationAppendixVOS)) {
                binding.appendixView.visibility = View.GONE
                // The appendices are appended rather than replacing the list, so each emission of
                // contentManageInfo adds its items after the ones already shown.
                appendixList.addAll(bean.applicationAppendixVOS)
                appendixAdapter.notifyDataSetChanged()
            } else binding.appendixView.visibility = View.VISIBLE
            if (ObjectUtils.isNotEmpty(bean.applicationCommonProblemVOS)) {
                binding.problemView.visibility = View.GONE
                problemList.addAll(bean.applicationCommonProblemVOS)
                problemAdapter.notifyDataSetChanged()
            } else binding.problemView.visibility = View.VISIBLE
        })
        // Each emission is treated as one page and appended. guideVisibility turns on once any
        // evaluations exist and turns off when the accumulated count reaches total. For example,
        // with total 12, a first page of 10 leaves it visible, and a second page of 2 makes 12 ==
        // 12, which hides it.
        viewModel.gradeComment.observe(this, Observer {
            val bean = it as GradeCommentEntity
            evaluationList.addAll(bean.list)
            evaluationAdapter.notifyDataSetChanged()
            if (ObjectUtils.isNotEmpty(evaluationList)) {
                binding.evaluationView.visibility = View.GONE
                viewModel.guideVisibility.set(View.VISIBLE)
            } else {
                // With no evaluations at all, the empty placeholder is shown and guideVisibility
                // is hidden.
                binding.evaluationView.visibility = View.VISIBLE
                viewModel.guideVisibility.set(View.GONE)
            }
            if (evaluationList.size == bean.total) {
                viewModel.guideVisibility.set(View.GONE)
            }
        })
        // This works the same as the evaluation observer, but for versions, with noticeVisibility
        // in place of guideVisibility. An empty first page with total 0 also hides
        // noticeVisibility through the size check.
        viewModel.applicationVersion.observe(this, Observer {
            val bean = it as ApplicationVersion
            versionList.addAll(bean.list)
            versionAdapter.notifyDataSetChanged()
            if (ObjectUtils.isNotEmpty(versionList)) {
                binding.versionView.visibility = View.GONE
                viewModel.noticeVisibility.set(View.VISIBLE)
            } else {
                binding.versionView.visibility = View.VISIBLE
                viewModel.noticeVisibility.set(View.GONE)
            }
            if (versionList.size == bean.total) {
                viewModel.noticeVisibility.set(View.GONE)
            }
        })
        // Any emission flips the collect state. The current icon resource decides the direction,
        // so the icon and label must always be set as the pair used above. The RxBus post tells
        // listeners of this string to refresh the home list after the change.
        viewModel.requestState.observe(this, Observer {
            if (R.mipmap.evaluate_select_start != viewModel.collectIcon.get()) {
                viewModel.collectIcon.set(R.mipmap.evaluate_select_start)
                viewModel.collectLabel.set("已收藏")
            } else {
                viewModel.collectIcon.set(R.drawable.un_select_start_icon_svg)
                viewModel.collectLabel.set("收藏")
            }
            RxBus.getDefault().post("刷新首页服务应用列表数据")
        })
    }

    /**
     * Each list uses a vertical LinearLayoutManager and the adapter created at field
     * initialisation. initData calls these helpers before the loads begin.
     */
    private fun initAppendixRecycler() {
        binding.appendixRv.layoutManager = LinearLayoutManager(this)
        binding.appendixRv.adapter = appendixAdapter
    }

    private fun initEvaluationRecycler() {
        binding.evaluationRv.layoutManager = LinearLayoutManager(this)
        binding.evaluationRv.adapter = evaluationAdapter
    }

    private fun initProblemRecycler() {
        binding.problemRv.layoutManager = LinearLayoutManager(this)
        binding.evaluationRv.addItemDecoration(MyVerticalDecoration(this, ContextCompat.getColor(this, R.color.color_F2F5F5), 1, 0, 0, true))
        binding.problemRv.adapter = problemAdapter
    }

    private fun initVersionRecycler() {
        binding.versionRv.layoutManager = LinearLayoutManager(this)
        binding.versionRv.adapter = versionAdapter
    }

}
