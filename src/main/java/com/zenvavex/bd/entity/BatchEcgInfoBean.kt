/*
 * Holds one page of EcgDeviceBean results with paging counters; elements defaults to empty.
 */
package com.zenvavex.bd.entity

data class BatchEcgInfoBean(
    val elements: List<EcgDeviceBean> = ArrayList(),
    val expand: Any,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalSize: Int
)
