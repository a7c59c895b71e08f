/*
 * Drives the ECG device export and upload steps for IEcgUploadView by wrapping MainService calls
 * and an OssManager upload, and reports each result through view callbacks. The beans passed in
 * are handed back in those callbacks, so the view can chain the steps. fetchEquipmentStateInfo
 * fills ecgDeviceBean.id, which modifyEcgHttpState then passes as the first API argument.
 * fetchOssUploadConfig delivers the OosUploadBean that uploadEcgFile consumes, and the OSS path
 * from that upload is what fetchEcgReportNo sends as fileEcgPath. Every view call uses a safe
 * call, so results are dropped while view is null.
 */
package com.zenvavex.bd.ui.ecg.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.BatchEcgInfoBean
import com.zenvavex.bd.entity.DlqEcgBean
import com.zenvavex.bd.entity.EcgDetailBinderBean
import com.zenvavex.bd.entity.EcgDeviceBean
import com.zenvavex.bd.entity.OosUploadBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.type.AliUpType
import com.zenvavex.bd.type.DeviceStatementType
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgUploadView
import com.zenvavex.bd.ui.mine.activity.MineActivity
import com.zenvavex.bd.utils.oss.OssManager
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class EcgUploadPresenter : BasePresenter<IEcgUploadView>() {

    /**
     * Queries the batch-state endpoint for one device only, since deviceSnList carries just this
     * bean's serial. It hands the matching element, filled in with local details, to the view.
     */
    fun fetchEcgHttpStatus(ecgBean: EcgDeviceBean) {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap.put("deviceSnList", ecgBean.deviceSn)
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).fetchBatchEcgState(paramsMap),
            object : ResponseListener<BatchEcgInfoBean> {
                override fun onSuccess(t: BatchEcgInfoBean) {

                        view?.hideLoadingDialog()

                    // return@forEach skips elements with another serial, and return@jumpout ends
                    // the loop after the first match. For elements [A, B, B] when asking for B, A
                    // is skipped, the first B is reported and the second B is never seen. If
                    // nothing matches, the view gets no callback at all.
                    run jumpout@{
                        t.elements.forEach {
                            if (ecgBean.deviceSn != it.deviceSn) return@forEach
                            // A null status from the server defaults to the DEVICE_IDLE name, so
                            // the view always receives a status string.
                            if (it.deviceStatus == null) {
                                it.deviceStatus = DeviceStatementType.DEVICE_IDLE.name
                            }
                            // mac and battery are copied from the passed-in bean and canConnect is
                            // forced true on the response element before it reaches the view.
                            it.mac = ecgBean.mac
                            it.battery = ecgBean.battery
                            it.canConnect = true

                                view?.onRevertBatchHttpInfoSuccess(it)

                            return@jumpout
                        }
                    }
                }

                override fun onSuccess() {

                }

                override fun onError(code: String, err: String) {

                        view?.hideLoadingDialog()

                }
            }
        )
    }

    /**
     * Sets the device to DEVICE_EXPORT on the server for this patient. ecgDeviceBean.id is used as
     * the first API argument, so it must already be set, for example by fetchEquipmentStateInfo's
     * success callback.
     */
    fun modifyEcgHttpState(ecgDeviceBean: EcgDeviceBean) {
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap.put("deviceSn", ecgDeviceBean.deviceSn)
        paramsMap.put("patientUserId", ecgDeviceBean.patientUserId)
        paramsMap.put("deviceStatus", DeviceStatementType.DEVICE_EXPORT.name)
        paramsMap.put("ecgComingMode", "5")
        paramsMap.put("ecgStartTime", ecgDeviceBean.ecgStartTime.toString())
        paramsMap.put("firmwareVersion", ecgDeviceBean.version)

            view?.showLoadingDialog("")

        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).modifyEcgHttpState(
                ecgDeviceBean.id,
                com.zenvavex.http.base.HttpUtils.createRequestBody(paramsMap)
            ),
            object : ResponseListener<String> {
                override fun onSuccess(t: String) {

                        view?.hideLoadingDialog()

                        view?.onModifyEcgHttpStateSuccess(ecgDeviceBean)

                }

                // Both success variants report success with the same bean, so the view gets
                // onModifyEcgHttpStateSuccess whether or not the response carries a body.
                override fun onSuccess() {
                    view?.hideLoadingDialog()

                        view?.onModifyEcgHttpStateSuccess(ecgDeviceBean)

                }

                // The bean is passed back on failure so the view can tell which device the failed
                // update was for.
                override fun onError(code: String, err: String) {

                        view?.hideLoadingDialog()


                    view?.onModifyEcgHttpStateFail(ecgDeviceBean)

                }
            }
        )
    }

    /**
     * Looks up the binding record for this serial and patient. On success it writes the record id
     * into the caller's bean and returns that same bean to the view.
     */
    fun fetchEquipmentStateInfo(ecgDeviceBean: EcgDeviceBean) {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap.put("deviceSn", ecgDeviceBean.deviceSn)
        paramsMap.put("patientUserId", ecgDeviceBean.patientUserId)
        paramsMap.put("ecgComingMode", "5")

        view?.showLoadingDialog("")


        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).fetchEquipmentStateInfo(
                paramsMap
            ),
            object : ResponseListener<EcgDetailBinderBean> {
                override fun onSuccess(t: EcgDetailBinderBean) {
                    // The id is assigned before the view callback, so the view already sees it set
                    // when onFetchEcgBinderInfoSuccess runs.
                    ecgDeviceBean.id = t.id

                        view?.hideLoadingDialog()

                        view?.onFetchEcgBinderInfoSuccess(ecgDeviceBean)

                }

                override fun onSuccess() {

                }

                override fun onError(code: String, err: String) {

                        view?.hideLoadingDialog()

                        view?.onFetchEcgBinderInfoFail(ecgDeviceBean)

                }
            }
        )
    }
    /**
     * 获取Oss配置信息
     */
    fun fetchOssUploadConfig(ecgBean: DlqEcgBean) {
        // doctorUpload carries AliUpType.ECG_DATA.type, the same upload type that uploadEcgFile
        // later passes to OssManager.
        val paramsMap = mutableMapOf<String, Any>()
        val url = AliUpType.ECG_DATA.type
        paramsMap.put("doctorUpload", url)
        paramsMap.put("signContent", "android")
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).fetchOssUploadConfig(
                com.zenvavex.http.base.HttpUtils.createRequestBody(
                    paramsMap
                )
            ),
            object : ResponseListener<OosUploadBean> {
                // The DlqEcgBean is passed through unchanged so the view can hand it, together
                // with t, to uploadEcgFile.
                override fun onSuccess(t: OosUploadBean) {
                    view?.onFetchOssUploadConfigSuccess(t, ecgBean)
                }

                override fun onSuccess() {

                }

                // The server message is shown first, then the fail callback gets the bean so the
                // view knows which upload stopped.
                override fun onError(code: String, err: String) {
                    view?.showFailure(err)
                    view?.onFetchOssUploadConfigFail(ecgBean)
                }
            }
        )
    }


    /**
     * 上传文件
     */
    fun uploadEcgFile(uploadBean: OosUploadBean, ecgBean: DlqEcgBean) {
        // A new OssManager is built for each call from the fetched config. upload starts at once
        // with the bean's file path and its deviceSn as the second argument.
        OssManager(
            uploadBean, AliUpType.ECG_DATA,
            object : OssManager.OnUploadListener {
                // ossFilePath is what the view later feeds to fetchEcgReportNo as ecgHttpPath. A
                // success whose requestId differs from deviceSn ends with no callback at all.
                override fun onSuccess(localFilePath: String, ossFilePath: String, requestId: String) {
                    //判断request和设备sn号是否对应
                    if (ecgBean.deviceSn == requestId) {
                        view?.onUploadEcgFileSuccess(ossFilePath, ecgBean)
                    }
                }

                // Unlike success, a failure is forwarded whatever requestId it carries.
                override fun onFailure(failReason: String, requestId: String) {
                    view?.onUploadEcgFileFail(failReason, ecgBean)
                }

                // Progress is not reported to the view.
                override fun onProgress(position: Int, currentSize: Long, totalSize: Long) {
                }
            }
        ).upload(ecgBean.filePath, ecgBean.deviceSn)


    }

    /**
     * 获取报告单回调http
     */
    fun fetchEcgReportNo(ecgHttpPath: String, ecgBean: DlqEcgBean) {
        // Builds the report request from the bean and the uploaded path. length is sent as a
        // string, isDaily as the boolean false, and takeTime and startUploadTime as they are
        // stored on the bean.
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap.put("deviceSn", ecgBean.deviceSn)
        paramsMap.put("fileEcgPath", ecgHttpPath)
        paramsMap.put("length", ecgBean.length.toString())
        paramsMap.put("isDaily", false)
        paramsMap.put("userId", ecgBean.patientUserId)
        paramsMap.put("takeTime", ecgBean.ecgStartTime)
        paramsMap.put("startUploadTime", ecgBean.startUploadTime)
        // endUploadTime is stamped here, when the report request is made, as epoch milliseconds in
        // string form.
        paramsMap.put("endUploadTime", System.currentTimeMillis().toString())
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).fetchEcgReportNo(com.zenvavex.http.base.HttpUtils.createRequestBody(paramsMap)),
            object : ResponseListener<String> {
                // Neither success variant passes the response body on; the view only learns that
                // the request succeeded.
                override fun onSuccess(t: String) {

                        view?.onFetchReportNoSuccess()

                }

                override fun onSuccess() {

                        view?.onFetchReportNoSuccess()

                }

                // On failure the server message is shown before onFetchReportNoFail, which carries
                // no bean.
                override fun onError(code: String, err: String) {

                        view?.showFailure(err)

                        view?.onFetchReportNoFail()

                }
            }
        )
    }


    /**
     * type is only echoed back in onLoginOutSuccess. Only the no-argument onSuccess triggers that
     * callback, while the String variant does nothing.
     */
    fun loginOut(type: MineActivity.Companion.ExitType) {
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).loginOut(), object : ResponseListener<String> {
            override fun onSuccess(t: String) {
            }

            // On error the dialog is hidden and the server message shown, and onLoginOutSuccess is
            // not called.
            override fun onError(code: String, err: String) {
                view?.hideLoadingDialog()
                view?.showFailure(err)
            }

            override fun onSuccess() {
                view?.onLoginOutSuccess(type)
            }
        })
    }

}
