/*
 * Shows the message home screen: a header card for the latest affair plus a list of read messages,
 * all fed by MessageFragmentVM. initData builds the adapter and header, then hands the refresh
 * layout and adapter to the view model through LiveData. Each homeEntityLiveData emission rebuilds
 * the shared messageList in place and updates the header. A string RxBus subscription, added in
 * initData and removed in onDestroy, turns bus events into mark-done calls or a page-1 reload.
 * Data is fetched on every onResume.
 */
package com.syneren.model_message.ui.fragment

import com.syneren.model_message.BR

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.syneren.librarybase.net.entity.message.MessageHomeEntityV6
import com.syneren.librarybase.net.entity.message.MessageHomeEntityV6.ListBean
import com.syneren.librarybase.popupwindow.ChoiceTipsPopup
import com.syneren.librarybase.util.DateFormatter
import com.syneren.model_message.R
import com.syneren.model_message.databinding.FmMessageBinding
import com.syneren.model_message.ui.activity.MessageDetailActivity
import com.syneren.model_message.ui.adapter.FragmentMessageAdapter
import com.syneren.model_message.ui.viewmodel.MessageFragmentVM
import io.reactivex.disposables.Disposable
import me.andy.mvvmhabit.bus.RxBus
import me.andy.mvvmhabit.bus.RxSubscriptions
import me.andy.mvvmhabit.base.BaseLazyFragment
import me.andy.mvvmhabit.image.ImageLoader
import me.andy.mvvmhabit.view.MyVerticalDecoration
import me.andy.mvvmhabit.view.shape.RadiusImageView
import me.andy.mvvmhabit.view.shape.RadiusRelativeLayout
import me.andy.mvvmhabit.view.shape.RadiusTextView

@Route(path = "/model_message/MessageFragment")
class MessageFragmentKotlin : BaseLazyFragment<FmMessageBinding, MessageFragmentVM>() {
    /**
     * Holds the string RxBus subscription created in initData so onDestroy can remove it from
     * RxSubscriptions.
     */
    private var disposable: Disposable? = null
    /**
     * Returns the same list instance the adapter renders, not a copy, so changes made through it
     * show on the adapter's next notify.
     */
    fun getMessageList(): MutableList<ListBean> {
        return messageList
    }

    /**
     * The adapter keeps this reference, so the observer clears and refills it in place. Assigning
     * a new list would leave the adapter showing stale rows.
     */
    private val messageList: MutableList<ListBean> = ArrayList()
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fm_message
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    private fun createHeaderView(): View {
        val headerView = LayoutInflater.from(context).inflate(R.layout.fm_message_head, null)
        (headerView.findViewById<View>(R.id.ifm_title_tv) as TextView?)?.text = "我的事务"
        (headerView.findViewById<View>(R.id.ifm_sideslip_tv) as TextView?)?.text = "标为已办"
        (headerView.findViewById<View>(R.id.ifm_message_tv) as TextView?)?.text = "暂无事务消息"
        // Tapping the header row opens the detail screen with isAffair true. The all_message link
        // below opens it with isAffair false.
        headerView.findViewById<RelativeLayout>(R.id.rl).setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isAffair", true)
            startActivity(MessageDetailActivity::class.java, bundle)
        }
        headerView.findViewById<TextView>(R.id.all_message).setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isAffair", false)
            startActivity(MessageDetailActivity::class.java, bundle)
        }
        // Passes the same drawable as both the image and the placeholder.
        ImageLoader.getInstance()
                .loadImage(activity, R.mipmap.affair, headerView.findViewById<View>(R.id.ifm_iv) as RadiusImageView, R.mipmap.affair)
        (headerView.findViewById<View>(R.id.ifm_sideslip_tv) as TextView).setOnClickListener { ChoiceTipsPopup(context, "提示", "是否将所有提醒标记为已办？", "是否将所有提醒标记为已办？").showPopupWindow() }
        return headerView
    }

    private fun initRefreshLayout() {
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.refreshLayout?.setOnRefreshListener { reloadFirstPage() }
        // Publishes the refresh layout to the view model so the view model holds a reference to
        // it.
        viewModel?.refreshLayoutLiveData?.value = binding?.refreshLayout
    }

    /**
     * Resetting to page 1 keeps a refresh from appending onto stale rows; the list is replaced
     * when the new data arrives.
     */
    private fun reloadFirstPage() {
        viewModel?.pageNum?.set(1)
        viewModel?.getData()
    }

    override fun initData() {
        val fragmentMessageAdapter = FragmentMessageAdapter(R.layout.item_fm_message, messageList, viewModel)
        val header = createHeaderView()
        fragmentMessageAdapter.addHeaderView(header)
        initRefreshLayout()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.addItemDecoration(MyVerticalDecoration(context, ContextCompat.getColor(context!!, R.color.color_F2F5F5), 1, 72, 0, false))
        binding?.recyclerView?.adapter = fragmentMessageAdapter
        // Publishes the adapter to the view model after it is attached to the RecyclerView.
        viewModel?.adapterLiveData?.value = fragmentMessageAdapter
        // Runs on each emission. It casts to MessageHomeEntityV6, updates the header from affair,
        // rebuilds messageList from readList, then refreshes the whole adapter.
        viewModel?.homeEntityLiveData?.observe(this, Observer { messageHomeEntityV6: Any? ->
            messageList.clear()
            val v: MessageHomeEntityV6 = messageHomeEntityV6 as MessageHomeEntityV6
            // A null messageCode is treated as having no affair. The header gets the empty-state
            // text, a blank time and a hidden badge.
            if (v.affair.messageCode == null) {
                (header.findViewById<View>(R.id.ifm_message_tv) as TextView?)?.text = "暂无事务消息"
                (header.findViewById<View>(R.id.ifm_rl) as RadiusRelativeLayout?)?.visibility = View.GONE
                (header.findViewById<View>(R.id.ifm_time_tv) as TextView?)?.text = ""
            } else {
                (header.findViewById<View>(R.id.ifm_message_tv) as TextView?)?.text = v.affair.content
                (header.findViewById<View>(R.id.ifm_time_tv) as TextView?)?.text = DateFormatter.getInstance().formatTime(v.affair.createTime)
                // The badge is hidden only when count is exactly 0. For example, count 3 shows
                // "3", and a null count also leaves the badge visible.
                if (v.affair.count == null || v.affair.count != 0) {
                    (header.findViewById<View>(R.id.ifm_rl) as RadiusRelativeLayout?)?.visibility = View.VISIBLE
                    (header.findViewById<View>(R.id.ifm_tv) as RadiusTextView?)?.text = v.affair.count.toString()
                } else {
                    (header.findViewById<View>(R.id.ifm_rl) as RadiusRelativeLayout?)?.visibility = View.GONE
                }
            }
            messageList.addAll(v.readList)
            // An empty readList gets a single row flagged isNoData, so the adapter has an item to
            // render for the empty state.
            if (messageList.size == 0) {
                val listBean = ListBean()
                listBean.isNoData = true
                messageList.add(listBean)
            }
            fragmentMessageAdapter.notifyDataSetChanged()
            // Posted after every rebuild, whether or not the list changed.
            RxBus.getDefault().post("消息条数")
        })
        // Any emission of loadingLiveData, whatever its value, resets to page 1 and fetches again.
        viewModel?.loadingLiveData?.observe(this, Observer { o: Any? -> reloadFirstPage() })
        // Bus events: mark everything done, mark one application's messages done, or reload on a new push
        disposable = RxBus.getDefault().toObservable(String::class.java).subscribe { s ->
            if (s == "是否将所有提醒标记为已办？") {
                viewModel?.markAllRead()
            } else if (s.startsWith("MessageHomeEntityV6.ListBean.applicationCode:")) {
                // For example, "MessageHomeEntityV6.ListBean.applicationCode:abc" splits into two
                // parts, and split[1] is "abc".
                val split = s.split(":")
                viewModel?.markAllReadByApplication(split[1])
            } else if (s == "接收到新推送消息") {
                reloadFirstPage()
            }
        }
        // Registered here so that onDestroy can remove it.
        RxSubscriptions.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxSubscriptions.remove(disposable)
    }

    override fun onResume() {
        super.onResume()
        // Fetches on every resume using the current pageNum. Unlike reloadFirstPage, it does not
        // reset the page.
        viewModel?.getData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the cache map once the view is gone. The map is kept when it is null, so this
        // step does nothing in that case.
        clearCache()
    }

    /**
     * Stays null unless assigned elsewhere, and clearCache only empties it.
     */
    private var cache: HashMap<Any, Any>? = null
    fun clearCache() {
        if (cache != null) {
            cache!!.clear()
        }
    }
}
