/*
 * Loads one page of monitoring statistics and hands it to the view. It relies on the inherited
 * page, pageSize and isFirst state. Page 1 chooses between content and an empty state, and later
 * pages go straight to onMonitoringStatisticsSuccess.
 */
package com.zenvavex.bd.ui.statistics.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.MonitoringStatisticsBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.statistics.mvp.view.IMonitoringStatisticsView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class MonitoringStatisticsPresenter : BasePresenter<IMonitoringStatisticsView>() {
    /**
     * Added to the query only when it is non-empty and fetchMonitorStatistics receives isOpen
     * true.
     */
    var startTime: String = ""
    fun fetchMonitorStatistics(isOpen: Boolean) {
        if (isFirst) view?.showLoading()
        val map = mutableMapOf<String, String>()
        if (isOpen && startTime.isNotEmpty()) map["startTime"] = startTime
        map["page"] = page.toString()
        map["pageSize"] = pageSize.toString()
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java)
            .fetchMonitorStatisticsHospital(map), object : ResponseListener<MonitoringStatisticsBean> {
            override fun onSuccess(t: MonitoringStatisticsBean) {
                view?.hideLoadingDialog()
                // Cleared on any successful response, not only page 1, so the loading state stops
                // after the first answer arrives.
                isFirst = false
                if (page == 1) {
                    if (t.elements.isNotEmpty()) {
                        view?.showContent()
                        view?.onMonitoringStatisticsSuccess(t)
                    } else {
                        view?.showEmpty("暂无监测统计记录")
                    }
                } else {
                    view?.onMonitoringStatisticsSuccess(t)
                }
            }

            // Errors only hide the dialog and show the failure text; no empty state is set here.
            override fun onError(code: String, err: String) {
                view?.hideLoadingDialog()
                view?.showFailure(err)
            }

            // The success callback without a result does nothing here.
            override fun onSuccess() {}
        })
    }
}
