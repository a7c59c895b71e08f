/*
 * Maps each admin role between its server code (typeId), its display label (typeName) and an icon
 * resource, with companion lookups that scan values() one by one. Name and code lookups return an
 * empty string when nothing matches, while the icon lookup falls back to the manager icon. The map
 * and list builders hand label-to-code choices to callers, listing roles in declaration order.
 */
package com.zenvavex.bd.type

import com.zenvavex.bd.R

enum class AdminRoleType (
    var typeName: String,
    var typeId:String,             // 系统定义：角色代号
    var src: Int
){
    BD(
        typeName = "市场BD",
        typeId = "BD",
        src = R.mipmap.ic_company_role_b),
    ADMIN(
        typeName = "管理员",
        typeId = "ADMIN",
        src = R.mipmap.ic_company_manager),
    BD_PART_TIME(
        typeName = "市场BD兼职",
        typeId = "BD_PART_TIME",
        src = R.mipmap.ic_company_bg_compat),
    ;

    companion object {
        /**
         * Matches on typeId exactly and case-sensitively, so "BD_PART_TIME" gives its label, while
         * an unknown or lower-case code such as "bd" gives an empty string.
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
         * An unknown code such as "X" yields the same icon as ADMIN.
         */
        fun fetchGroupRes(type:String): Int {
            for (level in values()) {
                if (level.typeId == type) {
                    return level.src
                }
            }
            return R.mipmap.ic_company_manager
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
