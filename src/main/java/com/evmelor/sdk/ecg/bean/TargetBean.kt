/*
 * Holds one report indicator's name, value, range and unit as strings, with an integer state.
 */
package com.evmelor.sdk.ecg.bean

import java.io.Serializable

/**
 * 报告中的一项指标
 */
class TargetBean : Serializable {
    var name: String? = null
    var value: String? = null
    var range: String? = null
    var company: String? = null             //单位
    var state = 0
}
