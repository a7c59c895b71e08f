/*
 * Holds mutable upload entries with start and end times, upload total, uploader id and name, and a
 * changeable expand flag.
 */
package com.zenvavex.bd.entity

data class EcgUploadRecordItemBean(
    private val elements: MutableList<Element>
) {
    /**
     * Returns the held list itself, not a copy.
     */
    fun getElements(): MutableList<Element> {
        return elements
    }

    data class Element(
        val startTime: Long,
        val endTime: Long,
        private val uploadTotal: Int,
        val uploadUserId: String,
        val uploadUserName: String,
        var isExpand: Boolean = false
    ) {
        fun getUploadTotal(): Int {
            return uploadTotal
        }
    }
}
