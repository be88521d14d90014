/*
 * Binds message-home list rows, one per application. Each row shows either an empty-state
 * placeholder or a swipe-menu row with icon, application name, content, count badge and time.
 * Tapping a row opens MessageDetailActivity for that application, and the swipe action opens a
 * confirmation popup.
 */
package com.syneren.model_message.ui.adapter

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syneren.librarybase.net.entity.message.MessageHomeEntityV6
import com.syneren.librarybase.popupwindow.ChoiceTipsPopup
import com.syneren.librarybase.util.DateFormatter
import com.syneren.librarybase.view.SwipeMenuLayout
import com.syneren.model_message.R
import com.syneren.model_message.ui.activity.MessageDetailActivity
import com.syneren.model_message.ui.viewmodel.MessageFragmentVM
import me.andy.mvvmhabit.image.ImageLoader
import me.andy.mvvmhabit.view.shape.RadiusRelativeLayout

//消息主页list适配器
class FragmentMessageAdapter constructor(
    layoutResId: Int,
    data: List<MessageHomeEntityV6.ListBean>,
    vm: MessageFragmentVM,
) : BaseQuickAdapter<MessageHomeEntityV6.ListBean, BaseViewHolder?>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: MessageHomeEntityV6.ListBean) {
        val ll: RelativeLayout? = helper?.getView(R.id.no_data)
        val data: SwipeMenuLayout? = helper?.getView(R.id.data)
        // A placeholder item, marked by isNoData(), reuses the same row layout. The empty-state
        // view is shown and the swipe row is hidden, so one layout serves both cases.
        if (item.isNoData()) {
            ll?.visibility = View.VISIBLE
            data?.visibility = View.GONE
            ll?.findViewById<TextView>(R.id.no_data_tv)?.text = "暂无消息"
        } else {
            ll?.visibility = View.GONE
            data?.visibility = View.VISIBLE
            helper?.setText(
                R.id.ifm_sideslip_tv, "标为已读"
            )?.setOnClickListener(R.id.ifm_sideslip_tv, View.OnClickListener {
                // The popup gets a title, a question and, as its fourth argument, a string with
                // the item's applicationCode formatted into it. What it does with that string is
                // decided inside ChoiceTipsPopup.
                ChoiceTipsPopup(
                    helper.itemView.context,
                    "提示", "是否将所有提醒标记为已读？",
                    String.format("MessageHomeEntityV6.ListBean.applicationCode:%s", item.applicationCode)
                ).showPopupWindow()
            })
            ImageLoader.getInstance()
                .loadImage(
                    helper?.itemView?.context, (item.applicationIconPath),
                    helper?.getView(R.id.ifm_iv), R.drawable.default_icon_svg
                )

            helper?.setText(R.id.ifm_title_tv, item.applicationName)
            helper?.setText(R.id.ifm_message_tv, item.content)
            val rl: RadiusRelativeLayout? = helper?.getView(R.id.ifm_rl)

            // The badge container appears for any non-zero count. For example, a count of 3 shows
            // "3", while 0 hides rl instead of showing a zero.
            val count = item.getCount()
            if (count != 0) {
                rl?.visibility = View.VISIBLE
                helper?.setText(R.id.ifm_tv, item.getCount().toString())
            } else {
                rl?.visibility = View.GONE
            }
            helper?.setText(R.id.ifm_time_tv, DateFormatter.getInstance().formatTime(item.getCreateTime()))
        }
        // This is registered outside the if/else, so placeholder rows also get a click handler.
        // The intent carries whatever applicationCode and applicationName the item holds.
        helper?.getView<RelativeLayout?>(R.id.rl)?.setOnClickListener {
            val intent = Intent(
                helper.itemView.context,
                MessageDetailActivity::class.java
            )
            // These extra keys must match the names MessageDetailActivity reads, or the detail
            // screen gets no values.
            intent.putExtra("isAffair", false)
            intent.putExtra("messageCodes", item.applicationCode) // 未读消息的应用code
            intent.putExtra("applicationName", item.applicationName) // 未读消息的应用名称

            helper.itemView.context.startActivity(intent)
        }
    }
}
