/*
 * Shows one category of messages or affairs as a paged, pull-to-refresh list with optional
 * multi-select, and keeps it in step with the rest of the screen through RxBus events. initData
 * reads the fragment arguments, configures the view model's mode and list adapter, and wires
 * LiveData observers that rebuild the shared affairs list whenever a page, selection or hide
 * result arrives. Broadcast subscriptions for filters, checkbox toggles and new pushes live from
 * initData until onDestroy. A second subscription for read, hide and click commands exists only
 * between onResume and onPause, so only a resumed fragment acts on those commands. On resume, the
 * search keyword and application code are pulled from the activity's shared state, and the list
 * reloads from page 1 if they changed.
 */
package com.syneren.model_message.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.syneren.librarybase.default_page.EmptyPageHelper
import com.syneren.librarybase.enumerate.YesOrNOEnum
import com.syneren.librarybase.net.entity.message.Affairs
import com.syneren.librarybase.util.WebNavigator
import com.syneren.model_message.BR
import com.syneren.model_message.R
import com.syneren.model_message.databinding.FragmentMessageDetailBinding
import com.syneren.model_message.ui.activity.MessageDetailActivity
import com.syneren.model_message.ui.adapter.MessageAffairDetailAdapter
import com.syneren.model_message.ui.bean.MessageInfo
import com.syneren.model_message.ui.bean.MessageItem
import com.syneren.model_message.ui.bean.MessageTexts
import com.syneren.model_message.ui.enums.MessageDetailTypeEnum
import com.syneren.model_message.ui.viewmodel.MessageDetailFragmentVM
import io.reactivex.disposables.Disposable
import me.andy.mvvmhabit.base.BaseLazyFragment
import me.andy.mvvmhabit.bus.RxBus
import me.andy.mvvmhabit.bus.RxSubscriptions
import me.andy.mvvmhabit.util.LogUtils

class MessageDetailFragment :
  BaseLazyFragment<FragmentMessageDetailBinding, MessageDetailFragmentVM>() {
  private var resumeSubscription: Disposable? = null
  private var pushSubscription: Disposable? = null
  private var filterSubscription: Disposable? = null
  private var selectSubscription: Disposable? = null
  private var messageType: MessageDetailTypeEnum? = null
  private var showFilter = false
  /**
   * Single backing list handed to the adapter by reference; observers mutate it in place and then
   * notify the adapter instead of replacing it.
   */
  private val affairs = mutableListOf<Affairs>()
  private var applicationCode: String = ""
  private var affairAdapter: MessageAffairDetailAdapter? = null
  private fun setupRecyclerViewLayout() {
    // The adapter takes dealMode's value at construction, so initData sets dealMode before calling
    // this; changing dealMode later does not reach an existing adapter.
    affairAdapter = MessageAffairDetailAdapter(
        R.layout.item_message_affairs, affairs, messageType, viewModel.dealMode.get())
    binding.recyclerView.run {
      layoutManager = LinearLayoutManager(this@MessageDetailFragment.context)
      adapter = affairAdapter
    }
  }

  /**
   * 设置刷新加载
   */
  private fun setupRefresh() {
    binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
      override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances to the next page; if pageNum is null it stays null. The listResult observer
        // appends rather than clears for pages above 1.
        viewModel.pageNum.value = viewModel.pageNum.value?.plus(1)
        viewModel.getData()
      }

      override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing selectAll first makes its observer unselect every item and zero the count
        // before the reload replaces page 1.
        viewModel.selectAll.value = false
        viewModel.pageNum.value = 1
        viewModel.getData()
        RxBus.getDefault().post(MessageTexts.refreshText())
        viewModel.selectedCount.value = 0
      }

    })
  }

  private fun setupRecyclerView() {
    affairAdapter = MessageAffairDetailAdapter(
        R.layout.item_message_affairs, affairs, messageType, viewModel.dealMode.get())
    binding.recyclerView.run {
      layoutManager = LinearLayoutManager(this@MessageDetailFragment.context)
      adapter = affairAdapter
    }
  }

  override fun initData() {
    // The type and showFilter arguments must be present: the cast and the !! throw if either is
    // missing. A missing applicationCode means all applications.
    messageType = arguments?.getSerializable("messageDetailTypeEnum") as MessageDetailTypeEnum
    applicationCode = arguments?.getString("applicationCode") ?: ""
    showFilter = arguments?.getBoolean("showFilter")!!

    viewModel.context.set(activity)
    viewModel.applicationCode.value = applicationCode
    viewModel.type.value = messageType
    viewModel.refreshLayout.value = binding.refreshLayout
    // Deal-type lists (waiting, initiated, dealt) run in deal mode with the deal control hidden,
    // while the three message lists show it; any other type leaves the list without an adapter.
    messageType?.let {
      when (it) {
        MessageDetailTypeEnum.WAIT_TO_DEAL,
        MessageDetailTypeEnum.INITIATED,
        MessageDetailTypeEnum.DEALT -> {
          viewModel.dealMode.set(true)
          viewModel.dealVisibility.set(View.GONE)
          setupRecyclerView()
        }
        MessageDetailTypeEnum.ALL_MESSAGE,
        MessageDetailTypeEnum.UNREAD_MESSAGE,
        MessageDetailTypeEnum.READ_MESSAGE -> {
          viewModel.dealMode.set(false)
          viewModel.dealVisibility.set(View.VISIBLE)
          setupRecyclerViewLayout()
        }
        else -> {
        }
      }
    }

    viewModel.listResult.observe(this, Observer {
      // Page 1 replaces the list; any later page is appended. For example, with 10 items shown and
      // pageNum 2, a 10-item result gives 20.
      if (viewModel.pageNum.value == 1) {
        affairs.clear()
      }
      affairs.addAll(it.list)
      affairs.forEach {
        // Both checked and selectAll must hold non-null values here, or the !! throws. New items
        // inherit the current checkbox visibility and, under select-all, become selected, so the
        // count ends equal to the full list size.
        it.showCB = viewModel.checked.value!!
        if (viewModel.selectAll.value!!) {
          it.isCbSelect = viewModel.selectAll.value!!
          viewModel.selectedCount.value = affairs.size
        }
      }
      // Toggles the empty-page view in binding.el according to whether the list is empty after the
      // merge.
      EmptyPageHelper<Affairs>().checkEmpty(affairs, binding.el)
      affairAdapter?.run { notifyDataSetChanged() }
    })

    filterSubscription = RxBus.getDefault().toObservable(MessageItem::class.java).subscribe {
      // Only events for this fragment's type that have isRead set trigger a search. The item's url
      // is used as the application code only when this instance shows the filter.
      if (it.type == viewModel.type.value) {
        if (it.isRead) {
          viewModel.searchContent.value = it.title
          viewModel.pageNum.value = 1
          if (isShowFilter()) {
            viewModel.applicationCode.value = it.url
          }
          viewModel.getData()
        }
      }
    }

    selectSubscription = RxBus.getDefault().toObservable(MessageInfo::class.java).subscribe {
      if (messageType == it.type) {
        when (it.text) {
          MessageTexts.showCheckBoxText() -> {
            viewModel.checked.value = true
          }
          MessageTexts.selectChangeText() -> {
            // selected must be non-null. For example, with 3 affairs and a count of 2, selecting
            // one more gives 3, which equals the list size and switches the header icon to the
            // selected state.
            viewModel.selectedCount.value = if (it.selected!!) {
              viewModel.selectedCount.value?.plus(1)
            } else {
              viewModel.selectedCount.value?.minus(1)
            }
            if (affairs.size == viewModel.selectedCount.value) viewModel.checkIcon.set(R.mipmap.select_icon) else viewModel.checkIcon.set(
                R.mipmap.un_select_icon)
            affairAdapter?.notifyItemRangeChanged(0, affairs.size)
          }
        }
      }
    }

    // Any fragment posting the literal compared below, including this one after hide, read-all or
    // open, makes every subscribed instance reload page 1.
    pushSubscription = RxBus.getDefault().toObservable(String::class.java)
        .subscribe {
          when (it) {
            "接收到新推送消息" -> {
              viewModel.pageNum.value = 1
              viewModel.getData()
            }
            else -> {
            }
          }
        }
    // Registered here and removed in onDestroy, so these three stay active while the fragment is
    // paused.
    RxSubscriptions.add(selectSubscription)
    RxSubscriptions.add(filterSubscription)
    RxSubscriptions.add(pushSubscription)
    // Applies the select-all flag to every loaded item and sets the count to all or none, so the
    // header icon and text match the list.
    viewModel.selectAll.observe(this, Observer {
      affairs.forEach { affair ->
        affair.isCbSelect = it
      }
      affairAdapter?.notifyItemRangeChanged(0, affairs.size)
      if (it) {
        viewModel.checkIcon.set(R.mipmap.select_icon)
        viewModel.selectedCount.value = affairs.size
      } else {
        viewModel.checkIcon.set(R.mipmap.un_select_icon)
        viewModel.selectedCount.value = 0
      }
      binding.textView.text = buildSelectedText(viewModel.selectedCount.value.toString())
    })
    viewModel.checked.observe(this, Observer {
      affairs.forEach { affair ->
        affair.showCB = it
      }
      affairAdapter?.notifyDataSetChanged()
      if (it) {
        viewModel.visibility.set(View.VISIBLE)
      } else {
        viewModel.visibility.set(View.GONE)
      }
    })
    // Removes the hidden items locally at once, then posts the refresh string so that all lists
    // reload from the server.
    viewModel.hiddenResult.observe(this, Observer {
      val iterator = affairs.iterator()
      while (iterator.hasNext()) {
        if (iterator.next().isCbSelect) {
          iterator.remove()
        }
      }
      affairAdapter?.notifyDataSetChanged()
      viewModel.selectedCount.value = 0
      RxBus.getDefault().post("接收到新推送消息")
    })

    viewModel.type.observe(this, Observer { messageDetailTypeEnum ->
      when (messageDetailTypeEnum) {
        MessageDetailTypeEnum.READ_MESSAGE -> {
          // Maps the read and unread tabs to the read-flag codes; every other type clears the
          // flag.
          viewModel.hasRead.value = YesOrNOEnum.YES.getCode()
        }
        MessageDetailTypeEnum.UNREAD_MESSAGE -> {
          viewModel.hasRead.value = YesOrNOEnum.NO.getCode()
        }
        else -> {
          viewModel.hasRead.value = null
        }
      }
    })

    viewModel.readAllResult.observe(this, Observer {
      RxBus.getDefault().post("接收到新推送消息")
    })

    setupRefresh()

    viewModel.readEntity.observe(this, Observer {
      // Opens the message's page, then broadcasts a refresh so that read state is reloaded across
      // the lists.
      WebNavigator.getInstance().openWebPage(it.appUrl)
      RxBus.getDefault().post("接收到新推送消息")
    })

    viewModel.selectedCount.observe(this, Observer {
      binding.textView.text = buildSelectedText(it.toString())
    })
  }

  private fun buildSelectedText(count: String): SpannableStringBuilder {
    // Three spans: the two fixed text pieces share one colour and the count between them gets an
    // accent colour.
    return SpanUtils()
        .append("已选 ")
        .setSpans(ForegroundColorSpan(Color.parseColor("#333333")))
        .append(count)
        .setSpans(ForegroundColorSpan(Color.parseColor("#F5A227")))
        .append(" 条消息")
        .setSpans(ForegroundColorSpan(Color.parseColor("#333333")))
        .create()
  }

  override fun initContentView(inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): Int {
    return R.layout.fragment_message_detail
  }

  override fun initVariableId(): Int {
    return BR.viewModel
  }

  override fun onDestroy() {
    super.onDestroy()
    RxSubscriptions.remove(pushSubscription)
    RxSubscriptions.remove(filterSubscription)
    RxSubscriptions.remove(selectSubscription)
  }

  override fun onPause() {
    super.onPause()
    RxSubscriptions.remove(resumeSubscription)
  }

  override fun onResume() {
    super.onResume()
    // Subscribed on every resume and removed on pause, so read, hide and click commands reach only
    // the currently resumed fragment.
    resumeSubscription = RxBus.getDefault().toObservable(String::class.java).subscribe {
      when (it) {
        MessageTexts.readSelectedText() -> {
          val sb = StringBuilder()
          // Joins the codes of the selected items, each followed by a comma, so codes A and B
          // yield "A,B," and no selection yields an empty builder.
          affairs.forEachIndexed { index, affairs ->
            if (affairs.isCbSelect) {
              sb.append(affairs.messageCode).append(",")
            }
          }
          viewModel.messageCodes.set(sb)
          viewModel.readAllMessages()
        }
        MessageTexts.hideSelectedText() -> {
          val sb = StringBuilder()
          affairs.forEachIndexed { index, affairs ->
            if (affairs.isCbSelect) {
              sb.append(affairs.messageCode).append(",")
            }
          }
          viewModel.messageCodes.set(sb)
          viewModel.hideMessage()
        }
      }
      if (it.startsWith(MessageTexts.messageClickPrefix()))
        // Takes the text between the first and second colon as the message id, so the posted
        // string must contain at least one colon after the prefix.
        viewModel.onMessageClick(it.split(":")[1])
    }
    RxSubscriptions.add(resumeSubscription)
    val sharedState = MessageDetailActivity.SharedState
    LogUtils.d("onResume", sharedState.searchKeyword)
    LogUtils.d("onResume", viewModel.searchContent.value)
    LogUtils.d("onResume", sharedState.searchKeyword != viewModel.searchContent.value)

    LogUtils.d("onResume", sharedState.selectedCode)
    LogUtils.d("onResume", viewModel.applicationCode.value)
    LogUtils.d("onResume", sharedState.selectedCode != viewModel.applicationCode.value)

    // A filter-showing fragment compares both keyword and application code with the activity's
    // shared state, while others compare only the keyword; any difference resets to page 1 and
    // reloads.
    if (showFilter) {
      if (sharedState.searchKeyword != viewModel.searchContent.value
          || sharedState.selectedCode != viewModel.applicationCode.value) {
        viewModel.searchContent.value = sharedState.searchKeyword
        viewModel.applicationCode.value = sharedState.selectedCode
        viewModel.pageNum.value = 1
        viewModel.getData()
      }
    } else {
      if (sharedState.searchKeyword != viewModel.searchContent.value) {
        viewModel.searchContent.value = sharedState.searchKeyword
        viewModel.pageNum.value = 1
        viewModel.getData()
      }
    }


  }

  /**
   * Returns the live backing list itself, so callers see later loads and removals.
   */
  fun getAffairs(): List<Affairs> {
    return affairs
  }

  fun getMessageType(): MessageDetailTypeEnum? {
    return messageType
  }

  fun isShowFilter(): Boolean {
    return showFilter
  }
}
