/*
 * Holds one page of hospital results, with page counts and a list of hospitals. Each hospital
 * lists categories that carry a number, freeze and lost counts, and a URL.
 */
package com.zenvavex.bd.entity

data class DistributionBean(
    val elements: MutableList<Element> = ArrayList(),
    val expand: Any,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalSize: Int
) {
    /**
     * These are inner classes, so each Element or Category instance needs an enclosing
     * DistributionBean.
     */
    inner class Element(
        val categoryList: MutableList<Category> = ArrayList(),
        val centerHospitalName: String,
        val hospitalId: String,
        val hospitalName: String,
        val isHasDivider: Boolean = false
    )

    inner class Category(
        val categoryId: String,
        val categoryName: String,
        var freezeNumber: Int = 0,
        var lostNumber: Int = 0,
        val number: Int = 0,
        val url: String
    )
}
