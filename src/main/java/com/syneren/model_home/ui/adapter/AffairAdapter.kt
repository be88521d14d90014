/*
 * Renders Affairs records as list rows through BaseQuickAdapter, which calls convert for each row
 * it binds to fill the icon, title and source-and-time views.
 */
package com.syneren.model_home.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syneren.librarybase.net.entity.message.Affairs
import com.syneren.librarybase.util.DateFormatter
import com.syneren.model_home.R
import me.andy.mvvmhabit.image.ImageLoader

class AffairAdapter constructor(layoutResId: Int, data: List<Affairs>) :
    BaseQuickAdapter<Affairs, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: Affairs?) {
        // The item's application icon path is loaded into ia_iv, with default_icon_svg passed as
        // the default drawable.
        ImageLoader.getInstance().loadImage(
            helper?.itemView?.context,
            item?.applicationIconPath,
            helper?.getView(R.id.ia_iv),
            R.drawable.default_icon_svg
        )
        helper?.setText(R.id.ia_title, item?.content)
        // Builds the text as "来源:" plus the application name, then " · 时间:" plus the formatted
        // creation time. Kotlin string concatenation prints a null name as "null".
        helper?.setText(
            R.id.ia_time,
            "来源:"+item?.applicationName+" · 时间:"+ DateFormatter.getInstance().formatTime(item?.createTime)
        )
    }
}
