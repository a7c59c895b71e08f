/*
 * Holds a page of report upload details; page and totalPage are var, so they can be reassigned,
 * while the element list is mutable in place.
 */
package com.zenvavex.bd.entity

data class EcgUploadRecordIDetailItemBean(
    var page: Int,
    var totalPage: Int,
    val elements: MutableList<Element>
) {
    data class Element(
        val deviceSn: String,
        val endUploadTime: Long,
        val hospitalName: String,
        val name: String,//报告名称
        val startUploadTime: Long,
        val uploadName: String,//上传通道名称
        val uploadTimeConsuming: Int//上传耗时
    )
}
