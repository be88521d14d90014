package com.syneren.librarybase.net.entity

/**
 *  description：人脸数据类
 */

data class FaceIdEntity(
    val code: Int,
    val msg: String,
    val result: Result
)
