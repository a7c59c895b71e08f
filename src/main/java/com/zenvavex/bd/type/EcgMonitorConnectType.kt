/*
 * Pairs each ECG device connection state with a status message and an icon; the two error states
 * carry -1 in place of an icon resource.
 */
package com.zenvavex.bd.type

import com.zenvavex.bd.R

enum class EcgMonitorConnectType (des:String,resId:Int) {
    NETWORK_ERROR("网络异常",-1),
    BLUETOOTH_ERROR("蓝牙异常",-1),
    ECG_CONNECTING("设备连接中…",R.mipmap.ic_ecg_connecting_state),
    ECG_CONNECT_SUCCESS("设备已连接",R.mipmap.ic_ecg_connect_success_state),
    ECG_CONNECT_TIMEOUT("设备连接失败",R.mipmap.ic_ecg_connect_fail_state),
    ECG_CONNECT_MEASURE_FAIL("设备连接断开",R.mipmap.ic_ecg_disconnect_state);

    var des: String
    var resId: Int

    init {
        this.des = des
        this.resId = resId
    }
}
