/*
 * Loads the paged distribution list and the stock receive count for the dispatch management
 * screen. fetchDistribution uses page, pageSize and isFirst from BasePresenter. The full-page
 * loading state appears only until the first successful load; after that, further loads update
 * without it. fetchStockReceiveCount is independent and passes the count string straight to the
 * view.
 */
package com.zenvavex.bd.ui.dispatch.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.DistributionBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.dispatch.mvp.view.IDispatchManageView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class DispatchManagePresenter : BasePresenter<IDispatchManageView>() {

    fun fetchDistribution(){
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["page"] = page
        map["pageSize"] = pageSize
        // Only the first load shows the full-page loading state
        if (isFirst){
            view?.showLoading()
        }
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).fetchDistribution(map),
            object : ResponseListener<DistributionBean> {
                override fun onSuccess(t: DistributionBean) {
                    // Cleared only on success, so a failed first load shows the full-page loading
                    // state again on retry.
                    isFirst = false
                    view?.showContent()
                    view?.onDistributionSuccess(t)
                }

                override fun onSuccess() {}

                override fun onError(code: String, err: String) {
                    view?.hideLoadingDialog()
                    view?.showFailure(err)
                }
            })
    }

    /**
     * Needs no paging parameters. The view receives the raw count string before the loading dialog
     * is hidden.
     */
    fun fetchStockReceiveCount(){
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).fetchStockReceiveCount(),
            object : ResponseListener<String> {
                override fun onSuccess(t: String) {
                    view?.onReceiverCountSuccess(t)
                    view?.hideLoadingDialog()
                }

                override fun onSuccess() {}

                override fun onError(code: String, err: String) {
                    view?.hideLoadingDialog()
                    view?.showFailure(err)
                }
            })
    }
}
