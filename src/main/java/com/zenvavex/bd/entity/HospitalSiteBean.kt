/*
 * Models one page of hospital site entries, each naming its hospital; only elements, name and id
 * have defaults.
 */
package com.zenvavex.bd.entity

data class HospitalSiteBean(
    val elements: MutableList<Element> = ArrayList(),
    val expand: Any,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalSize: Int
) {
    data class Element(
        val hospitalId: String,
        val hospitalName: String,
        val name: String  = "",
        val id: String = ""
    )
}
