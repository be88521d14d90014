/*
 * Two list sort modes; each code equals its constant name, and message holds a Chinese
 * description.
 */
package com.syneren.model_explore.ui.enum_

/**
 * Description: 应用列表排序方式
 */
enum class ServiceListSortModeEnum(var code: String, var message: String) {
    SORT_BY_FIRST_PINYIN_ALPHABET_OF_NAME("SORT_BY_FIRST_PINYIN_ALPHABET_OF_NAME", "按拼音首字母排序"),
    SORT_BY_APP_DEPARTMENT("SORT_BY_APP_DEPARTMENT", "按负责部门排序");
}
