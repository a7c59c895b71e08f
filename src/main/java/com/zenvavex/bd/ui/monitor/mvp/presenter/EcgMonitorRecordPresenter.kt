/*
 * Loads a patient's ECG monitoring records page by page and downloads a PDF to a local file,
 * passing each result to the attached view. fetchMonitorRecord takes the page number and page size
 * from the base presenter, so callers set the page before calling. The first-load flag decides
 * whether the full-screen loading state is shown, and it is cleared only when page one returns at
 * least one element. downloadPdf shows a dialog and reports success only when the download
 * listener signals completion, passing back the same path it was given.
 */
package com.zenvavex.bd.ui.monitor.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.base.utils.ThreadUtil
import com.zenvavex.bd.entity.EcgMonitorRecodeBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.monitor.mvp.view.IEcgMonitorRecordView
import com.zenvavex.http.base.DownLoadUtil
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener
import com.zenvavex.http.down.DownloadListener
import okhttp3.ResponseBody

class EcgMonitorRecordPresenter : BasePresenter<IEcgMonitorRecordView>() {
    /**
     * Sent unchanged as a request parameter; it stays empty unless the caller assigns it before
     * fetching.
     */
    var patientUserId = ""

    fun fetchMonitorRecord() {
        val map = mutableMapOf<String, Any>()
        if (isFirst()) {
            getView()?.showLoading()
        }
        map["page"] = getPage()
        map["pageSize"] = getPageSize()
        map["patientUserId"] = patientUserId
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).fetchHeartRateRecord(map),
            object : ResponseListener<EcgMonitorRecodeBean> {
                override fun onSuccess(t: EcgMonitorRecodeBean) {
                    // On page one, an empty list shows the empty state and leaves the first-load
                    // flag set, so the next fetch shows loading again. On later pages an empty
                    // list still goes to the view.
                    if (getPage() == 1) {
                        if (t.elements.isNotEmpty()) {
                            setFirst(false)
                            getView()?.showContent()
                            getView()?.onFetchMonitorRecordSuccess(t)
                        } else {
                            getView()?.showEmpty("")
                        }
                    } else {
                        getView()?.onFetchMonitorRecordSuccess(t)
                    }
                }

                // The success callback without a payload is ignored here.
                override fun onSuccess() {}
                override fun onError(code: String, err: String) {
                    getView()?.showFailure(err)
                }
            })
    }

    //pdf下载
    fun downloadPdf(pdfUrl: String, filePath: String) {
        ThreadUtil.isMainThread()
        getView()?.showLoadingDialog("下载中")
        DownLoadUtil().downLoadPdfFile(filePath,
            DownLoadUtil().createApi(MainService::class.java).downloadPdf(pdfUrl),
            object : DownloadListener {
                override fun onError(error: String) {
                    getView()?.hideLoadingDialog()
                    getView()?.showFailure(error)
                }

                // Progress updates before completion are ignored, so the dialog stays up until the
                // download finishes or fails.
                override fun onProgress(read: Long, contentLength: Long, isDone: Boolean) {
                    if (isDone) {
                        getView()?.hideLoadingDialog()
                        getView()?.onDownloadSuccess(filePath)
                    }
                }

                override fun onStart(responseBody: ResponseBody) {}
            })
    }

}
