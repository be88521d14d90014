/*
 * Wraps either a section header string or one application list entry as an item for a sectioned
 * list adapter, using two constructors.
 */
package com.syneren.model_explore.ui.entity

import com.chad.library.adapter.base.entity.SectionEntity
import com.syneren.librarybase.net.entity.explore.ApplicationEntity

class FragmentApplicationBean : SectionEntity<ApplicationEntity.ListBean.MobileAppDtoListBean> {
    private var isMore = false

    /**
     * Builds a header row, where header is the section title text.
     */
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)
    /**
     * Builds an ordinary row holding one application entry; t may be null.
     */
    constructor(t: ApplicationEntity.ListBean.MobileAppDtoListBean?) : super(t)
}
