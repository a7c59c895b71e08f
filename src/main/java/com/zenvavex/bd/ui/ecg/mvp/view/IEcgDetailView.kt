package com.zenvavex.bd.ui.ecg.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.EcgDetailReportBean

interface IEcgDetailView : IBaseView {
    /**
     * Success may deliver a null report, so the view must check for it.
     */
    fun onFetchEcgDetailSuccess(result: EcgDetailReportBean?)
    fun onFetchEcgDetailFail(err: String?)
}
