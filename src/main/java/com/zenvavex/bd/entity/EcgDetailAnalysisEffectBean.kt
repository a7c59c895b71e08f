/*
 * Is itself a report bean and also holds a separate, initially empty one in data.
 */
package com.zenvavex.bd.entity

class EcgDetailAnalysisEffectBean:EcgDetailReportBean(){
    var data: EcgDetailReportBean = EcgDetailReportBean()
}
