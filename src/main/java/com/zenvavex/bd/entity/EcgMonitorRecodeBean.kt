/*
 * Holds one page of ECG monitor records: the paging counters plus a mutable list of Element
 * entries, each describing a single uploaded recording with its hospital, uploader, patient,
 * analysis, audit and push details. Every property is a mutable var with a default value, so an
 * instance can be built empty and filled in afterwards. The elements list starts empty rather than
 * null.
 */
package com.zenvavex.bd.entity

import java.util.ArrayList

public class EcgMonitorRecodeBean {
    public var elements: MutableList<Element> = ArrayList()
    /**
     * Typed Nothing?, so the only value this property can ever hold is null.
     */
    public var expand: Nothing? = null
    public var page: Int = 0
    /**
     * A fresh instance reports 20 entries per page and page 0 until other values are assigned.
     */
    public var pageSize: Int = 20
    public var totalPage: Int = 0
    public var totalSize: Int = 0

    class Element {
        public var id: String = ""
        /**
         * 序列号
         */
        public var serialNumber: String = ""
        /**
         * 医院ID
         */
        public var hospitalId: String = ""
        /**
         * 医院名称
         */
        public var hospitalName: String = ""
        /**
         * 第三方检测数量
         */
        public var thirdCheckNum: String = ""
        /**
         * 检测时间
         */
        public var inspectionTime: String = ""
        /**
         * 上传人
         */
        public var uploadUserName: String = ""
        /**
         * 上传日期
         */
        public var createTime: String = ""

        /**
         * 有无AI分析
         */
        public var aiFlag: Boolean = false
        /**
         * Stored separately from aiFlag, and nothing here keeps the two consistent, so a true flag
         * can still sit beside a time of 0; the same holds for auditTime and pushTime.
         */
        public var aiTime: Long = 0

        /**
         * 有无审核
         */
        public var auditFlag: Boolean = false
        public var auditTime: Long = 0

        /**
         * 有无推送
         */
        public var pushFlag: Boolean = false
        public var pushTime: Long = 0

        /**
         * 记录长度
         */
        public var length : Int = 0

        public var detectType: String = ""
        public var reportNo: String = ""
        public var reportResult: String = ""
        public var equipmentResourceType: String = ""

        public var patientUserId: String = ""
        public var patientUserName: String = ""
        public var patientUserPhone: String = ""

        public var ecgUrl: String = ""
        public var diseaseType: String = ""
        public var auditStatus: String = ""
        public var auditorName: String = ""
        public var auditorUserId: String = ""
        public var diseaseStatus: String = ""
        public var glucoseScore: String = ""
        public var heartRateScore: String = ""
        public var heartRateStatus: String = ""

        public var pdfUrl: String = ""
        public var title: String = ""
        public var fileImagePath: String = ""
        /**
         * Both blood-pressure figures are whole numbers defaulting to 0, so an unset reading looks
         * the same as a zero reading.
         */
        public var diastoleLowPressure: Int = 0
        public var shrinkHighPressure: Int = 0

        public var name = ""

        public var isAnalysisIng = false //当前数据是否正在分析
    }
}
