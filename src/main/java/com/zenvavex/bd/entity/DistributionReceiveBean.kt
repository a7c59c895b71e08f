/*
 * Holds one page of records as plain data: paging counters plus a list of elements, each carrying
 * its own list of stock entries.
 */
package com.zenvavex.bd.entity

/**
 * Omitted list arguments default to new empty lists, and expand is typed Any, so it has no fixed
 * shape.
 */
data class DistributionReceiveBean(
    val elements: MutableList<Element> = ArrayList(),
    val expand: Any,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalSize: Int
) {
    /**
     * receiveRemarks is the only var, so only it can change after construction.
     */
    data class Element(
        val createTime: Long,
        val id: String,
        val inHospitalName: String,
        val launchRemarks: String = "",
        val launchUserName: String,
        val outHospitalName: String,
        var receiveRemarks: String = "",
        val receiveTime: Any,
        val receiveUserName: String,
        val stock: MutableList<Stock> = ArrayList(),
        val transferSendType: String
    )

    data class Stock(
        val categoryId: String,
        val categoryName: String,
        val freezeNumber: Any,
        val number: Int,
        val url: String
    )
}
