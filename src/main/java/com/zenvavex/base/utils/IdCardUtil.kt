/*
 * Reads gender and birth date from fixed character positions of an ID number, returning gender as
 * a GenderType display name that GenderType.fetchGenderType accepts.
 */
package com.zenvavex.base.utils

import android.text.TextUtils

object IdCardUtil {
    /**
     * 根据身份证号码第17位判断持有者的性别
     *
     * @param idNumber 身份证号
     * @return 性别名称，无法判断时返回空字符串
     */
    fun gender(idNumber: String): String {
        if (!TextUtils.isEmpty(idNumber)) {
            if (idNumber.length == 18) {
                // The 17th character decides: even gives female, odd gives male; a non-digit there
                // makes parseInt throw.
                if (Integer.parseInt(idNumber.substring(16, 17)) % 2 == 0) {//判断性别
                    return GenderType.FEMALE.genderName
                }
                if (Integer.parseInt(idNumber.substring(16, 17)) % 2 == 1) {//判断性别
                    return GenderType.MALE.genderName
                }
            }
        }
        return ""
    }

    /**
     * 根据身份证号码取出出生日期
     *
     * @param idNumber 身份证号
     * @return 出生日期，格式为 yyyy-MM-dd
     */
    fun getBirthDayDataTime(idNumber: String): String {
        if (!TextUtils.isEmpty(idNumber)) {
            // Needs at least 14 characters, otherwise substring throws.
            val year = idNumber.substring(6, 10)
            val month = idNumber.substring(10, 12)
            val day = idNumber.substring(12, 14)
            return "$year-$month-$day"
        }
        return ""

    }


}
