/*
 * Callbacks for loading an ECG detail report: a report bean on success, an error string on
 * failure.
 */
package com.zenvavex.bd.ui.ecg.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.EcgDetailReportBean

interface IEcgDetailView : IBaseView {
    fun onFetchEcgDetailSuccess(result: EcgDetailReportBean)
    fun onFetchEcgDetailFail(err: String)
}
