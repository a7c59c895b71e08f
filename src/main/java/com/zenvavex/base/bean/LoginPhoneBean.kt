/*
 * Login result data with empty-string defaults; only the hospital id and the hospital name can be
 * reassigned after creation.
 */
package com.zenvavex.base.bean

data class LoginPhoneBean(
    val avatarUrl: String = "",
    val name: String = "",
    val phone: String = "",
    val roleType: String = "",
    val userId: String = "",
    var roleHospitalId: String = "",
    var hospitalName: String = "",
)
