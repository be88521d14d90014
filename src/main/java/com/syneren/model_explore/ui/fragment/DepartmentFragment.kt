/*
 * Shows services grouped by classification in a sectioned list, loads them through DepartmentVM
 * and switches a service's collected state. initData creates the adapter, gives the view model the
 * refresh layout and activity, and then observes three LiveData values. Service data rebuilds
 * serverList as a header row followed by that group's items. Collect and cancel results change
 * isCollect on the row at selectedPosition. Two RxBus subscriptions drive the changes:
 * PositionedServer events start a toggle and record the row, and string messages trigger a reload.
 * Reloads also happen on pull-to-refresh and on every onResume.
 */
package com.syneren.model_explore.ui.fragment

import com.syneren.model_explore.BindingVariableIds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.syneren.librarybase.default_page.EmptyPageHelper
import com.syneren.librarybase.enumerate.YesOrNOEnum
import com.syneren.librarybase.net.entity.explore.ServerEntityV6
import com.syneren.librarybase.popupwindow.TipsPopup
import com.syneren.librarybase.sqlite.litepal.explore.LabelContentListLitePal
import com.syneren.model_explore.R
import com.syneren.model_explore.databinding.FragmentDepartmentBinding
import com.syneren.model_explore.ui.adapter.ServeFragmentAdapter
import com.syneren.model_explore.ui.entity.PositionedServer
import com.syneren.model_explore.ui.entity.ServerBean
import com.syneren.model_explore.ui.viewmodel.DepartmentVM

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import me.andy.mvvmhabit.bus.RxBus
import me.andy.mvvmhabit.bus.RxSubscriptions
import me.andy.mvvmhabit.base.BaseLazyFragment

import org.litepal.LitePal

class DepartmentFragment : BaseLazyFragment<FragmentDepartmentBinding, DepartmentVM>() {
    /**
     * Stays null until initData runs initAdapter, so the adapter?.notifyDataSetChanged calls do
     * nothing before then.
     */
    var adapter: ServeFragmentAdapter? = null
        private set
    /**
     * Flat rows made of header, items, header, items. The adapter holds this same list, so it is
     * changed in place and then notified, never reassigned.
     */
    val serverList: MutableList<ServerBean> = mutableListOf()
    private var collectDisposable: Disposable? = null
    private var refreshDisposable: Disposable? = null
    /**
     * Set from the last accepted PositionedServer event; both collect-result observers write
     * isCollect on the row at this index.
     */
    var selectedPosition = 0
    /**
     * Comma-terminated label codes, such as "X,Y," for two selected labels, forwarded to
     * viewModel.labelCodes.
     */
    private var labelCodes = ""
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_department
    }


    private fun initAdapter() {
        // serverList is passed by reference, so later edits to it appear after
        // notifyDataSetChanged.
        adapter =
            ServeFragmentAdapter(R.layout.item_serve_level2, R.layout.item_serve_level1, serverList,false)
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(activity))
        binding!!.recyclerView.setAdapter(adapter)

    }

    override fun initVariableId(): Int {
        return BindingVariableIds.viewModelId
    }

    override fun initData() {
        initAdapter()
        // Both values are set before the first getData call below.
        viewModel!!.refreshLayout!!.set(binding!!.refreshLayout)
        viewModel!!.context!!.set(activity)
        viewModel!!.getData()
        binding!!.refreshLayout!!.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                viewModel!!.getData()
            }
        })
        // The payload is cast to ServerEntityV6. A group "A" with 3 services becomes the header
        // "A: - 合计3个" plus 3 item rows, 4 rows in all.
        viewModel!!.serviceData!!.observe(this, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                val v = o as ServerEntityV6
                // Clearing first makes each load replace the rows instead of appending to them.
                serverList.clear()
                for (bean in v.list) {
                    serverList.add(ServerBean(true, "${bean.classifyName}: - 合计${bean.list.size}个"))
                    for (bean1 in bean.list) {
                        serverList.add(ServerBean(bean1))
                    }
                }
                // Checks emptiness on the rebuilt list before the adapter is notified.
                EmptyPageHelper<ServerBean>().checkEmpty(serverList, binding!!.emptyLayout)
                adapter?.notifyDataSetChanged()
            }
        })

        viewModel!!.cancelCollectResult!!.observe(this, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                TipsPopup(activity, "已取消收藏", 0).showPopupWindow()
                // Header rows have a null t, so the safe call skips them. The index is taken as it
                // stands, even if serverList was rebuilt since it was recorded.
                serverList[selectedPosition].t?.setIsCollect(YesOrNOEnum.NO.code)
                adapter?.notifyDataSetChanged()
                // This fragment's own String subscription also receives this message and reloads
                // through getData.
                RxBus.getDefault().post("刷新首页服务应用列表数据")
            }
        })
        viewModel!!.collectResult!!.observe(this, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                TipsPopup(activity, "收藏成功", R.mipmap.tips_success_icon).showPopupWindow()
                serverList[selectedPosition].t?.setIsCollect(YesOrNOEnum.YES.code)
                adapter?.notifyDataSetChanged()
                RxBus.getDefault().post("刷新首页服务应用列表数据")
            }
        })
        collectDisposable = RxBus.getDefault().toObservable(PositionedServer::class.java).subscribe(object : Consumer<PositionedServer> {
            override fun accept(event: PositionedServer?) {
                // The other lists post the same event; only a tap on this list's own row is taken
                if (serverList.getOrNull(event!!.position)?.t !== event.item) return
                // Passes false when isCollect equals NO, and true for any other value, including
                // null. An item with no applicationCode starts no request.
                if (YesOrNOEnum.NO.code == event?.item?.isCollect) {
                    event?.item?.applicationCode?.let {
                        viewModel!!.togglePersonCollect(false,
                            it)
                    }
                } else {
                    event?.item?.applicationCode?.let {
                        viewModel!!.togglePersonCollect(true,
                            it)
                    }
                }
                // The position is recorded even when no request was started.
                selectedPosition = event.position
            }
        })
        refreshDisposable = RxBus.getDefault().toObservable(String::class.java).subscribe(object : Consumer<String> {
            override fun accept(message: String?) {
                // Any other string is ignored.
                when (message) {
                    "刷新首页服务应用列表数据" -> {
                        viewModel!!.getData()
                    }
                    "确定" -> {
                        // For "确定", codes come from the LitePal rows whose isSelect is 'true',
                        // each followed by a comma. With no selected rows the result is an empty
                        // string, and the load still runs.
                        val stringBuilder = StringBuilder()
                        for (labelContentListLitePal in LitePal.where("isSelect='true'")
                            .find(LabelContentListLitePal::class.java)) {
                            stringBuilder.append(labelContentListLitePal.labelCode).append(",")
                        }
                        labelCodes = stringBuilder.toString()
                        viewModel!!.labelCodes!!.set(labelCodes)
                        viewModel!!.getData()
                    }
                }
            }
        })
        // Both subscriptions are registered here and removed only in onDestroy, so they last as
        // long as the fragment instance, not its view.
        RxSubscriptions.add(collectDisposable)
        RxSubscriptions.add(refreshDisposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxSubscriptions.remove(collectDisposable)
        RxSubscriptions.remove(refreshDisposable)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, in addition to the load started in initData.
        viewModel!!.getData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
