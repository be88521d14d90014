/*
 * Hosts two pages in a ViewPager2, DepartmentFragment at index 0 and LetterFragment at index 1,
 * and restyles the two tab views whenever the selected page changes. initData sets the pager
 * adapter, registers the page callback, asks the view model to load label groups, and passes it
 * the tab views and pager. Each label result replaces every cached LabelHeaderListLitePal and
 * LabelContentListLitePal row. The content rows are the ones LetterFragment's "确定" handler later
 * reads back through their isSelect column. onDestroy unregisters the page callback that initData
 * registered.
 */
package com.syneren.model_explore.ui.fragment

import com.syneren.model_explore.BindingVariableIds

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.syneren.librarybase.sqlite.litepal.upsert.ExploreSaver
import com.syneren.librarybase.sqlite.litepal.explore.LabelContentListLitePal
import com.syneren.librarybase.sqlite.litepal.explore.LabelHeaderListLitePal
import com.syneren.model_explore.R
import com.syneren.model_explore.databinding.FragmentServeV6Binding
import com.syneren.model_explore.ui.viewmodel.ServeFragmentVM

import me.andy.mvvmhabit.base.BaseLazyFragment

import org.litepal.LitePal

/**
 * 自定义服务Model
 * PS：服务管理业务模块
 */
class ServerFragmentKt : BaseLazyFragment<FragmentServeV6Binding, ServeFragmentVM>() {


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_serve_v6

    override fun initVariableId() = BindingVariableIds.viewModelId


    /**
     * The pager holds the callback, and the callback reaches this fragment through binding, so it
     * is removed when the fragment is destroyed. The call comes before super.onDestroy.
     */
    override fun onDestroy() {

        /**注销ViewPage2的监听**/
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }


    override fun initData() {

        /**使用默认的离屏页数**/
        binding?.viewPager?.offscreenPageLimit = -1
        binding?.viewPager?.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // Any position other than 0 or 1 would get a blank Fragment, but getItemCount
                    // keeps the pager at these two.
                    var fragment = Fragment()

                    when (position) {
                        0 -> fragment = DepartmentFragment()
                        1 -> fragment = LetterFragment()
                    }
                    return fragment
                }

                override fun getItemCount(): Int = 2
            }

        /**设置监听**/
        binding?.viewPager?.registerOnPageChangeCallback(pageChangeCallback)

        /**初始化数据点击**/
        viewModel.loadSelectLabels()


        /**相关变量的引用绑定**/
        viewModel.context.set(activity)
        // The view model receives both tab views and the pager itself, so its own handlers can
        // work on them.
        viewModel.sortTv1.set(binding.firstTab)
        viewModel.sortTv2.set(binding.secondTab)
        viewModel.viewPager.set(binding.viewPager)


        /**加载数据成功**/
        viewModel.selectLabelEntity.observe(this, Observer { it ->
            /**先清除数据，再缓存数据**/
            LitePal.deleteAll(LabelHeaderListLitePal::class.java)
            LitePal.deleteAll(LabelContentListLitePal::class.java)
            // Both tables are cleared first, so each result fully replaces the cache. A group with
            // code G and two labels yields one header row and two content rows, each saved with G
            // as its group code.
            it.list.forEach { bean ->
                /**保存Header数据**/
                ExploreSaver.getInstance()
                    .saveLabelHeader(bean.labelGroupCode, bean.labelGroupName)
                // The last argument is the string "false", not a Boolean. LetterFragment filters
                // these rows with the text condition isSelect='true'.
                bean.labelDtoList.forEach { labelDtoListBean ->
                    /**保存Content数据**/
                    ExploreSaver.getInstance()
                        .saveLabelContent(
                            bean.labelGroupCode,
                            labelDtoListBean.labelName,
                            labelDtoListBean.labelCode,
                            "false"
                        )
                }

            }

        })
    }


    /**
     * 设置监听，用于切换标签页后，切换标签按钮样式
     */
    private val pageChangeCallback = object :
        ViewPager2.OnPageChangeCallback() {
        // Receives the new page index. Page 0 gives firstTab the active look and page 1 gives it
        // to secondTab. Because pageChangeCallback is a property initializer, it already exists
        // when initData registers it, even though it is declared later.
        override fun onPageSelected(position: Int) {

            when (position) {
                0 -> {
                    // Active look: #333333 text on white with a #DEE0E0 selected stroke. The other
                    // tab gets #999999 text on #F5F7F9.
                    binding.firstTab.delegate?.apply {

                        /**配置文字颜色**/
                        setTextColor(Color.parseColor("#333333"))
                        setBackgroundColor(Color.parseColor("#ffffff"))

                        /**配置边框**/
                        this.setStrokeColor(Color.parseColor("#ffffff"))
                        this.setStrokeWidth(1)
                        this.setSelectedStrokeColor(Color.parseColor("#DEE0E0"))

                        /**提交保存**/
                        commit()
                    }

                    binding.secondTab.delegate?.apply {

                        /**配置文字颜色**/
                        setTextColor(Color.parseColor("#999999"))
                        setBackgroundColor(Color.parseColor("#F5F7F9"))

                        /**配置边框**/
                        this.setStrokeColor(Color.parseColor("#ffffff"))
                        // The inactive secondTab on page 0 has stroke width 0, while the inactive
                        // firstTab on page 1 keeps width 1.
                        this.setStrokeWidth(0)
                        this.setSelectedStrokeColor(Color.parseColor("#ffffff"))

                        /**提交保存**/
                        commit()
                    }

                }
                1 -> {
                    // Mirror of page 0 with the two tabs' colours swapped.
                    binding.firstTab.delegate?.apply {

                        /**配置文字颜色**/
                        setTextColor(Color.parseColor("#999999"))
                        setBackgroundColor(Color.parseColor("#F5F7F9"))

                        /**配置边框**/
                        this.setStrokeColor(Color.parseColor("#ffffff"))
                        this.setStrokeWidth(1)
                        this.setSelectedStrokeColor(Color.parseColor("#ffffff"))

                        /**提交保存**/
                        commit()
                    }

                    binding.secondTab.delegate?.apply {

                        /**配置文字颜色**/
                        setTextColor(Color.parseColor("#333333"))
                        setBackgroundColor(Color.parseColor("#ffffff"))

                        /**配置边框**/
                        this.setStrokeColor(Color.parseColor("#ffffff"))
                        this.setStrokeWidth(1)
                        this.setSelectedStrokeColor(Color.parseColor("#DEE0E0"))

                        /**提交保存**/
                        commit()
                    }
                }
            }
        }
    }



}
