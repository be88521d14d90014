/*
 * Lists the home-page card categories. Each constant pairs a code string equal to its own name
 * with a Chinese display label.
 */
package com.syneren.model_home.ui.enums

enum class CardCategoryEnum(var code: String, var message: String) {
    MESSAGE("MESSAGE", "提醒通知"),
    SCHOOL_TIMETABLE("SCHOOL_TIMETABLE", "课表"),
    MY_FAVORITE("MY_FAVORITE", "我的收藏"),
    CALENDAR("CALENDAR", "校历"),
    NEW_RECOMMENDED_CARD("NEW_RECOMMENDED_CARD", "推荐"),
    MY_AGENCY("MY_AGENCY", "我的代办"),
    E_CARD("E_CARD", "一卡通"),
    BANNER("BANNER", "轮播图"),
    INFORMATION("INFORMATION", "资讯"),
    OTHER("OTHER", "几X控件");

}
