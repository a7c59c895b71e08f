/*
 * Drives the dispatch launch screen: it loads allocation receive records, revokes an allocation,
 * loads a hospital's goods and submits a new dispatch, reporting each result to an
 * IDispatchLaunchView. The calls are independent of one another. The revoke, goods and submit
 * calls show a loading dialog before the request and hide it on error and on a typed success. The
 * record list uses the full-page loading state instead. For revoke and submit, the typed and
 * untyped onSuccess callbacks end the same way, so a response with or without a body counts as
 * success.
 */
package com.zenvavex.bd.ui.dispatch.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.bd.dto.StockAddLaunchDTO
import com.zenvavex.bd.entity.DistributionReceiveOwnBean
import com.zenvavex.bd.entity.HospitalSiteGoodsBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.dispatch.mvp.view.IDispatchLaunchView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class DispatchLaunchPresenter : BasePresenter<IDispatchLaunchView>() {

    /**
     * Enters full-page loading and fetches the receive records. Both success callbacks restore the
     * content view, so the page leaves the loading state even when the response has no body.
     */
    fun fetchAllocationReceiveOwn(){
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["page"] = page.toString()
        map["pageSize"] = pageSize.toString()
        map["userId"] = UserInfoUtil.userId
        view?.showLoading()
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).fetchAllocationReceiveOwn(),
            object : ResponseListener<DistributionReceiveOwnBean> {
                override fun onSuccess(t: DistributionReceiveOwnBean) {
                    view?.showContent()
                    view?.onDispatchReceiveOwnSuccess(t)
                }

                override fun onSuccess() {
                    view?.showContent()
                }

                override fun onError(code: String, err: String) {
                    view?.showFailure(err)
                }
            })
    }

    /**
     * Sends the given id to deleteAllocation. On success it hides the dialog, shows content and
     * notifies the view through onDeleteDispatchSuccess.
     */
    fun deleteAllocationOrder(id : String){
        view?.showLoadingDialog("撤销中")
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).deleteAllocation(id),
            object : ResponseListener<String> {
                override fun onSuccess(t: String) {
                    view?.hideLoadingDialog()
                    view?.showContent()
                    view?.onDeleteDispatchSuccess()
                }

                override fun onSuccess() {
                    view?.hideLoadingDialog()
                    view?.showContent()
                    view?.onDeleteDispatchSuccess()
                }

                override fun onError(code: String, err: String) {
                    view?.hideLoadingDialog()
                    view?.showFailure(err)
                }
            })
    }

    /**
     * Loads the goods for hospitalId. Here the view receives the goods before the dialog is
     * hidden.
     */
    fun fetchHospitalReceiverGoods(hospitalId : String) {
        view?.showLoadingDialog("加载中")
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).fetchAllocationReceiveGoods(hospitalId),
            object : ResponseListener<HospitalSiteGoodsBean> {
                override fun onSuccess(t: HospitalSiteGoodsBean) {
                    view?.onHospitalGoodsSuccess(t)
                    view?.hideLoadingDialog()
                }

                override fun onSuccess() {}

                override fun onError(code: String, err: String) {
                    view?.hideLoadingDialog()
                    view?.showFailure(err)
                }
            })
    }


    /**
     * Serializes the DTO into a request body with HttpUtils.createRequestBody and posts it. The
     * view is notified only after the dialog is hidden.
     */
    fun postDispatchRequest(stockAddLaunchDto: StockAddLaunchDTO) {
        view?.showLoadingDialog("请求中")
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).postLaunchDispatch(HttpUtils.createRequestBody(stockAddLaunchDto)),
            object : ResponseListener<String> {
                override fun onSuccess(t: String) {
                    view?.hideLoadingDialog()
                    view?.onDispatchLaunchSuccess()
                }

                override fun onSuccess() {
                    view?.hideLoadingDialog()
                    view?.onDispatchLaunchSuccess()
                }

                override fun onError(code: String, err: String) {
                    view?.hideLoadingDialog()
                    view?.showFailure(err)
                }
            })
    }
}
