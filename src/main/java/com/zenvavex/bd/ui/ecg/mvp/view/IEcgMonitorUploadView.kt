/*
 * Callbacks for fetching a report number, fetching upload configuration and uploading an ECG file;
 * the last two return the DlqEcgBean involved, so each result maps to its file.
 */
package com.zenvavex.bd.ui.ecg.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.DlqEcgBean
import com.zenvavex.bd.entity.OosUploadBean

interface IEcgMonitorUploadView : IBaseView {
    fun onFetchReportNoFail(error: String)
    fun onFetchReportNoSuccess(reportNo: String)

    fun onFetchOssUploadConfigSuccess(result: OosUploadBean, ecgBean: DlqEcgBean)
    fun onFetchOssUploadConfigFail(ecgBean: DlqEcgBean)

    fun onUploadEcgFileSuccess(ecgHttpPath: String, ecgBean: DlqEcgBean)
    fun onUploadEcgFileFail(error: String, ecgBean: DlqEcgBean)
}
