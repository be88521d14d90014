/*
 * Carries the business sequence number, face id and order number that FaceIdEntity holds as its
 * result.
 */
package com.syneren.librarybase.net.entity

data class Result(
    val bizSeqNo: String,
    val faceId: String,
    val orderNo: String
)
