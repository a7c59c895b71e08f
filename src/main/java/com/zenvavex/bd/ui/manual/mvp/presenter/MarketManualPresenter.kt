/*
 * Fetches one page of manuals using the page and pageSize inherited from BasePresenter, and routes
 * the result to the list view. The caller must set page before each call, because this code never
 * changes it.
 */
package com.zenvavex.bd.ui.manual.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.MarketManualBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.manual.mvp.view.IMarketManualView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class MarketManualPresenter : BasePresenter<IMarketManualView>() {

    fun fetchManuals() {
        // The full-page loading state shows only until a fetch first succeeds; isFirst stays true
        // after an error, so a retry shows loading again.
        if (isFirst) getView()?.showLoading()

        val params = LinkedHashMap<String, String>()
        params["page"] = page.toString()
        params["pageSize"] = pageSize.toString()

        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).fetchManual(params),
            object : ResponseListener<MarketManualBean> {
                override fun onSuccess(t: MarketManualBean) {

                    isFirst = false

                    // Only page 1 chooses between content and the empty state; for example, page 3
                    // with zero elements is still passed to onManualDatasSuccess, leaving
                    // end-of-list handling to the view.
                    if (page == 1) {
                        if (t.elements.isNotEmpty()) {
                            getView()?.showContent()
                            getView()?.onManualDatasSuccess(t)
                        } else {
                            getView()?.showEmpty("暂无数据")
                        }
                    } else {
                        getView()?.onManualDatasSuccess(t)

                    }

                }

                override fun onError(code: String, err: String) {
                    getView()?.showFailure(err)
                }

                override fun onSuccess() {}
            }
        )
    }

}
