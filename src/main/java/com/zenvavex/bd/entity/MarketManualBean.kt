/*
 * Holds one page of market manual list results: paging counters plus a mutable list of summary
 * elements.
 */
package com.zenvavex.bd.entity

data class MarketManualBean(
    val elements: MutableList<Element>,
    val expand: Any,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalSize: Int
) {
    /**
     * One manual summary in the list; read is fixed once the element is built.
     */
    data class Element(
        val coverUrl: String,
        val id: String,
        val read: Boolean,
        val readTimes: Int,
        val title: String
    )
}
