/*
 * Subclasses the report bean and keeps another report instance in its mutable data.
 */
package com.zenvavex.bd.entity

class EcgDetailAnalysisResultBean:EcgDetailReportBean(){
    var data: EcgDetailReportBean = EcgDetailReportBean()
}
