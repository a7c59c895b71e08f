/*
 * Models one page of distribution statistics as paging counts plus a mutable list of Element rows.
 * Each Element can nest child Element rows and lists of DistributionStatisticsVO, so the data
 * forms a tree of counts.
 */
package com.zenvavex.bd.entity

data class DistributionStatisticsBean(
    val elements: MutableList<Element>,
    val expand: Any,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalSize: Int
) {
    /**
     * A row of counters for one hospitalId. Unlike the other fields, isExpand, userType and name
     * are vars with defaults, so they can be set after construction.
     */
    data class Element(
        val account: Int,
        val balance: Int,
        val hospitalId: String,
        val hospitalName: String,
        val id: String,
        val inspectionTime: Long,
        val loss: Int,
        val monitor: Int,
        val receive: Int,
        val revert: Int,
        val sales: Int,
        val stock: Int,
        var isExpand: Boolean = false,
        var userType: String = "",
        var name: String = "",
        val stockStatisticsVO: MutableList<DistributionStatisticsVO> = mutableListOf(),
        val stockStatistics: MutableList<DistributionStatisticsVO> = mutableListOf(),
        val stockUserVOList:MutableList<Element> = mutableListOf(),
    )

    /**
     * A leaf record with the same counters as Element, plus categoryName and a String
     * allocationTime.
     */
    data class DistributionStatisticsVO(
        val account: Int,
        val allocationTime: String,
        val balance: Int,
        val categoryName: String,
        val hospitalId: String,
        val id: String,
        val loss: Int,
        val monitor: Int,
        val receive: Int,
        val revert: Int,
        val sales: Int,
        val stock: Int,
        var userType: String = "",
        var name: String = ""
    )
}
