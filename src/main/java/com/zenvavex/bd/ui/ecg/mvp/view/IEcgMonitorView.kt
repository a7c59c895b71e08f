/*
 * Callbacks for the monitor list, the patient info lookup and the resign-doctor step; patient info
 * comes back with the QrOcrIdBean that started it, and a list failure carries a code and a
 * message.
 */
package com.zenvavex.bd.ui.ecg.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.EcgMonitorMainItemBean
import com.zenvavex.bd.entity.PatientInfoBean
import com.zenvavex.bd.entity.QrOcrIdBean

interface IEcgMonitorView : IBaseView {
    fun onFetchMonitorListRecordSuccess(result: EcgMonitorMainItemBean)
    fun onFetchMonitorListRecordFail(code: String, err: String)

    fun onFetchPatientInfoSuccess(
        idBean: QrOcrIdBean,
        result: PatientInfoBean
    )


    fun onResignDoctorSuccess(result: QrOcrIdBean)
}
