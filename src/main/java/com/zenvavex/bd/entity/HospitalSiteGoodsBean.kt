/*
 * Wraps one page of CategoryVO items with paging counters; only elements has a default, an empty
 * list.
 */
package com.zenvavex.bd.entity

import com.zenvavex.bd.dto.CategoryVO

data class HospitalSiteGoodsBean(
    val elements: MutableList<CategoryVO> = ArrayList(),
    val expand: Any,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalSize: Int
)
