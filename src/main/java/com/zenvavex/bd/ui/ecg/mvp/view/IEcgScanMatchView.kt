/*
 * Has the same callback set as IEcg24View, but every parameter is non-null: binding query, binding
 * state update with its DeviceStatementType, collection record creation and batch revert.
 */
package com.zenvavex.bd.ui.ecg.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.EcgDeviceBean
import com.zenvavex.bd.type.DeviceStatementType

/**
 * @Tip 扫码配对扫码心电合并模式
 */
interface IEcgScanMatchView : IBaseView {
    fun onQueryEcgBinderInfoSuccess(result: EcgDeviceBean)
    fun onQueryEcgBinderInfoFail(result: EcgDeviceBean)

    fun onPutEcgBinderStateSuccess(result: EcgDeviceBean, deviceType: DeviceStatementType)
    fun onPutEcgBinderStateFail(result: EcgDeviceBean, deviceType: DeviceStatementType)

    fun onAddCollectStateSuccess(id: String)
    fun onAddCollectStateFail(
        code: String,
        error: String,
        patientUserId: String,
        idCard: String,
        deviceSn: String
    )

    fun onRevertBatchInfoSuccess(result: EcgDeviceBean)
}
