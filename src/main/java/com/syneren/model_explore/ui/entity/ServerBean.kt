/*
 * Wraps either a section header string or one service entry, so grouped services can be listed as
 * a flat sequence of header rows and item rows.
 */
package com.syneren.model_explore.ui.entity

import com.chad.library.adapter.base.entity.SectionEntity
import com.syneren.librarybase.net.entity.explore.ServerEntityV6

class ServerBean : SectionEntity<ServerEntityV6.ListBean.ListBean1> {
    /**
     * Header row; DepartmentFragment passes the group title with its count here.
     */
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)
    /**
     * Item row; its entry is later read back through t, which is null for header rows.
     */
    constructor(t: ServerEntityV6.ListBean.ListBean1?) : super(t)
}
