/*
 * Loads one page of detailed upload records filtered by time range and uploader, and routes the
 * result to the view. fetchUploadRecordInfo combines the paging state inherited from BasePresenter
 * with the three filter fields, so set those fields before calling it. A first page with no
 * elements shows the empty state, while later pages are passed on even when empty.
 */
package com.zenvavex.bd.ui.ecg.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.EcgUploadRecordIDetailItemBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgUploadDetailRecordView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class EcgUploadDetailRecordPresenter : BasePresenter<IEcgUploadDetailRecordView>(){

    /**
     * The three filters are sent as-is; when left empty, the key is still put in the query with an
     * empty value.
     */
    var startTime = ""

    var endTime = ""

    var uploadUserId = ""

    fun fetchUploadRecordInfo(){
        // isFirst is cleared only in onSuccess, so after a failed first load the next call shows
        // the full loading state again.
        if (isFirst) {
            view?.showLoading()
        }
        val map = mutableMapOf<String, String>().apply {
            put("page", page.toString())
            put("pageSize", pageSize.toString())
            put("startTime", startTime)
            put("endTime", endTime)
            put("uploadUserId", uploadUserId)
        }
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).run {
            fetchUploadRecordInfo(map)
        }, object : ResponseListener<EcgUploadRecordIDetailItemBean> {
            override fun onSuccess(t: EcgUploadRecordIDetailItemBean) {
                isFirst = false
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

            // A success without a body is ignored, so the loading state shown for a first load
            // stays on screen.
            override fun onSuccess() {

            }
        })
    }
}
