package com.syneren.librarybase.net.entity

/**
 *  description：系统设置响应数据类
 */
data class SystemSettingEntity(

    val authSource:String,

    val changePasswordUrl:String,

    val loginOutUrl:String,
)
