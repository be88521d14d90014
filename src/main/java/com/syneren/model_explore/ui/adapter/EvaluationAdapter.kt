/*
 * Binds a comment row: the operator name, comment date and comment text, plus a star bar set from
 * the score. The score must be non-null and is converted to a float for StarBar.
 */
package com.syneren.model_explore.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syneren.librarybase.net.entity.explore.GradeCommentEntity
import com.syneren.librarybase.view.StarBar
import com.syneren.model_explore.R

class EvaluationAdapter(layoutId: Int, data: MutableList<GradeCommentEntity.ListBean>) :
    BaseQuickAdapter<GradeCommentEntity.ListBean,BaseViewHolder>(layoutId,data){
    override fun convert(helper: BaseViewHolder?, item: GradeCommentEntity.ListBean?) {

        helper?.setText(R.id.ie_name_tv,item?.operatorName)
        helper?.setText(R.id.ie_time_tv,item?.commentDate)
        helper?.setText(R.id.ie_content_tv,item?.comment)

        // The `!!` applies to the whole chain, so a null item or a null score both end in an
        // exception here.
        helper?.getView<StarBar>(R.id.starBar)?.setStarMark(item?.score?.toFloat()!!)

    }
}
