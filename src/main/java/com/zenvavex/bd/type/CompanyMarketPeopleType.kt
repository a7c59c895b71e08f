/*
 * Converts market staff categories between server code and display label, returning an empty
 * string when a lookup finds no match.
 */
package com.zenvavex.bd.type

enum class CompanyMarketPeopleType(
    var typeName: String,
    var typeId:String,             // 系统定义：角色代号
){
    MARKET_BD(
        typeName = "市场BD",
        typeId = "MARKET_BD"
    ),

    MARKET_TEMP(
        typeName = "临时人员",
        typeId = "MARKET_TEMP"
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
         * Every key in paras gets its own copy of the same label-to-code map covering both
         * constants; repeated keys keep a single entry, and an empty list yields an empty map.
         */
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
    }

}
