/*
 * Holds one page of monitor inspection data: paging counters plus a mutable list of elements.
 */
package com.zenvavex.bd.entity

data class MonitorInspectDataBean(
    val elements: MutableList<Element>,
    val expand: Any,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalSize: Int
) {
    /**
     * Only isSelected is mutable, and it defaults to false; the dates are Long values.
     */
    data class Element(
        var isSelected: Boolean =false,  //选中状态，默认未选中
        val inspectionDate: Long,
        val transferDate: Long
    )
}
