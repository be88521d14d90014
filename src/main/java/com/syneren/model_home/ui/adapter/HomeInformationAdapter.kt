/*
 * Renders information channel names as pill-shaped tabs whose look follows each ContentBean's
 * isSelect flag. convert restyles the RadiusTextView's shape delegate on every bind, so a recycled
 * row takes on its new item's state.
 */
package com.syneren.model_home.ui.adapter

import android.graphics.Color
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syneren.librarybase.net.entity.home.ContentListEntity.ContentBean
import com.syneren.model_home.R
import me.andy.mvvmhabit.view.shape.RadiusTextView

/**
 * 资讯适配器
 */
class HomeInformationAdapter constructor(
    layoutResId: Int,
    data: List<ContentBean>
) : BaseQuickAdapter<ContentBean, BaseViewHolder>(
    layoutResId,
    data
) {

    override fun convert(helper: BaseViewHolder?, item: ContentBean?) {
        val tv: RadiusTextView? = helper?.getView(R.id.iih_tv)
        tv?.text = item?.name

        val shapeDelegate = tv?.getDelegate()
        // Both branches set the background and text colours before init() applies them. Only the
        // unselected branch sets a stroke.
        if (item?.isSelect!!) {
            shapeDelegate?.setBackgroundColor(Color.parseColor("#2396F5"))?.setTextColor(Color.WHITE)?.init()
        } else {
            // Unselected tabs get a white fill, grey text and a 1dp outline, which SizeUtils.dp2px
            // converts to pixels.
            shapeDelegate?.setBackgroundColor(Color.WHITE)?.setTextColor(Color.parseColor("#666666"))?.setStrokeColor(
                Color.parseColor(
                    "#DEE0E0"
                )
            )?.setStrokeWidth(SizeUtils.dp2px(1f))?.init()
        }
    }
}
