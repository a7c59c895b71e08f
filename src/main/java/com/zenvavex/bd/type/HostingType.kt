/*
 * Translates hosting status between server code and display label, with lookups that scan values()
 * and return an empty string when nothing matches.
 */
package com.zenvavex.bd.type

enum class HostingType(
    var typeName: String,
    var typeId:String,             // 系统定义：类型代号
){
    HOSTING(
        typeName = "托管",
        typeId = "HOSTING"
    ),
    HALF_HOSTING(
        typeName = "半托管",
        typeId = "HALF_HOSTING"
    ),
    NOT_HOSTING(
        typeName = "未托管",
        typeId = "NOT_HOSTING"
    )
    ;

    companion object {
        /**
         * Exact, case-sensitive match on typeId, so "HALF_HOSTING" returns its label.
         */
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
         * Repeats one label-to-code map, covering all three statuses, under each key of paras;
         * duplicate keys collapse to one entry.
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

        /**
         * Labels come out in declaration order: hosted, half hosted, not hosted; the caller may
         * change the returned list.
         */
        fun fetchListParas():MutableList<String>{
            val paras = mutableListOf<String>()
            for (level in values()) {
                paras.add(level.typeName)
            }
            return paras
        }
    }

}
