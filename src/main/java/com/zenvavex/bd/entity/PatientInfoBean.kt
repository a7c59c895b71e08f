/*
 * Holds one page of patient records together with its paging counts. The outer class keeps a list
 * of Element records, each Element nests one ArchivesMongo, and that nests one ArchivesFamily.
 * These classes carry only data and no logic. Their data class equality, copy and toString come
 * from the constructor properties alone.
 */
package com.zenvavex.bd.entity

/**
 * Only elements is mutable; every other property is read-only. The page, pageSize, totalPage and
 * totalSize values are stored exactly as given, and nothing here checks that they agree with each
 * other or with the list size.
 */
data class PatientInfoBean(
    val elements: MutableList<Element>,
    val expand: Any,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalSize: Int
) {
    /**
     * Every property is non-nullable, so Kotlin callers must supply a value for each one. The
     * Any-typed properties accept any non-null object, so readers must cast them before use.
     */
    data class Element(
        val address: String,
        val age: Int,
        val archivesMongo: ArchivesMongo,
        val area: String,
        val areaAdCode: String,
        val avatarUrl: String,
        val birthday: String,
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
        val weight: Any
    )

    /**
     * Fields repeated from Element, such as name, idCard and doctorUserId, are separate values, so
     * nothing keeps them equal to the enclosing Element. createTime is a Long, while updateTime is
     * typed Any.
     */
    data class ArchivesMongo(
        val adjustMentality: Any,
        val age: Int,
        val allergyName: String,
        val allergyTypes: List<Any>,
        val archivesFamily: ArchivesFamily,
        val avatarUrl: String,
        val birthday: String,
        val bloodType: Any,
        val compliance: Any,
        val contact: String,
        val createTime: Long,
        val createUserName: String,
        val dayDrink: Any,
        val dayFood: Any,
        val daySalt: Any,
        val daySmoking: Any,
        val diastoleLowPressure: Any,
        val disabilityOther: String,
        val disabilityTypes: List<Any>,
        val doctorUserId: String,
        val educationType: Any,
        val employer: String,
        val ethnic: String,
        val exposureTypes: List<Any>,
        val fastingBloodGlucose: Any,
        val gender: String,
        val geneticHistory: Any,
        val heartRate: Any,
        val height: Any,
        val hospitalId: String,
        val id: String,
        val idCard: String,
        val job: String,
        val liveType: Any,
        val marriageStatus: Any,
        val minuteMovement: Any,
        val name: String,
        val otherGeneticHistory: String,
        val pastHistories: List<Any>,
        val patientUserId: String,
        val phone: String,
        val shrinkHighPressure: Any,
        val updateTime: Any,
        val weekMovement: Any,
        val weight: Any
    )

    /**
     * Each relative group is a List of Any, so the entry type is not fixed here, and an empty list
     * is a valid value.
     */
    data class ArchivesFamily(
        val brothers: List<Any>,
        val child: List<Any>,
        val father: List<Any>,
        val mother: List<Any>,
        val other: List<Any>
    )
}
