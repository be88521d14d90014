package com.syneren.librarybase.enumeration;

/**
 * Each constant's ordinal() follows declaration order, so inserting or reordering constants shifts
 * the ordinals of the ones after it.
 */
public enum FragmentEnum {
    HOME, // 首页
    WORK, // 工作台
    INFORMATION, //短信
    EXPLORE,   //认证
    SERVER, // 云服务
    APPLICATION //工作应用
}
