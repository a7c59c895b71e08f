/*
 * Maps work time slots (all day, morning, afternoon) between server code and display label, with
 * lookups that scan values() and fall back to an empty string.
 */
package com.zenvavex.bd.type

enum class WorkTimeType(
    var typeName: String,
    var typeId:String,             // 系统定义：类型代号
){
    ALL_DAY(
        typeName = "全天",
        typeId = "ALL_DAY"
    ),
    MORNING(
        typeName = "上午",
        typeId = "MORNING"
    ),
    AFTERNOON(
        typeName = "下午",
        typeId = "AFTERNOON"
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
         * Reverse of fetchGroupName: the label of MORNING returns "MORNING", and any other text
         * returns an empty string.
         */
        fun fetchGroupType(name:String): String {
            for (level in values()) {
                if (level.typeName == name) {
                    return level.typeId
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

        /**
         * Returns labels in declaration order, so index 0 is ALL_DAY, 1 is MORNING and 2 is
         * AFTERNOON; each call builds a new list.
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
