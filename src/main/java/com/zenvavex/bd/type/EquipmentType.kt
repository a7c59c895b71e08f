package com.zenvavex.bd.type

/**
 * These constants have no fields. Name and ordinal are their only values.
 */
enum class EquipmentType {
    MEDICAL_CODE, // 医保码
    BLOOD_PRESSURE_METER, // 血压计
    ECG_FILE, // 心电文件
    ECG_REPORT, // 心电报告
    GLUCOSE_METER, // 血糖仪
    KNX_ECG_REPORT, // KNX心电报告
    LOCAL_ECG_REPORT, // 本地心电报告
    YY_ECG_REPORT // YY心电报告
}
