/*
 * Keeps a scanned ECG device's record in step with the server. It can look up the device's batch
 * state, create a collection record, query the latest record for its id, and change the record's
 * status. queryEquipmentStateInfo copies the server id onto the EcgDeviceBean, and putEcgHttpState
 * puts that id in its request, so the query has to succeed before a status change can target the
 * right record. The methods that open the loading dialog close it on both success and error, and
 * fetchRevertEcgState closes it without opening it.
 */
package com.zenvavex.bd.ui.ecg.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.config.MainConstants
import com.zenvavex.bd.entity.BatchEcgInfoBean
import com.zenvavex.bd.entity.EcgDetailBinderBean
import com.zenvavex.bd.entity.EcgDeviceBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.type.DeviceStatementType
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgScanMatchView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

/**
 * desc: 扫码匹配心电设备
 */
class EcgScanMatchPresenter : BasePresenter<IEcgScanMatchView>() {

    /**
     * Sends this one serial as the list. On success it takes the first element whose serial
     * matches and fills it in from the local bean. If nothing matches, or on error, the view gets
     * no result callback, only the dialog close.
     */
    fun fetchRevertEcgState(ecgBean: EcgDeviceBean) {
        val childMap = mutableMapOf<String, String>()
        childMap["deviceSnList"] = ecgBean.deviceSn
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java)
            .fetchBatchEcgState(childMap), object : ResponseListener<BatchEcgInfoBean> {

            override fun onError(mErrorReason: String, dataMessage: String) {
                view?.hideLoadingDialog()
            }

            override fun onSuccess() {}
            override fun onSuccess(dataBean: BatchEcgInfoBean) {
                view?.hideLoadingDialog()
                for (index in dataBean.elements) {
                    if (ecgBean.deviceSn == index.deviceSn) {
                        // A record with no status is treated as idle.
                        if (index.deviceStatus == null
                        ) {
                            index.deviceStatus =
                                DeviceStatementType.DEVICE_IDLE.name
                        }
                        index.mac = ecgBean.mac
                        index.battery = ecgBean.battery
                        // The match is marked connectable, and the local mac and battery values
                        // overwrite the server element's values.
                        index.canConnect = true
                        view?.onRevertBatchInfoSuccess(index)
                        return
                    }
                }
            }
        })
    }

    /**
     * 新增采集记录
     */
    fun addEquipmentState(
        patientUserId: String,
        idCard:String,
        deviceSn: String,
        version: String
    ) {
        view?.showLoadingDialog("")
        val childMap = mutableMapOf<String, String>()
        childMap["deviceSn"] = deviceSn
        // All three requests in this class that set a coming mode use the same value "5".
        childMap["ecgComingMode"] = "5"
        // The start time is the current time in milliseconds, sent as a string.
        childMap["ecgStartTime"] = System.currentTimeMillis().toString()
        childMap["patientUserId"] = patientUserId
        childMap["deviceStatus"] =
            DeviceStatementType.DEVICE_COLLECT.name
        // An empty firmware version is left out of the request instead of being sent blank.
        if (version.isNotEmpty()) {
            childMap["firmwareVersion"] = version
        }
        // The third-party ids are attached only when a scanned id record is held and its idCard
        // matches ignoring case, for example "abc" against "ABC".
        val ocrIdBean = MainConstants.mQrOcrIdBean
        if (ocrIdBean != null) {
            if (ocrIdBean.idCard.equals(idCard,true)) {
                childMap["thirdApplyNum"] = ocrIdBean.thirdApplyNum
                childMap["thirdCheckNum"] = ocrIdBean.thirdCheckNum
                childMap["thirdPatientId"] = ocrIdBean.thirdPatientId
            }
        }
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java)
                .addEquipmentState(HttpUtils.createRequestBody(childMap)),
            object : ResponseListener<String> {

                override fun onError(mErrorReason: String, dataMessage: String) {
                    view?.hideLoadingDialog()
                    // The failure passes back the original inputs together with both error
                    // strings.
                    view?.onAddCollectStateFail(
                        mErrorReason,
                        dataMessage,
                        patientUserId,
                        idCard,
                        deviceSn
                    )
                }

                override fun onSuccess() {}
                override fun onSuccess(dataBean: String) {
                    // The success result is delivered before the dialog is closed.
                    view?.onAddCollectStateSuccess(dataBean)
                    view?.hideLoadingDialog()
                }
            })
    }

    /**
     * 查询设备最新状态
     */
    fun queryEquipmentStateInfo(ecgDeviceBean: EcgDeviceBean) {
        val childMap = mutableMapOf<String, String>()
        childMap["deviceSn"] = ecgDeviceBean.deviceSn
        childMap["patientUserId"] = ecgDeviceBean.patientUserId
        childMap["ecgComingMode"] = "5"
        view?.showLoadingDialog("")
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java)
                .fetchEquipmentStateInfo(childMap),
            object : ResponseListener<EcgDetailBinderBean> {

                override fun onError(mErrorReason: String, dataMessage: String) {
                    view?.hideLoadingDialog()
                    view?.onQueryEcgBinderInfoFail(ecgDeviceBean)
                }

                override fun onSuccess() {}
                override fun onSuccess(dataBean: EcgDetailBinderBean) {
                    // The server id is stored on the device bean, and putEcgHttpState later places
                    // it in its request.
                    ecgDeviceBean.id = dataBean.id
                    view?.hideLoadingDialog()
                    view?.onQueryEcgBinderInfoSuccess(ecgDeviceBean)
                }
            })
    }

    /**
     * 修改设备状态信息
     */
    fun putEcgHttpState(
        ecgDeviceBean: EcgDeviceBean,
        deviceType: DeviceStatementType,
        version: String
    ) {
        val childMap = mutableMapOf<String, String>()
        // A start time of 0 is treated as unset, so the first status change stamps the current
        // time on the bean and later changes reuse it.
        if (ecgDeviceBean.ecgStartTime == 0L) {
            ecgDeviceBean.ecgStartTime = System.currentTimeMillis()
        }
        childMap["deviceSn"] = ecgDeviceBean.deviceSn
        childMap["patientUserId"] = ecgDeviceBean.patientUserId
        childMap["deviceStatus"] = deviceType.name
        childMap["ecgComingMode"] = "5"
        childMap["ecgStartTime"] = ecgDeviceBean.ecgStartTime.toString()
        // Unlike addEquipmentState, the version is always sent, even when empty.
        childMap["firmwareVersion"] = version
        view?.showLoadingDialog("")
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java)
                .modifyEcgHttpState(
                    ecgDeviceBean.id,
                    HttpUtils.createRequestBody(childMap)
                ),
            object : ResponseListener<String> {

                override fun onError(mErrorReason: String, dataMessage: String) {
                    view?.hideLoadingDialog()
                    view?.onPutEcgBinderStateFail(ecgDeviceBean, deviceType)
                }

                // Success for this request is signalled through the no-argument callback, and the
                // typed callback below does nothing.
                override fun onSuccess() {
                    view?.hideLoadingDialog()
                    view?.onPutEcgBinderStateSuccess(ecgDeviceBean, deviceType)
                }

                override fun onSuccess(dataBean: String) {
                }
            })
    }
}
