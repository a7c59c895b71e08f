/*
 * Loads pages of dispatch receive records and confirms a receipt, reporting each outcome to the
 * attached view. The page, pageSize and isFirst values come from BasePresenter.
 * fetchDispatchReceiveDatas shows full-screen loading only while isFirst is set, and clears it on
 * the first success. postAllocationConfirm shows a loading dialog and hides it on every callback
 * path. It passes the caller's position back so the view can find the row.
 */
package com.zenvavex.bd.ui.dispatch.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.dto.ReceiveDTO
import com.zenvavex.bd.entity.DistributionReceiveBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.dispatch.mvp.view.IDispatchReceiverView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class DispatchReceiverPresenter : BasePresenter<IDispatchReceiverView>() {
    fun fetchDispatchReceiveDatas() {
        val map = mutableMapOf<String, Any>()

        map["page"] = page
        map["pageSize"] = pageSize

        // isFirst is cleared only on success, so after a failed first load the next call shows
        // loading again.
        if (isFirst) view?.showLoading()

        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).fetchAllocationReceive(map), object : ResponseListener<DistributionReceiveBean> {
            override fun onSuccess(t: DistributionReceiveBean) {
                isFirst = false
                // Only page 1 chooses between content and the empty state. Later pages go straight
                // to the view even when empty, so the view must handle an empty append.
                if (page == 1) {
                    if (t.elements.isNotEmpty()) {
                        view?.showContent()
                        view?.onDispatchReceiverSuccess(t)
                    } else {
                        view?.showEmpty("暂无调拨领取记录")
                    }
                } else {
                    view?.onDispatchReceiverSuccess(t)
                }
            }

            override fun onError(code: String, err: String) {
                view?.hideLoadingDialog()
                view?.showFailure(err)
            }

            // The no-argument success gives the view no update for this list request.
            override fun onSuccess() {}
        })
    }

    fun postAllocationConfirm(position: Int, id: String, receiveRemarks: String) {
        view?.showLoadingDialog("领取中")
        val dto = ReceiveDTO(id, receiveRemarks)
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).postAllocationConfirm(HttpUtils.createRequestBody(dto))
                , object : ResponseListener<String> {

            // Both success variants hide the dialog and report the position, so the confirm counts
            // as done whichever one the listener calls.
            override fun onSuccess(t: String) {
                view?.hideLoadingDialog()
                view?.onAllocationConfirmSuccess(position)
            }

            override fun onSuccess() {
                view?.hideLoadingDialog()
                view?.onAllocationConfirmSuccess(position)
            }

            override fun onError(code: String, err: String) {
                view?.hideLoadingDialog()
                view?.showFailure(err)
            }
        })
    }
}
