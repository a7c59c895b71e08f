/*
 * Describes who performed an operation, linking a server code to a display label and a hex text
 * colour for that label. Lookups scan values() and return an empty string when nothing matches, so
 * callers should handle a blank colour before parsing it.
 */
package com.zenvavex.bd.type

enum class OperationUserType (
    var typeName: String,
    var typeId:String,             // 系统定义：角色代号
    var textColor: String           // 备注 角色对应色值
){
    BD(
        typeName = "BD",
        typeId = "BD",
        textColor = "#0090FF"
    ),
    /**
     * The constant ADMIN carries the code "DOCTOR", so lookups by code must pass "DOCTOR", not
     * "ADMIN".
     */
    ADMIN(
        typeName = "医师",
        typeId = "DOCTOR",
        textColor = "#00A32E"
    );

    companion object {
        fun fetchGroupName(type:String): String {
            for (level in values()) {
                if (level.typeId == type) {
                    return level.typeName
                }
            }
            return ""
        }

        fun fetchGroupType(name:String): String {
            for (level in values()) {
                if (level.typeName == name) {
                    return level.typeId
                }
            }
            return ""
        }

        /**
         * Matches the argument against typeId, so "BD" returns "#0090FF" and "DOCTOR" returns
         * "#00A32E"; an unknown code gives an empty string.
         */
        fun fetchGroupColor(name:String): String {
            for (level in values()) {
                if (level.typeId == name) {
                    return level.textColor
                }
            }
            return ""
        }

        fun fetchGroupMapAllParams(paras:List<String>):Map<String,Map<String, String>>{
            var mapPar = mutableMapOf<String, Map<String, String>>()
            for (key in paras){
                var map = mutableMapOf<String, String>()
                for (level in values()) {
                    map[level.typeName] = level.typeId
                }
                mapPar[key] = map
            }
            return mapPar
        }

        fun fetchListParas():List<String>{
            val paras = mutableListOf<String>()
            for (level in values()) {
                paras.add(level.typeName)
            }
            return paras
        }
    }

}
