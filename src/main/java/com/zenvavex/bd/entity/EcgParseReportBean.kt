/*
 * Models a parsed ECG report response as a header with message, code and token, plus a body that
 * wraps one ElementBean. That bean carries heart-rate figures, status and value indicators, advice
 * text, image and file paths, and nested lists. Nested objects are created eagerly and most lists
 * default to empty, so reading respHead, body.data or those lists on a fresh instance does not
 * meet null; extList is the exception.
 */
package com.zenvavex.bd.entity

import com.evmelor.sdk.ecg.bean.TargetBean

import java.util.ArrayList

public class EcgParseReportBean {
    public var respHead = RespHead()
    public var body = Body()


    public class RespHead {
        public var respMsg: String = ""
        public var respCode: String = ""
        public var token: String = ""
    }

    public class Body {
        /**
         * Created up front, so body.data is non-null even before any data is assigned.
         */
        public var data = ElementBean()
    }

    public class ElementBean {
        public var avg: Int = 0 //平均心率
        public var heartRate: Int = 0 //检测时脉率
        /**
         * Duration is kept as text here, whereas EcgMonitorRecodeBean.Element.length is an Int.
         */
        public var length: String = "" //检测时长
        public var ecgUrl: String = "" //图片地址

        public var ecgResultTz: String = ""
        public var slowRate: Int = 0
        public var normalRate: Int = 0
        public var title: String = ""
        public var takeTime: String = ""

        public var abnorAnalysis: String = ""
        public var ecgResult: String = ""
        public var deskUrl: String = ""
        public var fileImagePath: String = ""

        public var normalList: List<NormalList> = ArrayList()
        public var max: Int = 0
        public var min: Int = 0


        public var state: Int = 0


        //状态
        public var mental_status: Int = 0
        /**
         * Each status field pairs with the value field of the same prefix below, and both default
         * to 0.
         */
        public var fatigue_status: Int = 0
        public var hrv_status: Int = 0
        public var hdrisk_status: Int = 0

        //指标
        public var mental_value: Int = 0 //精神压力
        public var fatigue_value: Int = 0 //身体疲劳
        public var hrv_value: Int = 0
        public var hdrisk_value: Int = 0 //心脏风险

        public var suggestion: String = ""
        public var healthCareAdvice: String = ""
        public var filePath: String = ""
        var count: Int = 0
        var heartbeatRate = 0
        var fileImagePathList: List<fileImageItem> = ArrayList()

        /**
         * String counterparts of the hrv, mental, fatigue and hdrisk figures, held apart from the
         * Int value fields with nothing here syncing them.
         */
        var hrv: String = ""
        var mentalPressure: String = ""
        var fatigue: String = ""
        var hdrisk: String = ""

        /**
         * Nullable and starting as null, unlike normalList and fileImagePathList, so callers must
         * check for null before iterating.
         */
        var extList: ArrayList<TargetBean>? = null
    }

    public class fileImageItem {
        public var description: String = ""
        public var fileImagePath: String = ""
    }

    public class NormalList {
        public var state: Int = 0
        public var name: String = ""
        public var value: String = ""
        public var range: String = ""
        public var company: String = ""
        public var ecg: String = ""

    }
}
