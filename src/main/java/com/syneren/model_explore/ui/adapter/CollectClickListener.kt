/*
 * On click, posts the row's adapter position and its server bean to RxBus, leaving the collect
 * toggle to whoever subscribes. The position is read at click time rather than bind time, so it
 * follows later moves in the list.
 */
package com.syneren.model_explore.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.syneren.librarybase.net.entity.explore.ServerEntityV6
import com.syneren.model_explore.ui.entity.PositionedServer
import me.andy.mvvmhabit.bus.RxBus

internal class CollectClickListener(private val holder: BaseViewHolder, private val bean: ServerEntityV6.ListBean.ListBean1) : View.OnClickListener {
    override fun onClick(v: View) {
        RxBus.getDefault().post(PositionedServer(holder.adapterPosition, bean))
    }
}
