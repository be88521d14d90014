/*
 * Three recommendation categories, each with a code equal to its name and a display label.
 */
package com.syneren.model_home.ui.enums

enum class RecommendManageEnum(var code: String,var message: String) {
    HOT("HOT","热门"),
    LATEST("LATEST","最新"),
    RECOMMEND("RECOMMEND","推荐")

}
