/*
 * Loads the paged list of upload records and, on request, the details of a single record.
 * fetchUploadRecord sends only the inherited page and pageSize values. It applies the first-page
 * rules used by the detail-record presenter. fetchUploadItemDetailRecord uses a loading dialog
 * instead of the full loading state. It hands the caller's list position back to the view together
 * with the result.
 */
package com.zenvavex.bd.ui.ecg.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.EcgUploadRecordBean
import com.zenvavex.bd.entity.EcgUploadRecordItemBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgUploadMainRecordView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class EcgUploadMainRecordPresenter : BasePresenter<IEcgUploadMainRecordView>(){

    fun fetchUploadRecord(){
        if (isFirst) {
            view?.showLoading()
        }
        val map = mutableMapOf<String, String>().apply {
            put("page", page.toString())
            put("pageSize", pageSize.toString())
        }
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).run {
            fetchUploadRecord(map)
        }, object : ResponseListener<EcgUploadRecordBean> {
            override fun onSuccess(t: EcgUploadRecordBean) {
                isFirst = false
                // For example, page 1 with zero elements calls showEmpty and never
                // onUploadRecordSuccess, while page 2 with zero elements still calls
                // onUploadRecordSuccess.
                if (page == 1) {
                    if (t.elements.isNotEmpty()) {
                        view?.showContent()
                        view?.onUploadRecordSuccess(t)
                    } else {
                        view?.showEmpty("暂无数据")
                    }
                } else {
                    view?.onUploadRecordSuccess(t)
                }
            }

            override fun onError(code: String, err: String) {
                view?.showFailure(err)
            }

            override fun onSuccess() {

            }
        })
    }

    fun fetchUploadItemDetailRecord(position: Int, uploadTime: Long){
        view?.showLoadingDialog("")
        val map = mutableMapOf<String, String>().apply {
            // The Long is sent as its decimal string; it is the only query parameter.
            put("uploadTime", uploadTime.toString())
        }
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).run {
            fetchUploadRecordItemDetails(map)
        }, object : ResponseListener<EcgUploadRecordItemBean> {
            override fun onSuccess(t: EcgUploadRecordItemBean) {
                view?.hideLoadingDialog()
                view?.onUploadRecordItemSuccess(position, t)
            }

            override fun onError(code: String, err: String) {
                view?.hideLoadingDialog()
                view?.showFailure(err)
            }

            // The dialog is still hidden when no body arrives, but the view then gets no item
            // callback for that position.
            override fun onSuccess() {
                view?.hideLoadingDialog()
            }
        })
    }
}
