/*
 * Models one page of ECG monitoring results: paging counters and totals wrap a mutable list of
 * per-person entries, and each entry may hold a list of device bind records; all three are data
 * classes, so equality and copy are generated from their fields.
 */
package com.zenvavex.bd.entity

/**
 *  包含血压、血糖信息
 * */
data class EcgMonitorMainItemBean(
    val elements: MutableList<Element>,
    val expand: Any,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalSize: Int
) {
    /**
     * deviceStatus and the bind list may be null; both bind flags are false unless passed in.
     */
    data class Element(
        val age: Int,
        val avatarUrl: String,
        val deviceSn: String,
        val deviceStatus: String?,
        val hospitalId: String,
        val hospitalName: String,
        val idCard: String,
        val monitorDate: Long,
        val operationUserId: String,
        val operationUserName: String,
        val phone: String,
        val userId: String,
        val userName: String,
        val bloodSugarBindFlag: Boolean = false,
        val bloodPressureBindFlag: Boolean = false,
        val bloodPressureSugarBindVOList: MutableList<BloodPressureSugarBindElement>?
    )

    /**
     * One device binding; the string fields default to empty strings when they are not given.
     */
    data class BloodPressureSugarBindElement(
        val bindTime: Long,
        val deviceSn: String = "",
        val equipmentType: String = "",
        val operatorUserName: String = ""
    )
}
