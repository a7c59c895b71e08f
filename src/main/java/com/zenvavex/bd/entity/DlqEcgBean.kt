/*
 * Extends EcgBean with device, patient, timing and error strings, each defaulting to empty.
 */
package com.zenvavex.bd.entity

import com.evmelor.sdk.ecg.bean.EcgBean

class DlqEcgBean:EcgBean() {
    var deviceSn:String = ""
    var patientUserId:String = ""
    var ecgStartTime:String = ""
    var startUploadTime:String = ""
    var endUploadTime:String = ""
    var error:String = ""
}
