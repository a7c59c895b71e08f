/*
 * Paged result holding one page of role members alongside page and total counters.
 */
package com.zenvavex.bd.entity

data class AdminRoleBean(
    val elements: MutableList<Element>,
    val expand: Any,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalSize: Int
){
    /**
     * One member entry; disabled is its only var, so it can change in place.
     */
    data class Element(
        var disabled: Boolean,
        val name: String,
        val phone: String,
        val roleId: String,
        val roleType: String,
        val sysUserId: String,
        val userId: String,
        val id: String
    )
}
