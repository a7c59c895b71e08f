/*
 * Holds one page of monitoring records: the element rows, the paging counters and an ExpandData
 * summary, which is the only part whose fields can be reassigned.
 */
package com.zenvavex.bd.entity

data class MonitoringEcgRecordBean(
    val elements: MutableList<Element> = mutableListOf(),
    val expand: ExpandData,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalSize: Int,
) {

    /**
     * One record row; inspectionTime and uploadTime are plain Long values with no unit fixed here.
     */
    data class Element(
        val age: Int,
        val avatarUrl: String,
        val deviceSn: String,
        val id: String,
        val idCard: String,
        val inspectionTime: Long,
        val phone: String,
        val uploadTime: Long,
        val uploadUserId: String,
        val uploadUserName: String,
        val userId: String,
        val userName: String
    )


    /**
     * 扩展数据
     */

    data class ExpandData(
        var number: Int,
        var peopleCount: Int,
        var time: Long,
    )
}
