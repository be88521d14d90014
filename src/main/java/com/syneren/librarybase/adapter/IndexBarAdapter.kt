/*
 * Binds UnfoldItemState items to RadiusTextView chips. An item with a non-empty label shows that
 * label and is coloured by its checked state. An item without a label is hidden. Colours are set
 * on the view's shape delegate and then applied with applyStyle.
 */
package com.syneren.librarybase.adapter

import android.graphics.Color
import android.view.View

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syneren.librarybase.R
import com.syneren.librarybase.adapter.unfold.UnfoldItemState

import me.andy.mvvmhabit.view.shape.RadiusTextView
import me.andy.mvvmhabit.view.shape.delegate.ShapeDelegate

class IndexBarAdapter(layoutResId: Int, data: MutableList<UnfoldItemState>?) :
    BaseQuickAdapter<UnfoldItemState, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: UnfoldItemState?) {
        val rtv = helper?.getView<RadiusTextView>(R.id.rtv)
        if (ObjectUtils.isNotEmpty(item?.getLabel())) {
            // Set back to VISIBLE because a recycled view may have been set to GONE for an earlier
            // item.
            rtv?.visibility = View.VISIBLE
            rtv?.text = item?.getLabel()
            // item cannot be null here, because a null item gives a null label and takes the GONE
            // branch.
            if (item?.isChecked!!) {
                rtv?.delegate?.setBackgroundColor(Color.parseColor("#2396F5"))
                val shape = rtv?.delegate as ShapeDelegate?
                shape?.setTextColor(Color.parseColor("#FFFFFF"))
                shape?.applyStyle()
            } else {
                // A fully transparent background leaves unchecked chips showing only grey text.
                rtv?.delegate?.setBackgroundColor(Color.parseColor("#00000000"))
                val shape = rtv?.delegate as ShapeDelegate?
                shape?.setTextColor(Color.parseColor("#999999"))
                shape?.applyStyle()
            }
        } else {
            rtv?.visibility = View.GONE
        }
    }

}
