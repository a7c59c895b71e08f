/*
 * Callbacks for the server upload flow: device binding lookup, report number fetch, upload
 * configuration, file upload, HTTP state change, batch revert and logout. Every step except revert
 * and logout has a success and a failure callback. The configuration and file callbacks carry the
 * DlqEcgBean being handled, and the report number callbacks carry no data.
 */
package com.zenvavex.bd.ui.ecg.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.DlqEcgBean
import com.zenvavex.bd.entity.EcgDeviceBean
import com.zenvavex.bd.entity.OosUploadBean
import com.zenvavex.bd.ui.mine.activity.MineActivity

/**
 * @Tip 服务器上传页
 */
interface IEcgUploadView : IBaseView {
    fun onFetchEcgBinderInfoSuccess(result: EcgDeviceBean?)
    fun onFetchEcgBinderInfoFail(ecgDeviceBean: EcgDeviceBean?)

    fun onFetchReportNoSuccess()
    fun onFetchReportNoFail()

    fun onFetchOssUploadConfigSuccess(result: OosUploadBean?, ecgBean: DlqEcgBean?)
    fun onFetchOssUploadConfigFail(ecgBean: DlqEcgBean?)

    fun onUploadEcgFileSuccess(ecgHttpPath: String, ecgBean: DlqEcgBean?)
    fun onUploadEcgFileFail(error: String, ecgBean: DlqEcgBean?)

    fun onModifyEcgHttpStateSuccess(ecgDeviceBean: EcgDeviceBean?)
    fun onModifyEcgHttpStateFail(ecgDeviceBean: EcgDeviceBean?)


    fun onRevertBatchHttpInfoSuccess(result: EcgDeviceBean?)

    fun onLoginOutSuccess(type: MineActivity.Companion.ExitType?)
}
