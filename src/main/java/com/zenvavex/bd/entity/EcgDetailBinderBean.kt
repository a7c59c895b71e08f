/*
 * Holds one immutable record of device, user, hospital and tracking fields for an ECG entry; every
 * constructor argument is required and non-null.
 */
package com.zenvavex.bd.entity

/**
 * As a data class, equals, hashCode and copy use all 27 properties; the five typed Any compare
 * through their own runtime equals.
 */
data class EcgDetailBinderBean(
    val createTime: Long,
    val deviceSn: String,
    val deviceStatus: String,
    val deviceType: String,
    val doctorUserId: String,
    val ecgComingMode: Int,
    val ecgStartTime: Long,
    val equipmentHeartRateId: String,
    val firmwareVersion: String,
    val hospitalId: String,
    val id: String,
    val isDelete: Boolean,
    val isReturn: Boolean,
    val operationUserId: String,
    val operationUserType: String,
    val patientUserId: String,
    val returnTime: Any,
    val returnUserId: String,
    val returnUserType: Any,
    val sleepModeState: Any,
    val takeTime: Any,
    val thirdApplyNum: String,
    val thirdCheckNum: String,
    val thirdPatientId: String,
    val trackingRemark: String,
    val trackingStatus: Any,
    val updateTime: Long
)
