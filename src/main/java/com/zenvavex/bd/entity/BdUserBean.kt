/*
 * Holds one page of user records, each an Element, with page, page size and total counts; elements
 * is an empty list when none is supplied.
 */
package com.zenvavex.bd.entity

data class BdUserBean(
    val elements: List<Element> = ArrayList(),
    val expand: Any,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalSize: Int
) {
    /**
     * One user row; createTime is a Long number while loginTime is kept as a String.
     */
    data class Element(
        val id: String,
        val name: String,
        val adminRoleType: String,
        val createTime: Long,
        val disabled: Boolean,
        val hospitalId: String,
        val loginTime: String,
        val phone: String,
        val roleName: String,
        val userId: String,
        val wxAuthorizationUrl: String
    )
}
