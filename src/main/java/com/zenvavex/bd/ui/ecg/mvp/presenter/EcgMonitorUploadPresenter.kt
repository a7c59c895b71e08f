/*
 * Runs an ECG log upload in three network steps and reports each outcome to the view.
 * fetchOssUploadConfig gets the upload config that uploadEcgFile needs, and uploadEcgFile returns
 * the storage path that fetchEcgReportNo sends to the server. The same DlqEcgBean is passed into
 * every view callback, so the view can tell which recording a result belongs to.
 */
package com.zenvavex.bd.ui.ecg.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.DlqEcgBean
import com.zenvavex.bd.entity.OosUploadBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.type.AliUpType
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgMonitorUploadView
import com.zenvavex.bd.utils.oss.OssManager
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

/**
 * desc: 心电日志上传
 */
class EcgMonitorUploadPresenter : BasePresenter<IEcgMonitorUploadView>() {
    /**
     * 拉取配置参数
     */
    fun fetchOssUploadConfig(ecgBean: DlqEcgBean) {
        // The request asks for the config of the ECG-data upload type, marked as coming from
        // android.
        val childMap = mutableMapOf<String, String>()
        childMap["doctorUpload"] = AliUpType.ECG_DATA.type
        childMap["signContent"] = "android"
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java)
                .fetchOssUploadConfig(
                    HttpUtils.createRequestBody(
                        childMap
                    )
                ), object : ResponseListener<OosUploadBean> {

                override fun onError(mErrorReason: String, dataMessage: String) {
                    // The error text is written onto the bean before the callbacks, so the bean
                    // the view receives already carries the reason.
                    ecgBean.error = dataMessage
                    view?.showFailure(dataMessage)
                    view?.onFetchOssUploadConfigFail(ecgBean)
                }

                // The no-argument success callback does nothing here; only the typed one passes
                // the config on.
                override fun onSuccess() {}
                override fun onSuccess(dataBean: OosUploadBean) {
                    view?.onFetchOssUploadConfigSuccess(dataBean, ecgBean)
                }
            })
    }

    /**
     * 上传心电文件
     */
    fun uploadEcgFile(uploadBean: OosUploadBean, ecgBean: DlqEcgBean) {
        // A new OssManager is built for each call, and the device serial is passed as the request
        // id of the upload.
        OssManager(uploadBean, AliUpType.ECG_DATA, object : OssManager.OnUploadListener {
            override fun onSuccess(localFilePath: String, ossFilePath: String, requestId: String) {
                // Success is reported only when the returned request id equals this bean's device
                // serial; on a mismatch the view gets neither a success nor a failure callback.
                if (ecgBean.deviceSn == requestId)
                    view?.onUploadEcgFileSuccess(ossFilePath, ecgBean)
            }

            override fun onFailure(failReason: String, requestId: String) {
                // Failure is forwarded whatever the request id is.
                view?.onUploadEcgFileFail(failReason,ecgBean)
            }

            override fun onProgress(
                position: Int,
                currentSize: Long,
                totalSize: Long
            ) {

            }
        }).upload(ecgBean.filePath, ecgBean.deviceSn)

    }

    /**
     * 获取心电编码
     */
    fun fetchEcgReportNo(ecgHttpPath: String, ecgBean: DlqEcgBean) {

        // The values are typed Any because isDaily is a Boolean while the other values are
        // strings.
        val childMap = mutableMapOf<String, Any>()
        childMap["deviceSn"] = ecgBean.deviceSn
        childMap["fileEcgPath"] = ecgHttpPath
        childMap["length"] = ecgBean.length.toString()
        childMap["isDaily"] = true
        childMap["userId"] = ecgBean.patientUserId
        childMap["takeTime"] = ecgBean.ecgStartTime
        childMap["startUploadTime"] = ecgBean.startUploadTime
        // The end of the upload is stamped when this request is built, and is paired with
        // startUploadTime stored on the bean.
        childMap["endUploadTime"] = System.currentTimeMillis().toString()
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java)
                .fetchEcgReportNo(HttpUtils.createRequestBody(childMap)),
            object : ResponseListener<String> {

                override fun onError(mErrorReason: String, dataMessage: String) {
                    view?.showFailure(dataMessage)
                    view?.onFetchReportNoFail(dataMessage)
                }

                override fun onSuccess() {}
                // The report number comes back as a plain string.
                override fun onSuccess(dataBean: String) {
                    view?.onFetchReportNoSuccess(dataBean)
                }
            })
    }
}
