/*
 * Binds each Affairs item into one of two row layouts that share one item view. When isAffair is
 * true it shows ima_ll with content, time, submitter, type, source and status; when false it shows
 * ima_ll1 with source, content, title and time, and read state. In both modes item.showCB turns on
 * selection mode: the row shifts right and a checkbox appears, and tapping it flips isCbSelect,
 * posts the shared state object on RxBus and rebinds the row. Outside selection mode, a throttled
 * row tap posts a click-prefixed message code string on RxBus instead.
 */
package com.syneren.model_message.ui.adapter

import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.syneren.librarybase.enumerate.YesOrNOEnum
import com.syneren.librarybase.net.entity.message.Affairs
import com.syneren.librarybase.util.DateFormatter
import com.syneren.model_message.R
import com.syneren.model_message.ui.bean.MessageInfo
import com.syneren.model_message.ui.bean.MessageTexts
import com.syneren.model_message.ui.enums.MessageDetailTypeEnum
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import me.andy.mvvmhabit.bus.RxBus
import me.andy.mvvmhabit.image.ImageLoader
import me.andy.mvvmhabit.util.DensityUtils
import me.andy.mvvmhabit.view.shape.RadiusTextView

/**
 * 待办/消息列表适配器
 */
class MessageAffairDetailAdapter(layoutResId: Int, data: List<Affairs?>, val detailType: MessageDetailTypeEnum?, private val isAffair: Boolean?) : BaseQuickAdapter<Affairs?, BaseViewHolder?>(layoutResId, data) {
    /**
     * One MessageInfo instance is reused for every checkbox event, and its fields are overwritten
     * before each post. Subscribers therefore receive the same object each time and should read it
     * right away.
     */
    val state: MessageInfo

    init {
        state = MessageInfo()
    }

    /**
     * Expects item and item.showCB to be non-null, because the !! checks throw otherwise. If
     * isAffair is null, neither branch runs, so the row keeps whatever visibility and content it
     * already had.
     */
    override fun convert(helper: BaseViewHolder?, item: Affairs?) {
        val cbLayout = helper?.getView<RelativeLayout>(R.id.ima_cb_rl)
        val cb = helper?.getView<ImageView>(R.id.ima_cb)
        val ima_ll = helper?.getView<LinearLayout>(R.id.ima_ll)
        val ima_ll1 = helper?.getView<LinearLayout>(R.id.ima_ll1)
        val context = helper?.itemView?.context
        if (isAffair == true) {
            ima_ll?.visibility = View.VISIBLE
            ima_ll1?.visibility = View.GONE
            val tv_content = helper?.getView<TextView>(R.id.ima_content_tv)
            val tv_time = helper?.getView<TextView>(R.id.ima_time_tv)
            val tv_from = helper?.getView<TextView>(R.id.ima_from_tv)
            val tv_user = helper?.getView<TextView>(R.id.ima_user_tv)
            val tv_title = helper?.getView<TextView>(R.id.ima_title_tv)
            val iv = helper?.getView<ImageView>(R.id.ima_iv)
            // In selection mode the content is shifted 40dp to the right so the checkbox layout
            // fits beside it. Outside selection mode the shift is reset to 0 and the checkbox is
            // hidden, so a recycled row does not keep an earlier state.
            if (item!!.showCB!!) {
                ima_ll?.translationX = DensityUtils.dpToPx(40f).toFloat()
                cbLayout?.visibility = View.VISIBLE
                if (item.isCbSelect) {
                    ImageLoader.getInstance().loadResource(context, R.mipmap.select_icon, cb, R.mipmap.select_icon)
                } else {
                    ImageLoader.getInstance().loadResource(context, R.mipmap.un_select_icon, cb, R.mipmap.un_select_icon)
                }
                // Handler() with no arguments binds to the looper of the thread handling the
                // click, which is the main thread. The toggle, the RxBus post and the rebind
                // therefore run as a later main-thread message rather than inside the click
                // callback.
                cbLayout?.setOnClickListener(View.OnClickListener { Handler().post(Runnable
                {
                    item.isCbSelect = !item.isCbSelect
                    state.type = detailType
                    state.text = MessageTexts.selectEventTag()
                    state.selected = item.isCbSelect
                    // The posted state carries detailType, the select tag and the new selection
                    // value. For example, tapping an unselected row sends selected = true.
                    RxBus.getDefault().post(state)
                    // 刷新当前项以更新复选框状态
                    notifyItemChanged(helper!!.adapterPosition)
                }) })
            } else {
                ima_ll?.translationX = DensityUtils.dpToPx(0f).toFloat()
                cbLayout?.visibility = View.GONE
            }
            tv_content?.text = item?.content
            // The formatted createTime is inserted after the time prefix.
            tv_time?.text = String.format("时间：%s", DateFormatter.getInstance().formatTime(item?.createTime))
            if (ObjectUtils.isNotEmpty(item?.createdUserName)) {
                tv_user?.visibility = View.VISIBLE
                tv_user?.text = String.format("提交人：%s", item!!.createdUserName)
            } else {
                tv_user?.visibility = View.GONE
            }
            if (ObjectUtils.isNotEmpty(item?.title)) {
                tv_title?.visibility = View.VISIBLE
                tv_title?.text = String.format("类型：%s", item!!.title)
            } else {
                tv_title?.visibility = View.GONE
            }
            tv_from?.text = String.format("来源：%s", item?.applicationName)
            ImageLoader.getInstance().loadUrl(context, item?.applicationIconPath, iv, R.drawable.default_icon_svg, 0)
            // A non-empty dealMessage is shown as is. Otherwise dealStatus WAIT_TO_DEAL or DEALT
            // picks one of two fixed labels. Any other status, or an empty one, leaves the label
            // empty.
            var dealMessage = ""
            if (StringUtils.isEmpty(item?.dealMessage)) {
                if (!StringUtils.isEmpty(item?.dealStatus)) {
                    when (item?.dealStatus) {
                        "WAIT_TO_DEAL" -> dealMessage = "待办"
                        "DEALT" -> dealMessage = "已办"
                    }
                }
            } else {
                dealMessage = item?.dealMessage!!
            }
            helper?.setText(R.id.ima_state_tv, dealMessage)
            // throttleFirst lets the first tap through and drops the others within the next 2
            // seconds. For example, taps at 0s, 1s and 2.5s emit at 0s and 2.5s.
            RxView.clicks(ima_ll!!).throttleFirst(2, TimeUnit.SECONDS).subscribe(object : Consumer<Any> {
                @Throws(Exception::class)
                override fun accept(o: Any?) {
                    // In selection mode a tap on the row body posts nothing, so only the checkbox
                    // layout reacts.
                    if (!item.showCB!!) {
                        // 发送当前点击的待办事项消息编码
                        RxBus.getDefault().post(MessageTexts.clickEventPrefix() + item.messageCode)
                    }
                }
            })
        } else if (isAffair == false) {
            ima_ll?.visibility = View.GONE
            ima_ll1?.visibility = View.VISIBLE
            val iv1 = helper?.getView<ImageView>(R.id.ima_iv1)
            val tv_state1 = helper?.getView<RadiusTextView>(R.id.ima_state_tv1)
            ImageLoader.getInstance().loadUrl(context, item?.applicationIconPath, iv1, R.drawable.default_icon_svg, 0)
            helper?.setText(R.id.ima_from1, item?.applicationName)
            helper?.setText(R.id.ima_content_tv1, item?.content)
            if (ObjectUtils.isNotEmpty(item?.title)) {
                // When the title is not empty, the time line is "title ‧ formatted time".
                // Otherwise it is the formatted time alone.
                helper?.setText(R.id.ima_time_tv1, item?.title.toString() + " ‧ " + DateFormatter.getInstance().formatTime(item?.createTime))
            } else {
                helper?.setText(R.id.ima_time_tv1, DateFormatter.getInstance().formatTime(item?.createTime))
            }
            // Read state is decided by matching hasRead against the YES code. Any other value,
            // including null, shows the unread label with the other background color.
            if (item?.hasRead == YesOrNOEnum.YES.getCode()) {
                tv_state1?.text = "已读"
                // Setting the color through the delegate is followed by init() so the new
                // background color is applied.
                tv_state1?.delegate?.setBackgroundColor(Color.parseColor("#66BB6A"))?.init()
            } else {
                tv_state1?.text = "未读"
                tv_state1?.delegate?.setBackgroundColor(Color.parseColor("#2396F5"))?.init()
            }
            // This repeats the selection-mode handling of the first branch, but shifts ima_ll1
            // instead of ima_ll.
            if (item!!.showCB!!) {
                ima_ll1?.translationX = DensityUtils.dpToPx(40f).toFloat()
                cbLayout?.visibility = View.VISIBLE
                if (item.isCbSelect) {
                    ImageLoader.getInstance().loadResource(context, R.mipmap.select_icon, cb, R.mipmap.select_icon)
                } else {
                    ImageLoader.getInstance().loadResource(context, R.mipmap.un_select_icon, cb, R.mipmap.un_select_icon)
                }
                cbLayout?.setOnClickListener(View.OnClickListener { Handler().post(Runnable
                {
                    item.isCbSelect = !item.isCbSelect
                    state.type = detailType
                    state.text = MessageTexts.selectEventTag()
                    state.selected = item.isCbSelect
                    RxBus.getDefault().post(state)
                    notifyItemChanged(helper!!.adapterPosition)
                }) })
            } else {
                ima_ll1?.translationX = DensityUtils.dpToPx(0f).toFloat()
                cbLayout?.visibility = View.GONE
            }
            // This uses the same 2-second throttled tap handling as the first branch, and posts
            // the clicked item's message code only when the checkbox is hidden.
            RxView.clicks(ima_ll1!!).throttleFirst(2, TimeUnit.SECONDS).subscribe(object : Consumer<Any> {
                @Throws(Exception::class)
                override fun accept(o: Any?) {
                    if (!item.showCB!!) {
                        RxBus.getDefault().post(MessageTexts.clickEventPrefix() + item.messageCode)
                    }
                }
            })
        }
    }
}
