/*
 * Loads one manual's detail and marks a manual as read, moving the view between loading, content
 * and failure states. Each request goes through HttpUtils with a ResponseListener, and results
 * reach the view only through getView()?, so nothing is delivered while no view is attached.
 */
package com.zenvavex.bd.ui.manual.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.MarketManualDetailBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.manual.mvp.view.IMarketManualDetailView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class MarketManualDetailPresenter : BasePresenter<IMarketManualDetailView>() {

    fun fetchManualDetail(id: String) {
        getView()?.showLoading()

        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).fetchManualDetail(id),
            object : ResponseListener<MarketManualDetailBean> {
                // The detail arrives through the typed onSuccess, and the view is switched to
                // content before the data is handed over.
                override fun onSuccess(t: MarketManualDetailBean) {
                    getView()?.showContent()
                    getView()?.onManualDatasDetailSuccess(t)
                }

                override fun onError(code: String, err: String) {
                    getView()?.showFailure(err)
                }

                override fun onSuccess() {}
            }
        )

    }


    fun modifyManualRead(id: String){

        getView()?.showLoadingDialog("请求中")
        // The request body carries a single id field.
        val params = LinkedHashMap<String, String>()
        params["id"] = id

        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).modifyManualRead(HttpUtils.createRequestBody(params)),
            object : ResponseListener<String> {
                // This request reports success through the no-argument onSuccess, and both paths
                // hide the dialog before reporting so it never stays open.
                override fun onSuccess() {
                    getView()?.hideLoadingDialog()
                    getView()?.onModifyReadStateSuccess()
                }
                override fun onError(code: String, err: String) {
                    getView()?.hideLoadingDialog()
                    getView()?.showFailure(err)
                }

                override fun onSuccess(t: String) {}
            }
        )

    }

}
