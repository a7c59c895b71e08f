/*
 * Extends the report type, and data holds a second report instance, freshly built by default.
 */
package com.zenvavex.bd.entity

class EcgDetailAnalysisIndexBean:EcgDetailReportBean(){
    var data: EcgDetailReportBean = EcgDetailReportBean()
}
