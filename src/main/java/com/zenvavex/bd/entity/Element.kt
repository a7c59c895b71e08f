/*
 * Holds one immutable record combining personal and contact details, province, city and area names
 * with their codes, the assigned doctor and hospital, several status strings and a nested
 * PatientInfoBean.ArchivesMongo. Fields typed Any accept values of any runtime type.
 */
package com.zenvavex.bd.entity

/**
 * Generated equals, hashCode and copy cover every constructor property, so comparing two records
 * also depends on how the Any-typed values implement equals.
 */
data class Element(
    val address: String,
    val age: Int,
    val archivesMongo: PatientInfoBean.ArchivesMongo,
    val area: String,
    val areaAdCode: String,
    val avatarUrl: String,
    val birthday: Int,
    val city: String,
    val cityAdCode: String,
    val contact: String,
    val diabetesStatus: String,
    val doctorUserId: String,
    val doctorUserName: String,
    val doctorUserPhone: String,
    val equipmentBloodPressure: Any,
    val equipmentGlucose: Any,
    val equipmentHeartRate: Any,
    val gender: String,
    val healthScore: Any,
    val healthStatus: Any,
    val heartRateStatus: String,
    val height: Any,
    val highBloodStatus: String,
    val hospitalId: String,
    val hospitalName: String,
    val id: String,
    val idCard: String,
    val isArchives: Boolean,
    val isCollected: Boolean,
    val name: String,
    val phone: String,
    val province: String,
    val provinceAdCode: String,
    val userTemplateVO: Any,
    //体重
    val weight: Any
)
