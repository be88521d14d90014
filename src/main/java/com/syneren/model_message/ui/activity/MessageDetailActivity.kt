package com.syneren.model_message.ui.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syneren.librarybase.adapter.unfold.UnfoldBeanItem
import com.syneren.librarybase.net.entity.home.ApplicationGroupEntity
import com.syneren.librarybase.net.entity.home.CountEntity
import com.syneren.librarybase.popupwindow.ChoiceTipsPopup
import com.syneren.librarybase.util.TextEmptyUtils
import com.syneren.model_message.BR
import com.syneren.model_message.R
import com.syneren.model_message.databinding.ActivityMessageDetailBinding
import com.syneren.model_message.ui.bean.MessageInfo
import com.syneren.model_message.ui.bean.MessageItem
import com.syneren.model_message.ui.bean.MessageTexts
import com.syneren.model_message.ui.enums.MessageDetailTypeEnum
import com.syneren.model_message.ui.fragment.MessageDetailFragment
import com.syneren.model_message.ui.popupwindow.WheelPopup
import com.syneren.model_message.ui.viewmodel.MessageDetailActivityVM
import io.reactivex.disposables.Disposable
import me.andy.mvvmhabit.base.BaseActivity
import me.andy.mvvmhabit.bus.RxBus
import me.andy.mvvmhabit.bus.RxSubscriptions
import me.andy.mvvmhabit.util.DensityUtils

/**
 * 消息详情页面
 */
@Route(path = "/model_message/MessageDetailActivity")
class MessageDetailActivity : BaseActivity<ActivityMessageDetailBinding, MessageDetailActivityVM>() {

    // Tab列表名称
    var tabTitles: Array<String>? = null
    
    // Tab布局媒介
    private var tabLayoutMediator: TabLayoutMediator? = null
    
    // 消息类型
    private var messageType: MessageDetailTypeEnum? = null
    
    // 滚轮选中的应用索引
    private var selectedIndex = 0
    
    // 项目点击事件
    private var itemClickDisposable: Disposable? = null
    
    // 滚轮点击事件
    private var wheelDisposable: Disposable? = null
    
    // 通用事件
    private var eventDisposable: Disposable? = null
    
    // 是否显示筛选
    private var showFilter = false
    
    // 选中文本颜色
    private var selectedColor = Color.parseColor("#333333")
    
    // 未选中文本颜色
    private var unselectedColor = Color.parseColor("#999999")
    
    // 消息项查询参数
    private val queryParams = MessageItem()
    
    // 菜单项目
    private var menuItems: MutableList<UnfoldBeanItem> = mutableListOf()
    
    // 应用程序Bean列表
    private var applicationBeans: MutableList<ApplicationGroupEntity.ApplicationsBean> = mutableListOf()
    
    // 操作Bean
    private var operateBean = MessageInfo()
    
    // 选项卡文本大小
    private var tabTextSize: Float = 14f
    
    // Tab文本View，用于后期动态修改消息数量
    private var tabViews = HashMap<Int, TextView>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        viewModel.dealMode.set(intent.extras?.get("isAffair") as Boolean?)
        if(viewModel.dealMode.get()!!){
            tabTitles = arrayOf("我的待办","我发起的","我处理的")
            binding.titleView.setTitle("我的事务")
            menuItems.add(UnfoldBeanItem(MessageTexts.filterLabel(),R.drawable.unfold_icon_svg))
            menuItems.add(UnfoldBeanItem(MessageTexts.markAllDoneLabel(),R.drawable.clear_icon_svg))
            showFilter = true
        } else {
            viewModel.applicationCode.set(intent.extras?.getString("messageCodes"))
            if(TextEmptyUtils.isEmpty(intent.extras?.getString("applicationName"))){
                menuItems.add(UnfoldBeanItem(MessageTexts.filterLabel(),R.drawable.unfold_icon_svg))
                showFilter = true
                binding.titleView.setTitle("全部消息")
            } else {
                binding.titleView.setTitle(intent.extras?.getString("applicationName"))
            }
            tabTitles = arrayOf("全部","未读","已读")
            menuItems.add(UnfoldBeanItem(MessageTexts.markAllReadLabel(),R.drawable.all_read_icon_svg))
        }
        menuItems.add(UnfoldBeanItem(MessageTexts.manageLabel(), R.drawable.manage_icon_svg))

        viewModel.itemsLiveData.value = menuItems
        viewModel.anchorLayoutLiveData.value = binding.contentLayout

        binding.messageEdit.addTextChangedListener(SearchTextWatcher())
        binding.messageEdit.setOnEditorActionListener { view,actionId,event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                queryParams.type = messageType
                queryParams.title = viewModel.titleLiveData.value
                queryParams.isRead = true

                RxBus.getDefault().post(queryParams)
            }
            false
        }

        binding?.viewPager?.offscreenPageLimit = -1
        binding?.viewPager?.adapter = object : FragmentStateAdapter(supportFragmentManager,lifecycle){
            override fun getItemCount(): Int {
                return tabTitles!!.size
            }
            override fun createFragment(position: Int): Fragment {
                val fragment = MessageDetailFragment()
                val bundle = Bundle()

                bundle.putString("applicationCode",viewModel.applicationCode.get())
                bundle.putBoolean("showFilter",showFilter)

                if(viewModel.dealMode.get()!!){
                    when(position) {
                        0 -> bundle.putSerializable("messageDetailTypeEnum", MessageDetailTypeEnum.WAIT_TO_DEAL)
                        1 -> bundle.putSerializable("messageDetailTypeEnum", MessageDetailTypeEnum.INITIATED)
                        2 -> bundle.putSerializable("messageDetailTypeEnum", MessageDetailTypeEnum.DEALT)
                    }
                } else {
                    when(position) {
                        0 -> bundle.putSerializable("messageDetailTypeEnum", MessageDetailTypeEnum.ALL_MESSAGE)
                        1 -> bundle.putSerializable("messageDetailTypeEnum", MessageDetailTypeEnum.UNREAD_MESSAGE)
                        2 -> bundle.putSerializable("messageDetailTypeEnum", MessageDetailTypeEnum.READ_MESSAGE)
                    }
                }
                fragment.arguments = bundle

                return fragment
            }
        }

        binding?.viewPager?.registerOnPageChangeCallback(pageChangeCallback)

        // Tab染色
        var tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            )
            val colors = intArrayOf(
                selectedColor, unselectedColor
            )

            val colorStateList = ColorStateList(colorStates, colors)
            val textView = TextView(applicationContext)
            textView.width = LinearLayout.LayoutParams.WRAP_CONTENT
            textView.text = tabTitles!![position]
            textView.textSize = tabTextSize
            textView.setTextColor(colorStateList)
            textView.gravity = Gravity.CENTER

            if(viewModel.dealMode.get()!! && position == 0) {
                textView.width = DensityUtils.dpToPx(80f)
            }

            textView.paint.isFakeBoldText = true
            tab.customView = textView

            tabViews[position] = textView
        }
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager,tabConfigurationStrategy)
        tabLayoutMediator?.attach()

        itemClickDisposable = RxBus.getDefault().toObservable(UnfoldBeanItem::class.java).subscribe {
            val item = it.getName()
            if(item == MessageTexts.filterLabel()) {
                val wheelPopup = WheelPopup(this,applicationBeans,selectedIndex)
                wheelPopup.showPopupWindow()
            } else if(item == MessageTexts.markAllDoneLabel()) {
                val choiceTipsPopup = ChoiceTipsPopup(this,"提示","是否将所有提醒标记为已办？","是否将所有提醒标记为已办？")
                choiceTipsPopup.showPopupWindow()
            } else if(item == MessageTexts.manageLabel()) {
                operateBean.text = MessageTexts.manageLabel()
                operateBean.type = messageType
                RxBus.getDefault().post(operateBean)
            } else if(item == MessageTexts.markAllReadLabel()) {
                val choiceTipsPopup = ChoiceTipsPopup(this,"提示","是否将所有提醒标记为已读？","是否将所有提醒标记为已读？")
                choiceTipsPopup.showPopupWindow()
            }
        }

        viewModel.loadApplicationGroup()
        viewModel.applicationGroupLiveData.observe(this, Observer {
            val entity = it as ApplicationGroupEntity

            val applicationsBean = ApplicationGroupEntity.ApplicationsBean()

            applicationsBean.name = "全部"
            applicationsBean.code = ""
            entity.applications.add(0,applicationsBean)

            applicationBeans.addAll(entity.applications)
        })

        wheelDisposable = RxBus.getDefault().toObservable(Int::class.javaObjectType).subscribe {
            selectedIndex = it

            applicationBeans[selectedIndex]
            // 更新消息菜单筛选状态
            queryParams.type = messageType
            queryParams.title = viewModel.titleLiveData.value
            queryParams.isRead = true
            queryParams.url =  applicationBeans[selectedIndex].code
            if(!viewModel.dealMode.get()!!) {
                runOnUiThread {
                    if(TextEmptyUtils.isEmpty(applicationBeans[selectedIndex].code)) {
                        binding.titleView.setTitle("全部消息")
                    } else {
                        binding.titleView.setTitle(applicationBeans[selectedIndex].name)
                    }
                }

            }

            RxBus.getDefault().post(queryParams)

            // 更新消息搜索组件
            viewModel.applicationCode.set(applicationBeans[selectedIndex].code)

            // 消息数量更新
            viewModel.loadMessageCount()

            selectedCode = applicationBeans[selectedIndex].code
        }

        eventDisposable = RxBus.getDefault().toObservable(String::class.java).subscribe {
            if(it == "是否将所有提醒标记为已办？" || it == "是否将所有提醒标记为已读？"){
                viewModel?.markAllDone()
            } else if(it == "接收到新推送消息") {
                viewModel.loadMessageCount()
            } else if(it == MessageTexts.pushMessageText()) {
                viewModel.loadMessageCount()
            }
        }

        RxSubscriptions.add(wheelDisposable)
        RxSubscriptions.add(itemClickDisposable)
        RxSubscriptions.add(eventDisposable)

        // loading状态变化时发送新推送消息事件，刷新消息数量
        viewModel.loadingLiveData.observe(this, Observer{
            RxBus.getDefault().post("接收到新推送消息")
        })

        viewModel.countLiveData.observe(this, Observer {
            val entity = it as CountEntity
            runOnUiThread {
                if (viewModel.dealMode.get()!!) {
                    val notDealCount = entity.countList[0].notDeal
                    if (notDealCount > 0) {
                        tabViews[0]?.text = "我的待办(%s)".format(notDealCount)
                    } else {
                        tabViews[0]?.text = "我的待办"
                    }
                } else {
                    val notReadCount = entity.countList[1].notRead
                    if (notReadCount > 0) {
                        tabViews[1]?.text = "未读(%s)".format(notReadCount)
                    } else {
                        tabViews[1]?.text = "未读"
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        tabLayoutMediator?.detach()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
        RxSubscriptions.remove(wheelDisposable)
        RxSubscriptions.remove(itemClickDisposable)
        RxSubscriptions.remove(eventDisposable)
        selectedCode = ""
        searchKeyword = ""
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadMessageCount()
    }

    class SearchTextWatcher: TextWatcher{
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        //空操作
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            searchKeyword = charSequence.toString()
        }

        override fun afterTextChanged(s: Editable?) {
        //空操作
        }
    }

    // Tab页面左右滑动回调
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if(viewModel.dealMode.get()!!) {
                    when(position) {
                        0-> messageType = MessageDetailTypeEnum.WAIT_TO_DEAL
                        1-> messageType = MessageDetailTypeEnum.INITIATED
                        2-> messageType = MessageDetailTypeEnum.DEALT
                    }
                } else {
                    when(position) {
                        0-> messageType = MessageDetailTypeEnum.ALL_MESSAGE
                        1-> messageType = MessageDetailTypeEnum.UNREAD_MESSAGE
                        2-> messageType = MessageDetailTypeEnum.READ_MESSAGE
                    }
                }
            }
        }

    companion object SharedState{
        var searchKeyword = ""
        var selectedCode = ""
    }
}
