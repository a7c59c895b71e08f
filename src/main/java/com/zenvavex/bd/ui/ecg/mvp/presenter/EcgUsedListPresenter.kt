/*
 * Loads paged ECG monitoring records for IEcgUsedListView and downloads an XLSX export of device
 * usage state. fetchBdAllocation reads page, pageSize and isFirst, which this class does not
 * declare. Apart from clearing isFirst, it leaves them unchanged, and it uses page to choose
 * between content, empty and append handling. exportExgState writes the download to a cache file
 * and gives the view that file's path once the download reports it is finished.
 */
package com.zenvavex.bd.ui.ecg.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.base.utils.FileUtil
import com.zenvavex.bd.entity.MonitoringEcgRecordBean
import com.zenvavex.bd.entity.MonitoringStatisticsBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.ecg.activity.EcgUsedStateActivity
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgUsedListView
import com.zenvavex.http.base.DownLoadUtil
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener
import com.zenvavex.http.down.DownloadListener
import com.hjq.toast.ToastUtils
import okhttp3.ResponseBody

class EcgUsedListPresenter : BasePresenter<IEcgUsedListView>() {

    fun fetchBdAllocation(allocationType: String, monitorBean: MonitoringStatisticsBean.MonitorStatisticsVO) {
        // The loading state is shown only while isFirst is true. isFirst is cleared only after a
        // success, so a failed first load shows it again on retry.
        if (isFirst) view?.showLoading()
        val paramsMap = mutableMapOf<String, String>()
        paramsMap.put("page", page.toString())
        paramsMap.put("pageSize", pageSize.toString())
        paramsMap.put("startTime", monitorBean.startTime)
        paramsMap.put("hospitalId", monitorBean.hospitalId)
        paramsMap.put("userId", monitorBean.userId)
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).fetchBdAllocation(allocationType, paramsMap),
            object : ResponseListener<MonitoringEcgRecordBean> {
                override fun onSuccess(t: MonitoringEcgRecordBean) {
                    view?.hideLoadingDialog()
                    isFirst = false
                    // On page 1, a non-empty result shows content and the list, and an empty one
                    // shows the empty state. Any later page is always passed on, even with no
                    // elements. For example, page 3 with zero elements still reaches
                    // onMonitoringEcgListSuccess with an empty list.
                    if (page == 1) {
                        if (t.elements.isNotEmpty()) {
                            view?.showContent()
                            view?.onMonitoringEcgListSuccess(t)
                        } else {
                            view?.showEmpty("暂无监测统计记录")
                        }
                    } else {
                        view?.onMonitoringEcgListSuccess(t)
                    }
                }

                // isFirst is left as it was on error.
                override fun onError(code: String, err: String) {
                    view?.hideLoadingDialog()
                    view?.showFailure(err)
                }

                override fun onSuccess() {

                }
            }
        )
    }

    /**
     * ecgState.index selects the export in the API path, and ecgState.title names the cache file,
     * which gets the XLSX suffix.
     */
    fun exportExgState(startTime: String, hospitalId: String, ecgState: EcgUsedStateActivity.Companion.EcgState) {
        view?.showLoadingDialog("下载中")
        val paramsMap = mutableMapOf<String, String>()
        paramsMap.put("startTime", startTime)
        paramsMap.put("hospitalId", hospitalId)
        // The path is fixed before the download starts, so the file written and the path reported
        // to the view are the same.
        val filePath = FileUtil.createCacheFile(FileUtil.FileSuffix.XLSX.key, ecgState.title)
        DownLoadUtil().downLoadFile(
            filePath,
            DownLoadUtil().createApi(MainService::class.java).exportExgState(ecgState.index, paramsMap),
            object : DownloadListener {
                override fun onStart(responseBody: ResponseBody) {

                }

                // A failed download shows a toast with the error and closes the dialog, and
                // onExportFileSuccess is not called.
                override fun onError(error: String) {
                    ToastUtils.show("下载失败：$error")
                    view?.hideLoadingDialog()
                }

                // Intermediate progress is ignored. Only when isFinished is true is the dialog
                // closed and the file path handed to the view.
                override fun onProgress(read: Long, contentLength: Long, isFinished: Boolean) {
                    if (isFinished) {
                        view?.hideLoadingDialog()
                        view?.onExportFileSuccess(filePath)
                    }
                }
            }
        )

    }


}
