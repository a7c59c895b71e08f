/*
 * Models an ECG detail report response as mutable fields: a response head, and a body that wraps
 * one ElementBean with report text, image paths, rate, status and value numbers, and nested lists.
 * Each field starts at a non-null default (empty string, zero, empty list), except extList, so
 * most reads need no null check. The nested classes are not inner, so each can be built without an
 * outer instance.
 */
package com.zenvavex.bd.entity

import com.evmelor.sdk.ecg.bean.TargetBean

open class EcgDetailReportBean {
    var respHead = RespHead()
    var body = Body()
    var layoutPosition = -1

    class RespHead {
        var respMsg = ""
        var respCode = ""
        var token = ""
    }

    class Body {
        var data = ElementBean()
    }

    class NormalList {
        var state = 0
        var ecg = ""
        var name = ""
        var range = ""
        var company = ""
        var value = ""
    }

    class ElementBean {
        var ecgUrl = ""
        var abnorAnalysis = ""
        var deskUrl = ""
        var ecgResultTz = ""
        var ecgResult = ""
        var fileImagePath = ""
        var filePath = ""
        var title = ""
        var heartbeatRate = 0
        var heartRate = 0
        var slowRate = 0
        var normalRate = 0
        var mental_status = 0
        var hdrisk_status = 0
        /**
         * Long rather than Int, so it can hold values past the Int range.
         */
        var takeTime: Long = 0
        var length = 0
        var max = 0
        var min = 0
        var avg = 0
        var state = 0
        var healthCareAdvice = ""
        var suggestion = ""
        var fatigue = ""
        var mentalPressure = ""
        var hdrisk = ""
        var hrv = ""
        var mental_value = 0
        var hdrisk_value = 0
        var hrv_value = 0
        var fatigue_value = 0
        var hrv_status = 0
        var fatigue_status = 0
        var count = 0
        /**
         * Starts null, unlike the two lists below, which start empty.
         */
        var extList: ArrayList<TargetBean>? = null
        var normalList: List<NormalList> = java.util.ArrayList()
        var fileImagePathList: MutableList<fileImageItem> = java.util.ArrayList()
    }

    class fileImageItem{
        var description: String = ""
        var fileImagePath = ""
    }
}
