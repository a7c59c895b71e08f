/*
 * Holds one page of results: a list of Element records plus page, pageSize, totalPage and
 * totalSize counters.
 */
package com.zenvavex.bd.entity

import com.zenvavex.bd.dto.CategoryVO

data class DistributionReceiveOwnBean(
    val elements: List<Element>,
    val expand: Any,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalSize: Int
) {
    /**
     * One record; receiveTime and transferSendType are typed Any, so callers must check their
     * runtime type before use, and stock is a mutable list of CategoryVO.
     */
    data class Element(
        val createTime: Long,
        val id: String,
        val inHospitalName: String,
        val launchRemarks: String,
        val launchUserName: String,
        val outHospitalName: String,
        val receiveRemarks: String,
        val receiveTime: Any,
        val receiveUserName: String,
        val stock:MutableList<CategoryVO>,
        val total: Int,
        val transferSendType: Any
    )
}
