/*
 * Loads the paged heart-rate records of one patient, chosen by patientUserId, and hands each page
 * to the view. The list view shows the empty state only when page 1 comes back without elements.
 */
package com.zenvavex.bd.ui.ecg.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.EcgMonitorRecodeBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgMonitorRecordView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class EcgMonitorRecordPresenter : BasePresenter<IEcgMonitorRecordView>() {
    fun fetchMonitorRecord() {
        val params = mutableMapOf<String, Any>()
        if (isFirst()) {
            view?.showLoading()
        }
        params["page"] = page
        params["pageSize"] = pageSize
        // patientUserId must be set before calling; its default empty string would be sent as is.
        params["patientUserId"] = patientUserId
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).fetchHeartRateRecord(params),
            object : ResponseListener<EcgMonitorRecodeBean> {
                override fun onSuccess(t: EcgMonitorRecodeBean) {
                    // Later pages are passed on even when empty, so the view can tell the list has
                    // no more records.
                    if (page == 1) {
                        if (t.elements.isNotEmpty()) {
                            view?.onFetchMonitorRecordSuccess(t)
                        } else {
                            view?.showEmpty("")
                        }
                    } else {
                        view?.onFetchMonitorRecordSuccess(t)
                    }
                }

                override fun onSuccess() {
                }

                // Only a failure message is shown here; the view gets no separate failure
                // callback.
                override fun onError(code: String, err: String) {
                    view?.showFailure(err)
                }
            })
    }

    var patientUserId = ""
}
