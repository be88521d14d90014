/*
 * Binds each common-problem row by showing its title and answer text. A null item or field passes
 * null to setText, leaving the views without that text.
 */
package com.syneren.model_explore.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syneren.librarybase.net.entity.explore.ApplicationContentManageInfoEntity
import com.syneren.model_explore.R

class ProblemAdapter(layoutId: Int, data: MutableList<ApplicationContentManageInfoEntity.ApplicationCommonProblemVOSBean>) :
    BaseQuickAdapter<ApplicationContentManageInfoEntity.ApplicationCommonProblemVOSBean,BaseViewHolder>(layoutId,data){
    /**
     * Only two text views are set. The row has no click handling.
     */
    override fun convert(helper: BaseViewHolder?, item: ApplicationContentManageInfoEntity.ApplicationCommonProblemVOSBean?) {
        helper?.setText(R.id.ip_title_tv,item?.commonProblemTitle)
        helper?.setText(R.id.ip_content_tv,item?.commonProblemAnswer)
    }
}
