/*
 * Holds one page of upload records, each pairing an upload time and total with nested item rows.
 */
package com.zenvavex.bd.entity

data class EcgUploadRecordBean(
    val elements: MutableList<Element>,
    val expand: Any,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalSize: Int
) {
    /**
     * isExpand defaults to false, but childDatas has no default and must always be passed in.
     */
    data class Element(
        val uploadTime: Long,
        val uploadTotal: Int,
        var isExpand: Boolean = false,
        var childDatas: List<EcgUploadRecordItemBean.Element>
    )
}
