/*
 * Talks to the server about one ECG device's collection record: it restores the device's batch
 * state, creates a record, looks up the record id and updates its status. The same EcgDeviceBean
 * is carried through these calls. queryEquipmentStateInfo writes the server id into it, and
 * putEcgHttpState then uses that id to address the record it modifies. Results come back to the
 * view through paired success and failure callbacks. The last three requests always send
 * ecgComingMode "5".
 */
package com.zenvavex.bd.ui.ecg.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.config.MainConstants
import com.zenvavex.bd.entity.BatchEcgInfoBean
import com.zenvavex.bd.entity.EcgDetailBinderBean
import com.zenvavex.bd.entity.EcgDeviceBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.type.DeviceStatementType
import com.zenvavex.bd.ui.ecg.mvp.view.IEcg24View
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class Ecg24Presenter : BasePresenter<IEcg24View>() {


    /**
     * Asks the server for the state of this one serial and hands the view the matching element,
     * merged with details known only locally.
     */
    fun fetchRevertEcgState(ecgBean: EcgDeviceBean) {
        val bodyParams = mutableMapOf(
            "deviceSnList" to ecgBean.deviceSn
        )
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).fetchBatchEcgState(bodyParams),
            object : ResponseListener<BatchEcgInfoBean> {

                override fun onSuccess(t: BatchEcgInfoBean) {
                    getView()?.hideLoadingDialog()
                    // Only the first element whose deviceSn matches is passed on, because the
                    // return leaves onSuccess and later duplicates are skipped. If nothing
                    // matches, the view gets no callback.
                    t.elements.forEach {
                        if (ecgBean.deviceSn == it.deviceSn) {
                            // A missing status is read as idle, so the view always receives a
                            // status name.
                            if (it.deviceStatus == null) {
                                it.deviceStatus = DeviceStatementType.DEVICE_IDLE.name
                            }
                            // mac and battery come from the local bean, not the reply, and
                            // canConnect is set to true before the element reaches the view.
                            it.mac = ecgBean.mac
                            it.battery = ecgBean.battery
                            it.canConnect = true
                            getView()?.onRevertBatchInfoSuccess(it)
                            return
                        }
                    }

                }

                override fun onSuccess() {}

                override fun onError(code: String, err: String) {
                    getView()?.hideLoadingDialog()
                }
            }
        )
    }


    /**
     * 新增一次二维码采集信息
     */
    fun addEquipmentState(
        patientUserId: String,
        idCard: String,
        deviceSn: String,
        version: String
    ) {
        getView()?.showLoadingDialog("")
        // The new record starts in the collecting state, and its start time is the current time in
        // milliseconds, sent as a string.
        val bodyParams = mutableMapOf(
            "deviceSn" to deviceSn,
            "ecgComingMode" to "5",
            "ecgStartTime" to System.currentTimeMillis().toString(),
            "patientUserId" to patientUserId,
            "deviceStatus" to DeviceStatementType.DEVICE_COLLECT.name
        )
        // An empty version leaves firmwareVersion out of the body instead of sending a blank
        // value.
        if (version.isNotEmpty()) {
            bodyParams["firmwareVersion"] = version
        }
        val qrOcrIdBean = MainConstants.mQrOcrIdBean

        // The three third-party numbers are added only when a stored QR/OCR record exists and its
        // idCard matches this one ignoring case. For example, an id ending in "x" matches a stored
        // one ending in "X".
        if (null != qrOcrIdBean && idCard.equals(qrOcrIdBean.idCard, true)) {
            bodyParams["thirdApplyNum"] = qrOcrIdBean.thirdApplyNum
            bodyParams["thirdCheckNum"] = qrOcrIdBean.thirdCheckNum
            bodyParams["thirdPatientId"] = qrOcrIdBean.thirdPatientId
        }
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java)
                .addEquipmentState(HttpUtils.createRequestBody(bodyParams)),
            object : ResponseListener<String> {
                override fun onSuccess(t: String) {
                    getView()?.onAddCollectStateSuccess(t)
                    getView()?.hideLoadingDialog()
                }

                override fun onSuccess() {}
                // The failure callback gets the error together with the same patient, id card and
                // serial values that were sent.
                override fun onError(code: String, err: String) {
                    getView()?.hideLoadingDialog()
                    getView()?.onAddCollectStateFail(code, err, patientUserId, idCard, deviceSn)
                }
            }
        )
    }


    /**
     * 查询服务器心电采集信息
     */
    fun queryEquipmentStateInfo(
        ecgDeviceBean: EcgDeviceBean
    ) {
        // The record is looked up by serial, patient and mode "5".
        val bodyParams = mutableMapOf(
            "deviceSn" to ecgDeviceBean.deviceSn,
            "patientUserId" to ecgDeviceBean.patientUserId,
            "ecgComingMode" to "5"
        )
        getView()?.showLoadingDialog("")
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).fetchEquipmentStateInfo(bodyParams),
            object : ResponseListener<EcgDetailBinderBean> {

                override fun onSuccess(t: EcgDetailBinderBean) {
                    // Only the id is taken from the reply. It is written into the caller's bean,
                    // and that same bean is handed back to the view.
                    ecgDeviceBean.id = t.id
                    getView()?.hideLoadingDialog()
                    getView()?.onQueryEcgBinderInfoSuccess(ecgDeviceBean)
                }

                override fun onSuccess() {}

                override fun onError(code: String, err: String) {
                    getView()?.hideLoadingDialog()
                    getView()?.onQueryEcgBinderInfoFail(ecgDeviceBean)
                }
            }
        )
    }


    /**
     * 修改一次二维码的采集信息
     */
    fun putEcgHttpState(
        ecgDeviceBean: EcgDeviceBean,
        deviceType: DeviceStatementType,
        version: String
    ) {
        val bodyParams = mutableMapOf<String, String>()
        // A start time of 0 counts as unset, so the current time is stored back into the bean. A
        // first call with 0 sets the time, and later updates reuse that same value.
        if (ecgDeviceBean.ecgStartTime == 0L) {
            ecgDeviceBean.ecgStartTime = System.currentTimeMillis()
        }
        bodyParams["deviceSn"] = ecgDeviceBean.deviceSn
        bodyParams["patientUserId"] = ecgDeviceBean.patientUserId
        bodyParams["deviceStatus"] = deviceType.name
        bodyParams["ecgComingMode"] = "5"
        bodyParams["ecgStartTime"] = ecgDeviceBean.ecgStartTime.toString()
        // Unlike addEquipmentState, firmwareVersion is sent here even when version is empty.
        bodyParams["firmwareVersion"] = version

        getView()?.showLoadingDialog("")
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java)
                .modifyEcgHttpState(ecgDeviceBean.id, HttpUtils.createRequestBody(bodyParams)),
            object : ResponseListener<String> {

                // Success for this request arrives through the payload-less onSuccess. That
                // callback closes the dialog and returns the bean with the status that was
                // requested.
                override fun onSuccess(t: String) {}
                override fun onSuccess() {
                    getView()?.hideLoadingDialog()
                    getView()?.onPutEcgBinderStateSuccess(ecgDeviceBean, deviceType)
                }

                override fun onError(code: String, err: String) {
                    getView()?.hideLoadingDialog()
                    getView()?.onPutEcgBinderStateFail(ecgDeviceBean, deviceType)
                }
            }
        )
    }
}
