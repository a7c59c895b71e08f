/*
 * Fetches paged blood monitoring records for one patient, using three endpoints that all share the
 * same paging fields and one EcgMonitorRecodeBean result. Each method sends page, pageSize and
 * patientUserId. The loading view is shown only while isFirst is true. On the first page, an empty
 * result switches to the empty state, and a non-empty one shows content and passes the result on.
 * Later pages are always passed straight to the view.
 */
package com.zenvavex.bd.ui.monitor.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.EcgMonitorRecodeBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.monitor.mvp.view.IBloodMonitorRecordView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class BloodMonitorRecordPresenter : BasePresenter<IBloodMonitorRecordView>() {

    /**
     * Must be set before any fetch; when it is left empty, the request sends an empty
     * patientUserId.
     */
    var patientUserId = ""

    fun fetchMonitorRecord() {
        val map = mutableMapOf<String, Any>()
        // After the first non-empty first page, isFirst is false, so later refreshes keep the
        // current content instead of showing the loading view.
        if (isFirst) {
            view?.showLoading()
        }
        map["page"] = page
        map["pageSize"] = pageSize
        map["patientUserId"] = patientUserId
        val service = HttpUtils.createApi(MainService::class.java)
        HttpUtils.sendHttp(
            service.fetchHeartRateRecord(map),
            object : ResponseListener<EcgMonitorRecodeBean> {
                override fun onSuccess(result: EcgMonitorRecodeBean) {
                    if (page == 1) {
                        // An empty first page goes to showEmpty without calling
                        // onFetchMonitorRecordSuccess, so the view's own refresh handling never
                        // runs for it.
                        if (result.elements.isNotEmpty()) {
                            isFirst = false
                            view?.showContent()
                            view?.onFetchMonitorRecordSuccess(result)
                        } else {
                            view?.showEmpty("")
                        }
                    } else {
                        view?.onFetchMonitorRecordSuccess(result)
                    }
                }

                // A success without a body leaves the view unchanged.
                override fun onSuccess() {

                }

                // Errors only show the message; page is left at whatever the caller set.
                override fun onError(code: String, err: String) {
                    view?.showFailure(err)
                }
            })
    }

    /**
     * Identical to fetchMonitorRecord apart from the blood pressure endpoint.
     */
    fun fetchMonitorBloodPressureRecord() {
        val map = mutableMapOf<String, Any>()
        if (isFirst) {
            view?.showLoading()
        }
        map["page"] = page
        map["pageSize"] = pageSize
        map["patientUserId"] = patientUserId
        val service = HttpUtils.createApi(MainService::class.java)
        HttpUtils.sendHttp(
            service.fetchBloodPressureRecord(map),
            object : ResponseListener<EcgMonitorRecodeBean> {
                override fun onSuccess(result: EcgMonitorRecodeBean) {
                    if (page == 1) {
                        if (result.elements.isNotEmpty()) {
                            isFirst = false
                            view?.showContent()
                            view?.onFetchMonitorRecordSuccess(result)
                        } else {
                            view?.showEmpty("")
                        }
                    } else {
                        view?.onFetchMonitorRecordSuccess(result)
                    }
                }

                override fun onSuccess() {

                }

                override fun onError(code: String, err: String) {
                    view?.showFailure(err)
                }
            })
    }

    /**
     * Same paging flow, using the blood glucose endpoint.
     */
    fun fetchMonitorBloodGlucoseRecord() {
        val map = mutableMapOf<String, Any>()
        if (isFirst) {
            view?.showLoading()
        }
        map["page"] = page
        map["pageSize"] = pageSize
        map["patientUserId"] = patientUserId
        val service = HttpUtils.createApi(MainService::class.java)
        HttpUtils.sendHttp(
            service.fetchBloodGlucoseRecord(map),
            object : ResponseListener<EcgMonitorRecodeBean> {
                override fun onSuccess(result: EcgMonitorRecodeBean) {
                    if (page == 1) {
                        // Unlike the other two methods, isFirst is cleared here even when the
                        // first page is empty, so the loading view is not shown again on later
                        // calls.
                        isFirst = false
                        if (result.elements.isNotEmpty()) {
                            view?.showContent()
                            view?.onFetchMonitorRecordSuccess(result)
                        } else {
                            view?.showEmpty("")
                        }
                    } else {
                        view?.onFetchMonitorRecordSuccess(result)
                    }
                }

                override fun onSuccess() {

                }

                override fun onError(code: String, err: String) {
                    view?.showFailure(err)
                }
            })
    }

}
