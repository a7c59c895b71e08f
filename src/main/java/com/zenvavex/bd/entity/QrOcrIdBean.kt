/*
 * Mutable holder of identity fields; all twelve properties default to empty strings, so it can be
 * built with no arguments.
 */
package com.zenvavex.bd.entity

class QrOcrIdBean(
    var address: String = "",
    var birthday: String = "",
    var ethnic: String = "",
    var gender: String = "",
    var idCard: String = "",
    var name: String = "",
    var province: String = "",
    var city: String = "",
    var area: String = "",
    var thirdApplyNum: String = "",
    var thirdCheckNum: String = "",
    var thirdPatientId: String = ""
)
