package com.zenvavex.bd.type

/**
 * Each value marks how a hospital screen relates to the account, or where it was opened from.
 */
enum class HospitalType {
    HOSPITAL_IN,    // 账号所属医院
    HOSPITAL_OUT,   // 账号所不属医院
    HOSPITAL_LIST,  // 从所属医院列表跳转进入
    HOSPITAL_BD  // bd从所属医院列表跳转进入
}
