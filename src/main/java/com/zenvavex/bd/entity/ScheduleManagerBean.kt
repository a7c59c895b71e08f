/*
 * Holds one page of schedule results: paging counts beside a mutable list of Element rows, each
 * pairing an arrival time and two counts with its ScheduleManagementDropVO records, which in turn
 * list MarketElement entries.
 */
package com.zenvavex.bd.entity

data class ScheduleManagerBean(
    val elements: MutableList<Element>,
    val expand: Any,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalSize: Int
) {
    /**
     * isExpand is the only var in these types and defaults to false, so it can be flipped after
     * the row is built.
     */
    data class Element(
        val arriveTime: Long,
        val hospitalNumber: Int,
        val peopleNumber: Int,
        var isExpand: Boolean = false,
        val scheduleManagementDropVOList: MutableList<ScheduleManagementDropVO>
    )

    data class ScheduleManagementDropVO(
        val arriveTime: Long,
        val createTime: Long,
        val updateTime: Long,
        val creator: String,
        val hospitalId: String,
        val hospitalName: String,
        val hostingType: String,
        val id: String,
        val marketName: List<MarketElement> = ArrayList(),
        val remarks: String,
        val temporaryName: List<MarketElement> = ArrayList()
    )

    data class MarketElement(
        val alias: String = "",
        val id: String = "",
        val name: String = "",
        val workTimeType: String = ""
    )

    data class TemporaryElement(
        val name: String,
        val workTimeType: String
    )
}
