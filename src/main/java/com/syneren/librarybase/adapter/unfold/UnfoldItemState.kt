/*
 * Holds one dropdown item's position, label and checked flag; after construction only the checked
 * flag can change, through setChecked, and isChecked reads it.
 */
package com.syneren.librarybase.adapter.unfold

/**
 *  description：我的下拉item数据类
 */
class UnfoldItemState(private var position: Int, private val label: String, private var checked: Boolean) {
    val isChecked get() = checked

    fun getPosition(): Int {
        return position
    }

    fun getLabel(): String {
        return label
    }

    fun setChecked(c: Boolean) {
        checked = c
    }
}
