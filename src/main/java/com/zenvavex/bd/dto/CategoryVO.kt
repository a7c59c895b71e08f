/*
 * Per-category stock record pairing existing inventory with this scan's count.
 */
package com.zenvavex.bd.dto

data class CategoryVO(
    /*类型id*/
    var categoryId: String="",
    /*类型名*/
    var categoryName: String="",
    /*原有库存*/
    var existingNumber: Int=0,
    /*本次扫描数量*/
    var number: Int=0
)
