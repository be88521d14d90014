/*
 * Shows services grouped by classification as one flat list of header and service rows, next to an
 * index bar that jumps to and highlights each group's header. Each view-model load rebuilds
 * serverBeans and indexItems together, so every index entry stores the adapter position of its
 * group's header. PositionedServer bus events pick the row to collect or uncollect. The fragment
 * remembers that row and asks the view model to update it. The result observers then flip that
 * row's flag and broadcast a refresh string, which this fragment also listens for. A "确定" string
 * event reloads with the label codes marked selected in the local LitePal table.
 */
package com.syneren.model_explore.ui.fragment

import com.syneren.model_explore.BindingVariableIds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syneren.librarybase.adapter.IndexBarAdapter
import com.syneren.librarybase.adapter.unfold.UnfoldItemState
import com.syneren.librarybase.default_page.EmptyPageHelper
import com.syneren.librarybase.enumerate.YesOrNOEnum
import com.syneren.librarybase.popupwindow.TipsPopup
import com.syneren.librarybase.sqlite.litepal.explore.LabelContentListLitePal
import com.syneren.model_explore.R
import com.syneren.model_explore.databinding.FragmentLetterBinding
import com.syneren.model_explore.ui.adapter.ServeFragmentAdapter
import com.syneren.model_explore.ui.entity.ServerBean
import com.syneren.model_explore.ui.entity.PositionedServer
import com.syneren.model_explore.ui.viewmodel.LetterVM

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import me.andy.mvvmhabit.base.BaseLazyFragment
import me.andy.mvvmhabit.bus.RxBus
import me.andy.mvvmhabit.bus.RxSubscriptions
import me.andy.mvvmhabit.util.LogUtils

import org.litepal.LitePal

/**
 * 自定义服务Model
 * PS：服务管理业务模块
 */
class LetterFragment : BaseLazyFragment<FragmentLetterBinding, LetterVM>() {
    /**
     * 需要用到的对象
     */
    var serveAdapter: ServeFragmentAdapter? = null
        private set
    /**
     * Adapter position of the last row whose collect event this list accepted. Both result
     * observers write the new collect flag into serverBeans at this index.
     */
    var currentPosition: Int = 0

    /**
     * 用到的临时参数
     */
    private var collectSubscription: Disposable? = null
    private var eventSubscription: Disposable? = null
    /**
     * Set by the scroll listener and reused after every reload, so the index entry whose header is
     * at the top stays checked. It starts at 0, the first header's position.
     */
    var firstVisiblePosition: Int = 0
    /**
     * Flat adapter data: each group adds one header bean followed by one bean per service, so
     * adapter positions count headers and services together.
     */
    val serverBeans: MutableList<ServerBean> = arrayListOf()
    /**
     * Comma-terminated label codes from the last "确定" event. For example, two selected rows with
     * codes A and B give "A,B,".
     */
    private var selectedCodes: String = ""

    /**
     * 创建一个LinearLayout布局管理器，支持获取item位置功能
     */
    val layoutManager = LinearLayoutManager(context)

    /**
     * IndexBar的数据
     */
    val indexItems: MutableList<UnfoldItemState> = arrayListOf()

    /**
     * IndexBar的适配器
     */
    val indexBarAdapter = IndexBarAdapter(R.layout.item_index_bar, indexItems)


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_letter

    override fun initVariableId() = BindingVariableIds.viewModelId

    override fun initData() {
        /**初始化数据绑定和View点击**/
        viewModel.context.set(activity)
        viewModel.refreshLayout.set(binding.refreshLayout)

        /**初始化服务列表和索引列表**/
        initServeList()
        initIndexBar()

        /**创建刷新监听**/
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getData()
        }

        /**加载数据成功**/
        viewModel.serviceEntity.observe(this, Observer {
            serverBeans.clear()
            indexItems.clear()
            // positionFlag follows the adapter position of the row just added. For groups of sizes
            // 2 and 3 it takes 0 for the first header, 1 and 2 for its services, then 3 for the
            // second header, so the index entries store 0 and 3.
            var positionFlag: Int = -1
            for (i in it.list.indices) {

                /**包装Header数据**/
                val header =
                    ServerBean(true, it.list[i].classifyName + ": - 合计" + it.list[i].list.size + "个")
                serverBeans.add(header)

                /**包装IndexBarItem数据**/
                positionFlag++
                if (positionFlag == 0) {
                    indexItems.add(UnfoldItemState(positionFlag, it.list[i].classifyName, true))
                } else {
                    indexItems.add(UnfoldItemState(positionFlag, it.list[i].classifyName, false))
                }

                /**包装内容数据**/
                for (j in it.list[i].list) {
                    positionFlag++
                    serverBeans.add(ServerBean(j))
                }
            }
            /**同步索引栏的选中状态**/
            for (indexItem in indexItems) {
                indexItem.setChecked(false)
                if (indexItem.getPosition() == firstVisiblePosition) {
                    indexItem.setChecked(true)
                    indexBarAdapter.notifyDataSetChanged()
                }
            }
            /**处理默认页，再刷新数据**/
            EmptyPageHelper<ServerBean>().checkEmpty(serverBeans, binding.emptyLayout)
            serveAdapter?.notifyDataSetChanged()
        })

        /**取消服务收藏**/
        viewModel.cancelResult.observe(this, Observer {
            TipsPopup(activity, "已取消收藏", 0).showPopupWindow()
            serverBeans[currentPosition].t?.isCollect = YesOrNOEnum.NO.code
            serveAdapter?.notifyDataSetChanged()
            // This fragment's own eventSubscription also handles this string, so a successful
            // cancel leads to viewModel.getData() here as well as in any other subscriber.
            RxBus.getDefault().post("刷新首页服务应用列表数据")
        })

        /**收藏服务成功**/
        viewModel.collectResult.observe(this, Observer {
            TipsPopup(activity, "收藏成功", R.mipmap.tips_success_icon).showPopupWindow()
            serverBeans[currentPosition].t?.isCollect = YesOrNOEnum.YES.code
            serveAdapter?.notifyDataSetChanged()
            // Same broadcast as after cancelling. The local flag set above keeps the row correct
            // until that reload lands.
            RxBus.getDefault().post("刷新首页服务应用列表数据")
        })

        /**收藏订阅消息**/
        collectSubscription = RxBus.getDefault().toObservable(PositionedServer::class.java)
            .subscribe(Consumer<PositionedServer> { t ->
                // The other lists post the same event; only a tap on this list's own row is taken
                if (serverBeans.getOrNull(t.position)?.t !== t.item) return@Consumer
                // A row currently marked NO calls updatePersonCollect with false, and any other
                // value calls it with true. When applicationCode is null no request is made, but
                // currentPosition is still updated below.
                if (YesOrNOEnum.NO.code == t?.item?.isCollect) {

                    t.item?.applicationCode?.let {
                        viewModel.updatePersonCollect(false, it)
                    }
                } else t.item?.applicationCode?.let {
                    viewModel.updatePersonCollect(true, it)
                }
                // Recorded after the request is issued. The cancel and collect observers read it
                // to find which bean to change.
                currentPosition = t.position
            })

        /**事件总线订阅**/
        eventSubscription = RxBus.getDefault().toObservable(String::class.java)
            .subscribe(Consumer<String> { t ->

                when (t) {
                    "刷新首页服务应用列表数据" -> {
                        viewModel.getData()
                    }

                    "确定" -> {
                        // Every LabelContentListLitePal row whose isSelect column holds the text
                        // 'true' adds its labelCode plus a comma, in the order LitePal returns
                        // them.
                        val stringBuilder = StringBuilder()

                        for (saver in LitePal
                            .where("isSelect='true'")
                            .find(LabelContentListLitePal::class.java)) {
                            stringBuilder.append(saver.labelCode).append(",")
                        }
                        selectedCodes = stringBuilder.toString()
                        // labelCodes is set before getData is called, so the reload starts after
                        // the codes have changed.
                        viewModel.labelCodes.set(selectedCodes)

                        viewModel.getData()
                    }

                    else->{}
                }
            })

        // The subscriptions are registered with RxSubscriptions so onDestroy can release them. Without
        // this, the bus would keep calling into a destroyed fragment.
        RxSubscriptions.add(collectSubscription)
        RxSubscriptions.add(eventSubscription)

    }

    /**
     * Reloads on every resume, in addition to pull-to-refresh and the bus-triggered loads.
     */
    override fun onResume() {
        super.onResume()
        /**每次回来都刷新数据**/
        viewModel.getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxSubscriptions.remove(collectSubscription)
        RxSubscriptions.remove(eventSubscription)
    }

    /**
     * 初始化服务列表
     */
    private fun initServeList() {

        /**创建适配器**/
        serveAdapter = ServeFragmentAdapter(
            R.layout.item_serve_level2,
            R.layout.item_serve_level1, serverBeans, false
        )

        /**设置Adapter和布局管理器**/
        binding.recyclerView.apply {
            // The fragment-level manager is used so the index bar click handler scrolls through
            // the same instance that lays out this list.
            layoutManager = this@LetterFragment.layoutManager
            adapter = serveAdapter
        }

        /**设置滑动监听，拿到第一个可见位置**/
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    recyclerView.apply {
                        val layoutManager = this.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            //获取第一个可见的item
                            firstVisiblePosition =
                                (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                            LogUtils.log("firstItemPosition $firstVisiblePosition")
                            // Same header-match rule as after a reload. Scrolling onto a header
                            // checks its index entry, and scrolling onto a service row clears them
                            // all.
                            for (indexItem in indexItems) {
                                indexItem.setChecked(false)
                                if (indexItem.getPosition() == firstVisiblePosition) {
                                    indexItem.setChecked(true)
                                    indexBarAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * 初始化IndexBar
     */
    private fun initIndexBar() {
        binding.indexRecyclerView.apply {
            /**设置Adapter和布局管理器**/
            layoutManager = LinearLayoutManager(this@LetterFragment.context)
            adapter = indexBarAdapter
            /**设置适配器监听**/
            indexBarAdapter.setOnItemClickListener { adapter, view, position ->
                /**只选中被点击的索引，并滚动到对应位置**/
                for (indexItem in indexItems) {
                    indexItem.setChecked(false)
                }
                indexItems[position].setChecked(true)
                // The stored position is the group's header, so the list jumps with that header at
                // the top (offset 0). In the example above, the second entry scrolls to row 3.
                this@LetterFragment.layoutManager.scrollToPositionWithOffset(indexItems[position].getPosition(), 0)
                indexBarAdapter.notifyDataSetChanged()
            }
        }

    }
}
