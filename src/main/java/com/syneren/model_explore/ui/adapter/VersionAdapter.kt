/*
 * Binds each release row by showing the version label, release date and description, all taken
 * directly from the list entry.
 */
package com.syneren.model_explore.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syneren.librarybase.net.entity.explore.ApplicationVersion
import com.syneren.model_explore.R

class VersionAdapter(layoutId: Int, data: MutableList<ApplicationVersion.ListBean>) :
    BaseQuickAdapter<ApplicationVersion.ListBean,BaseViewHolder>(layoutId,data){
    /**
     * All three fields are shown as raw strings, with no date or version formatting.
     */
    override fun convert(helper: BaseViewHolder?, item: ApplicationVersion.ListBean?) {
        helper?.setText(R.id.iv_code_tv,item?.version)
        helper?.setText(R.id.iv_time_tv,item?.releaseDate)
        helper?.setText(R.id.iv_content_tv,item?.versionDesc)
    }
}
