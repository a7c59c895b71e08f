/*
 * Enumerates ECG HTTP failure kinds, each a display name plus an id. Lookups run both ways, and a
 * builder maps each given key to the full name-to-id table.
 */
package com.zenvavex.bd.ui.ecg.config

import java.util.LinkedHashMap

enum class EcgHttpFailType(var typeName: String, var typeId: String) {

    FETCH_HTTP_ECG_BINDER_INFO("获取心电绑定信息失败", "FETCH_HTTP_ECG_BINDER_INFO"),
    MODIFY_HTTP_ECG_EXPORT_STATE("修改心电导出状态失败", "MODIFY_HTTP_ECG_EXPORT_STATE");
    companion object {
        /**
         * Linear scan over the constants; an id with no match gives an empty string, not null.
         */
        fun fetchGroupName(type: String): String {
            for (item in values()) {
                if (item.typeId == type) return item.typeName
            }
            return ""
        }

        fun fetchGroupType(name: String): String {
            for (item in values()) {
                if (item.typeName == name) return item.typeId
            }
            return ""
        }

        /**
         * Each key gets its own new map of every constant's name to id, in declaration order. A
         * repeated key replaces the earlier entry, and an empty list gives an empty map.
         */
        fun fetchGroupMapAllParams(params: MutableList<String>): MutableMap<String, MutableMap<String, String>> {
            val mapHeader: MutableMap<String, MutableMap<String, String>> = LinkedHashMap()
            for (urlParamsType in params) {
                val mapParam: MutableMap<String, String> = LinkedHashMap()
                for (paramType in values()) {
                    mapParam[paramType.typeName] = paramType.typeId
                }
                mapHeader[urlParamsType] = mapParam
            }
            return mapHeader
        }
    }

}
