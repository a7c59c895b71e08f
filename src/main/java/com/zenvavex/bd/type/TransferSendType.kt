/*
 * Converts the two transfer confirmation modes, system and manual, between server code and display
 * label; a lookup with no match returns an empty string.
 */
package com.zenvavex.bd.type

enum class TransferSendType(
    var typeName: String,
    var typeId:String             // 系统定义：类型代号
){
    SYSTEM(
        typeName = "系统确认",
        typeId = "SYSTEM"
    ),
    ARTIFICIAL(
        typeName = "人工确认",
        typeId = "ARTIFICIAL"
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

        /**
         * Matches the label exactly; since the two labels differ, each maps back to one code, so
         * the ARTIFICIAL label gives "ARTIFICIAL".
         */
        fun fetchGroupType(name:String): String {
            for (level in values()) {
                if (level.typeName == name) {
                    return level.typeId
                }
            }
            return ""
        }

        /**
         * Each key maps to a new two-entry label-to-code map.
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
