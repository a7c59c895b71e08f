/*
 * Fetches a third-party ECG report for a patient and report number and passes the parsed report to
 * the view. The loading dialog is shown before sending and hidden when the report arrives. Errors
 * reach onFetchEcgDetailFail with only the server message.
 */
package com.zenvavex.bd.ui.ecg.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.EcgDetailReportBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgDetailView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class EcgDetailPresenter : BasePresenter<IEcgDetailView>() {


    fun queryEcgReportResult(
        patientUserId: String,
        reportNo: String
    ) {
        getView()?.showLoadingDialog("获取结果中,请稍候")
        // The patient id is sent under the key "userId", and the map goes to
        // fetchThirdEcgReportResult directly, without createRequestBody.
        val bodyParams = mutableMapOf(
            "userId" to patientUserId,
            "reportNo" to reportNo
        )
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).fetchThirdEcgReportResult(bodyParams),
            object : ResponseListener<EcgDetailReportBean> {
                override fun onSuccess() {
                }

                override fun onSuccess(t: EcgDetailReportBean) {
                    getView()?.hideLoadingDialog()
                    getView()?.onFetchEcgDetailSuccess(t)
                }

                override fun onError(code: String, err: String) {
                    getView()?.onFetchEcgDetailFail(err)
                }
            }
        )
    }
}
