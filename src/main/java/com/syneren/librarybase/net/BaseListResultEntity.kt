package com.syneren.librarybase.net

/**
 *  description：分页列表数据类
 */
data class BaseListResultEntity<T>(val list:List<T>,val pageNum:Int,val pageSize:Int,val total:Int)
