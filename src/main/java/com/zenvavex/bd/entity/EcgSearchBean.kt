/*
 * Holds one page of ECG search results: paging counters plus a mutable list of device, hospital
 * and patient rows.
 */
package com.zenvavex.bd.entity

data class EcgSearchBean(
    val elements: MutableList<Element>,
    val expand: Any,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalSize: Int
) {
    data class Element(
        val deviceSn: String,
        val deviceStatus: String,
        val ecgStartTime: Long,
        val hospitalId: String,
        val hospitalName: String,
        val name: String,
        val patientUserId: String
    )
}
