/*
 * Maps each way between a Chinese display name and an uppercase code for the two genders,
 * returning an empty string when nothing matches exactly.
 */
package com.zenvavex.base.utils

enum class GenderType(var genderName: String, var genderType: String) {

    FEMALE("女", "FEMALE"), MALE("男", "MALE");

    companion object {
        //拿到的名字
        fun fetchGenderName(type: String): String {
            values().forEach {
                if (it.genderType == type) {
                    return it.genderName
                }
            }
            return ""
        }

        //拿到的type
        fun fetchGenderType(name: String): String {
            values().forEach {
                if (it.genderName == name) {
                    return it.genderType
                }
            }
            return ""
        }
    }
}
