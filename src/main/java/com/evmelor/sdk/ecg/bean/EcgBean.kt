/*
 * Holds one measurement's summary as nullable strings, with the path of its ECG file.
 * SaveHisManager fills it after writing a history record.
 */
package com.evmelor.sdk.ecg.bean

import java.io.Serializable

/**
 * 一次测量的结果：心电文件和它的摘要
 */
open class EcgBean : Serializable {
    var filePath: String? = null            //心电文件路径
    var heart: String? = null               //心率
    var length: String? = null              //时长，秒
    var takeTime: String? = null            //开始测量时间，毫秒
    var rates: String? = null               //一段心电数据的十六进制
    var userNo: String? = null              //用户id
    var devId: String? = null               //设备序列号
    var bushu: String? = null               //步数
    var mode: String? = null                //0 常规，5 动态
    var wendu: String? = null               //体温，0.1 度
    /**
     * Highest and lowest per-second temperature of the record, in wendu's 0.1 degree units.
     */
    var maxWendu: String? = null
    var minWendu: String? = null
}
