/*
 * Holds one page of monitoring statistics as plain data: paging totals, a list of elements, and
 * per-element monitor, revert, toRevert, toReview and upload counts. Each element pairs one main
 * record with a list of per-user records of the same statistics type.
 */
package com.zenvavex.bd.entity

import java.io.Serializable

/**
 * Only elements has a default, so every other field must be supplied; position is the one mutable
 * field.
 */
data class MonitoringStatisticsBean(
    val elements: MutableList<Element> = mutableListOf(),
    val expand: Any,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalSize: Int,
    var position: Int
) {

    /**
     * monitorMainVo has no default and must always be given; the counts and isExpand are mutable
     * in place.
     */
    data class Element(
        val id: String = "",
        val inspectionTime: Long = 0,
        val hospitalName: String = "",
        val hospitalId: String = "",
        val userName: String = "",
        val userType: String = "",
        var monitor: Int = 0,
        var revert: Int = 0,
        var toRevert: Int = 0,
        var toReview: Int = 0,
        var upload: Int = 0,
        var isExpand: Boolean = false,
        var monitorMainVo: MonitorStatisticsVO,
        var monitorUserVOList: MutableList<MonitorStatisticsVO> = mutableListOf()
    )

    /**
     * Every field has a default, so it can be built with no arguments; unlike the enclosing types,
     * it implements Serializable.
     */
    data class MonitorStatisticsVO(
        var isMainHospital: Boolean = false,
        var startTime: String = "",
        var endTime: String = "",
        var hospitalId: String = "",
        var hospitalName: String = "",
        var inspectionTime: Long = 0,
        var monitor: Int = 0,
        var revert: Int = 0,
        var toRevert: Int = 0,
        var toReview: Int = 0,
        var upload: Int = 0,
        val id: String = "",
        val updateTime: Long = 0,
        val createTime: Long = 0,
        val userId: String = "",
        var userType: String = "",
        var userName: String = ""
    ) : Serializable
}
