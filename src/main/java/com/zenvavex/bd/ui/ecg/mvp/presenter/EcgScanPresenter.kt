/*
 * Asks the server for the batch state of the given serial list and hands the whole result to the
 * view. On error it shows the failure message instead. Both outcomes close the loading dialog,
 * though this method never opens it.
 */
package com.zenvavex.bd.ui.ecg.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.BatchEcgInfoBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgScanView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class EcgScanPresenter : BasePresenter<IEcgScanView>() {

    fun fetchRevertEcgState(batchEcgNo: String) {
        val childMap = mutableMapOf<String, String>()
        // The string is sent unchanged under deviceSnList, so any list formatting must already be
        // in batchEcgNo.
        childMap["deviceSnList"] = batchEcgNo
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java)
            .fetchBatchEcgState(childMap), object : ResponseListener<BatchEcgInfoBean> {

            override fun onError(mErrorReason: String, dataMessage: String) {
                view?.hideLoadingDialog()
                view?.showFailure(dataMessage)
            }

            override fun onSuccess() {}
            override fun onSuccess(dataBean: BatchEcgInfoBean) {
                view?.hideLoadingDialog()
                view?.onRevertBatchInfoSuccess(dataBean)
            }
        })
    }
}
