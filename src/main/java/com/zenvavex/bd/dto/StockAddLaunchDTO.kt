/*
 * Groups a stock transfer between two hospitals with remarks, receiver and per-category counts.
 */
package com.zenvavex.bd.dto

data class StockAddLaunchDTO(
    /*出库医院id*/
    var outHospitalId: String="",
    /*入库医院id*/
    var inHospitalId: String="",
    /*调拨备注*/
    var launchRemarks: String="",
    /*出入库*/
    var stock: MutableList<CategoryVO> = mutableListOf(),
    /*接收人ID*/
    var acceptUserId: String="",
)
