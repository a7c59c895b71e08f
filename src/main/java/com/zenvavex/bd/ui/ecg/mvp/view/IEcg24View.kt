/*
 * Declares paired success and failure callbacks for querying ECG device binding, updating binding
 * state and adding a collection record; every parameter is nullable.
 */
package com.zenvavex.bd.ui.ecg.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.EcgDeviceBean
import com.zenvavex.bd.type.DeviceStatementType

interface IEcg24View : IBaseView {
    fun onQueryEcgBinderInfoSuccess(result: EcgDeviceBean?)
    fun onQueryEcgBinderInfoFail(result: EcgDeviceBean?)


    fun onPutEcgBinderStateSuccess(result: EcgDeviceBean?, deviceType: DeviceStatementType?)
    fun onPutEcgBinderStateFail(result: EcgDeviceBean?, deviceType: DeviceStatementType?)

    fun onAddCollectStateSuccess(id: String?)
    /**
     * Failure also hands back the patient user id, id card and device serial the request used,
     * next to the code and error.
     */
    fun onAddCollectStateFail(
        code: String?,
        error: String?,
        patientUserId: String?,
        idCard: String?,
        deviceSn: String?
    )

    fun onRevertBatchInfoSuccess(result: EcgDeviceBean?)
}
