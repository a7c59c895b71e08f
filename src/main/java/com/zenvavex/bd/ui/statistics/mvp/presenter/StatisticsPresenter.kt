/*
 * Backs the statistics screen with two inspect-data requests that take no parameters and two Excel
 * exports. Both inspect requests use the same bean type and report through
 * onMonitorInspectDataSuccess, so the view cannot tell them apart by callback. Each export builds
 * a query from the inherited page and pageSize plus a start time. It then creates an xlsx cache
 * file, streams the download into it and gives the path to the view once the download reports
 * done. Every call opens a loading dialog first, and each success or error callback closes it.
 */
package com.zenvavex.bd.ui.statistics.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.base.utils.FileUtil
import com.zenvavex.bd.entity.MonitorInspectDataBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.statistics.mvp.view.IStatisticsView
import com.zenvavex.http.base.DownLoadUtil
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener
import com.zenvavex.http.down.DownloadListener

import okhttp3.ResponseBody

class StatisticsPresenter : BasePresenter<IStatisticsView>() {
    /**
     * The result goes to the view unchanged; no paging or empty-state handling is applied.
     */
    fun fetchBdMonitorInspectData() {
        view?.showLoadingDialog("请求中")
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java)
            .fetchBdMonitorInspectData(), object : ResponseListener<MonitorInspectDataBean> {
            override fun onSuccess(t: MonitorInspectDataBean) {
                view?.hideLoadingDialog()
                view?.onMonitorInspectDataSuccess(t)
            }

            override fun onError(code: String, err: String) {
                view?.hideLoadingDialog()
                view?.showFailure(err)
            }

            override fun onSuccess() {}
        })
    }
    /**
     * Differs from fetchBdMonitorInspectData only in the endpoint; it shares the bean type and
     * view callback.
     */
    fun fetchBdAllocationInspectData() {
        view?.showLoadingDialog("请求中")
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java)
            .fetchBdAllocationInspectData(), object : ResponseListener<MonitorInspectDataBean> {
            override fun onSuccess(t: MonitorInspectDataBean) {
                view?.hideLoadingDialog()
                view?.onMonitorInspectDataSuccess(t)
            }

            override fun onError(code: String, err: String) {
                view?.hideLoadingDialog()
                view?.showFailure(err)
            }

            override fun onSuccess() {}
        })
    }
    /**
     * startTime is sent as the decimal text of the Long, so 42 becomes "42".
     */
    fun fetchMonitorExport(startTime: Long) {
        view?.showLoadingDialog("下载中")
        val map = mutableMapOf<String, String>()
        map["page"] = page.toString()
        map["pageSize"] = pageSize.toString()
        map["startTime"] = startTime.toString()
        // The path is created before the download starts so the completion branch can report that
        // same file.
        val filePath = FileUtil.createCacheFile(FileUtil.FileSuffix.XLSX.key, "监测")
        DownLoadUtil().downLoadFile(
            filePath,
            DownLoadUtil().createApi(MainService::class.java).fetchMonitorExport(map),
            object : DownloadListener {
                // Only closes the dialog; the error text is not forwarded to the view.
                override fun onError(error: String) {
                    view?.hideLoadingDialog()
                }

                // Nothing is done when the body first arrives; completion is handled in
                // onProgress.
                override fun onStart(responseBody: ResponseBody) {
                }

                override fun onProgress(
                    read: Long,
                    contentLength: Long,
                    isDone: Boolean
                ) {
                    // Intermediate progress is ignored, and the view receives the path only once
                    // isDone is true.
                    if (isDone) {
                        view?.hideLoadingDialog()
                        view?.showLoadingDialogSuccess(filePath)
                    }
                }
            })
    }
    /**
     * Same flow as fetchMonitorExport, but it uses a different endpoint and cache file label.
     */
    fun fetchAllocationExport(startTime: Long) {
        view?.showLoadingDialog("下载中")
        val map = mutableMapOf<String, String>()
        map["page"] = page.toString()
        map["pageSize"] = pageSize.toString()
        map["startTime"] = startTime.toString()
        val filePath = FileUtil.createCacheFile(FileUtil.FileSuffix.XLSX.key, "调拨")
        DownLoadUtil().downLoadFile(
            filePath,
            DownLoadUtil().createApi(MainService::class.java).fetchAllocationExport(map),
            object : DownloadListener {
                override fun onError(error: String) {
                    view?.hideLoadingDialog()
                }

                override fun onStart(responseBody: ResponseBody) {
                }

                override fun onProgress(
                    read: Long,
                    contentLength: Long,
                    isDone: Boolean
                ) {
                    if (isDone) {
                        view?.hideLoadingDialog()
                        view?.showLoadingDialogSuccess(filePath)
                    }
                }
            })
    }
}
