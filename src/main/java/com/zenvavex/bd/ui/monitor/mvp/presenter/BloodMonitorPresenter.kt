/*
 * Uploads a new blood pressure or blood glucose record from a map of form values, showing a
 * loading dialog while the request runs. Both methods build a MainService, wrap the params in a
 * request body, and send it with HttpUtils. Either success callback closes the dialog and tells
 * the view the record was created. An error closes the dialog and shows only the message, ignoring
 * the code.
 */
package com.zenvavex.bd.ui.monitor.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.monitor.mvp.view.IBloodMonitorView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class BloodMonitorPresenter : BasePresenter<IBloodMonitorView>() {

    fun createBloodPressureRecord(params: Map<String, String>) {
        // Every view call uses a safe call, so a detached view just skips UI updates when the
        // response arrives.
        view?.showLoadingDialog("上传中")
        val service = HttpUtils.createApi(MainService::class.java)
        HttpUtils.sendHttp(
            service.createBloodPressure(
                HttpUtils.createRequestBody(
                    params
                )
            ),
            object : ResponseListener<String> {
                override fun onSuccess(result: String) {
                    view?.hideLoadingDialog()
                    view?.createRecordSuccess()
                }

                // The no-body success is treated exactly like a success with a body, so the view
                // is told either way.
                override fun onSuccess() {
                    view?.hideLoadingDialog()
                    view?.createRecordSuccess()
                }

                override fun onError(code: String, err: String) {
                    view?.hideLoadingDialog()
                    view?.showFailure(err)
                }
            })
    }

    /**
     * Same flow as the blood pressure upload, except that it posts to the glucose endpoint.
     */
    fun createBloodGlucoseRecord(params: Map<String, String>) {
        view?.showLoadingDialog("上传中")
        val service = HttpUtils.createApi(MainService::class.java)
        HttpUtils.sendHttp(
            service.createBloodGlucoseRecord(
                HttpUtils.createRequestBody(
                    params
                )
            ),
            object : ResponseListener<String> {
                override fun onSuccess(result: String) {
                    view?.hideLoadingDialog()
                    view?.createRecordSuccess()
                }

                override fun onSuccess() {
                    view?.hideLoadingDialog()
                    view?.createRecordSuccess()
                }

                override fun onError(code: String, err: String) {
                    view?.hideLoadingDialog()
                    view?.showFailure(err)
                }
            })
    }

}
