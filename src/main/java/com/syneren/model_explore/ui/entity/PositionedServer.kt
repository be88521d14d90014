/*
 * Pairs a service entry with its row index, as received through RxBus by DepartmentFragment.
 */
package com.syneren.model_explore.ui.entity

import com.syneren.librarybase.net.entity.explore.ServerEntityV6

class PositionedServer(val position: Int, val item: ServerEntityV6.ListBean.ListBean1?) {
}
