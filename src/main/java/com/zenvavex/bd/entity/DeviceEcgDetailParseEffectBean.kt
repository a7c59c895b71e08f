/*
 * View-model wrapper whose data starts as a new EcgParseReportBean, so it is never null before
 * assignment.
 */
package com.zenvavex.bd.entity

class DeviceEcgDetailParseEffectBean : BaseCustomViewModel() {
    var data: EcgParseReportBean = EcgParseReportBean()
}
