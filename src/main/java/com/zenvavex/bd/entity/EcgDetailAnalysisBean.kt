/*
 * It is itself an EcgDetailReportBean, yet it also wraps another one in data.
 */
package com.zenvavex.bd.entity

class EcgDetailAnalysisBean : EcgDetailReportBean() {
    var data: EcgDetailReportBean = EcgDetailReportBean()
}
