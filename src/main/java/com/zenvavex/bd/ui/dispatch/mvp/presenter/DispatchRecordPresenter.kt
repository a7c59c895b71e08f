/*
 * Loads pages of dispatch records, optionally filtered by hospital, and passes each page or an
 * empty state to the view. It uses the same inherited paging state as the receive list.
 */
package com.zenvavex.bd.ui.dispatch.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.DistributionReceiveBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.dispatch.mvp.view.IDispatchRecordView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class DispatchRecordPresenter : BasePresenter<IDispatchRecordView>() {
    /**
     * An empty id sends no hospitalId key, so the request is not filtered by hospital.
     */
    var id = ""

    fun fetchAllocationRecord() {
        val map = mutableMapOf<String, Any>()
        map["page"] = page
        map["pageSize"] = pageSize
        if (id.isNotEmpty()) map["hospitalId"] = id

        // Full-screen loading appears only until the first success clears isFirst.
        if (isFirst) view?.showLoading()

        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).fetchAllocationRecord(map), object : ResponseListener<DistributionReceiveBean> {
            override fun onSuccess(t: DistributionReceiveBean) {
                isFirst = false
                // An empty first page shows the empty state. A later page is passed to the view
                // even when empty, as in the receive list.
                if (t.elements.isNotEmpty() || page != 1) {
                    // showContent runs on every delivered page here, not only on page 1.
                    view?.showContent()
                    view?.onDispatchRecordSuccess(t)
                } else {
                    view?.showEmpty("暂无调拨记录")
                }
            }

            override fun onError(code: String, err: String) {
                view?.hideLoadingDialog()
                view?.showFailure(err)
            }

            override fun onSuccess() {}
        })
    }
}
