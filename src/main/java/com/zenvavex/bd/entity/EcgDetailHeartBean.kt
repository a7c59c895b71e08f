/*
 * Extends the report type while data carries a separate report object, created empty.
 */
package com.zenvavex.bd.entity

class EcgDetailHeartBean: EcgDetailReportBean(){
    var data: EcgDetailReportBean = EcgDetailReportBean()
}
