/*
 * Requests one page of allocation statistics from MainService and passes the result to the view.
 * It uses the page, pageSize and isFirst state inherited from BasePresenter. Page 1 chooses
 * between showing content and an empty state, while later pages go straight to
 * onDistributionStatisticsSuccess.
 */
package com.zenvavex.bd.ui.statistics.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.DistributionStatisticsBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.statistics.mvp.view.IDistributionStatisticsView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class DistributionStatisticsPresenter : BasePresenter<IDistributionStatisticsView>() {
    /**
     * Sent only when it is non-empty and the caller passes isOpen true; otherwise the request has
     * no time filter.
     */
    var startTime: String = ""
    fun fetchDistributionStatistics(isOpen: Boolean) {
        // The full-screen loading state appears only while isFirst is still true.
        if (isFirst) view?.showLoading()
        val map = mutableMapOf<String, String>()
        map["page"] = page.toString()
        map["pageSize"] = pageSize.toString()
        if (isOpen && startTime.isNotEmpty()) map["startTime"] = startTime
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java)
            .fetchAllocationHospital(map), object : ResponseListener<DistributionStatisticsBean> {
            override fun onSuccess(t: DistributionStatisticsBean) {
                view?.hideLoadingDialog()
                // isFirst is cleared only on a page 1 success, so after a failed first page the
                // next call shows loading again.
                if (page == 1) {
                    isFirst = false
                    if (t.elements.isNotEmpty()) {
                        view?.showContent()
                        view?.onDistributionStatisticsSuccess(t)
                    } else {
                        view?.showEmpty("暂无调拨统计记录")
                    }
                } else {
                    view?.onDistributionStatisticsSuccess(t)
                }
            }

            // On failure the view gets both the error text and an empty state, whatever page was
            // requested.
            override fun onError(code: String, err: String) {
                view?.hideLoadingDialog()
                view?.showFailure(err)
                view?.showEmpty("网络请求错误")
            }

            // The success callback without a result does nothing here.
            override fun onSuccess() {}
        })
    }
}
