/*
 * Hosts a two-tab pager. A ViewPager2 shows ServerFragmentKt and ApplyFragment, and a
 * TabLayoutMediator ties the TabLayout to it, giving each tab a bold, centered TextView whose
 * color follows its selected state. initData sets the adapter, registers the page callback and
 * then attaches the mediator. onDestroy detaches the mediator and unregisters the callback. The
 * page count is taken from tabTitles.size.
 */
package com.syneren.model_explore.ui.fragment

import com.syneren.model_explore.BindingVariableIds

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syneren.model_explore.R
import com.syneren.model_explore.databinding.FragmentExploreV6Binding
import com.syneren.model_explore.ui.viewmodel.ExploreFragmentVM

import me.andy.mvvmhabit.base.BaseFragment

class ExploreFragmentKt : BaseFragment<FragmentExploreV6Binding, ExploreFragmentVM>() {
    
    private var tabMediator: TabLayoutMediator? = null
    
    /**
     * Indexed by tab position, and its size is the page count. A third title would add a page that
     * createFragment fills with an empty Fragment.
     */
    val tabTitles = arrayOf("服务", "应用")

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_explore_v6
    }

    override fun initData() {
        // 使用 ViewPager2 默认的离屏页面限制
        binding?.viewPager?.setOffscreenPageLimit(-1)
        // Uses the child fragment manager and this fragment's lifecycle, so the pages are children
        // of this fragment.
        val pagerAdapter: FragmentStateAdapter = object :
            FragmentStateAdapter(getChildFragmentManager(), lifecycle) {
            // The service page, then the application page. Any other position yields an empty
            // Fragment, although getItemCount limits positions to 0 and 1.
            override fun createFragment(position: Int): Fragment {
                var fragment: Fragment = Fragment()
                when (position) {
                    0 -> fragment = ServerFragmentKt()
                    1 -> fragment = ApplyFragment()
                }
                return fragment
            }

            override fun getItemCount(): Int {
                return tabTitles.size
            }
        }
        binding?.viewPager?.setAdapter(pagerAdapter)
        binding?.viewPager?.registerOnPageChangeCallback(callBack)

        // The lambda runs once for each tab the mediator creates, receiving the tab and its
        // position, 0 or 1.
        tabMediator = TabLayoutMediator(
            binding!!.tabLayout,
            binding!!.viewPager
        ) { tab: TabLayout.Tab, i: Int ->
            // 创建一个颜色状态列表，用于表示选中状态和未选中状态下的颜色
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            )
            // Colors pair with colorStates in order. ColorStateList uses the first matching state
            // set, so the empty set must stay last as the unselected fallback.
            val colors = intArrayOf(selectedTabColor, unselectedTabColor)
            val colorStateList = ColorStateList(colorStates, colors)
            // 创建一个新的 TextView，用于自定义每个 Tab 的样式
            val tabView = TextView(activity)
            // 设置 TextView 的文本为当前位置对应的标题
            tabView.text = (tabTitles[i])
            // 设置 TextView 的字体大小为之前定义的值
            tabView.textSize = tabTextSize
            // 设置 TextView 的文本颜色为之前创建的颜色状态列表
            tabView.setTextColor(colorStateList)
            // 设置 TextView 文本居中
            tabView.gravity = Gravity.CENTER
            // 获取 TextView 的 Paint 对象，用于设置字体的粗细
            val paint = tabView.paint
            // 设置字体为粗体
            paint.isFakeBoldText = true
            // 设置新创建的 TextView 和当前 Tab 的自定义视图
            tab.customView = tabView
        }
        // attach comes after setAdapter because TabLayoutMediator needs the pager's adapter to be
        // set when it attaches.
        tabMediator?.attach()
    }

    override fun initVariableId(): Int {
        return BindingVariableIds.viewModelId
    }

    override fun onDestroy() {
        if (tabMediator != null) {
            tabMediator!!.detach()
        }
        binding!!.viewPager.unregisterOnPageChangeCallback(callBack)
        super.onDestroy()
    }

    /**
     * These property initializers run at construction, so they are ready before initData's lambda
     * reads them, even though they are declared later.
     */
    private val selectedTabColor = Color.parseColor("#333333")
    private val unselectedTabColor = Color.parseColor("#999999")
    private val tabTextSize = 15f

    /**
     * Kept in a field so that onDestroy can unregister the same instance that initData registered.
     */
    private val callBack: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
