/*
 * Drives one ECG measurement: start() initializes the SDK and starts a ConManager that reports
 * back through the IView methods, each of which relays to the StaticEcgCallback. Once next() is
 * called, the connection manager is closed and a DataManager takes over, reporting waveform
 * buffers, sequence numbers, saving progress and the final EcgBean through the same interface.
 */
package com.evmelor.sdk.ecg.biz

import android.app.Activity

import com.evmelor.sdk.ecg.bean.EcgBean
import com.evmelor.sdk.ecg.ble.ConManager
import com.evmelor.sdk.ecg.ble.DataManager
import com.evmelor.sdk.ecg.ble.DataTask
import com.evmelor.sdk.ecg.ble.ecg.IView
import com.evmelor.sdk.ecg.util.EcgSdk

class StaticEcgBiz(var context: Activity, var callback: StaticEcgCallback) : IView {

    var conManager: ConManager? = null
    var dataManager: DataManager? = null

    companion object {
        @JvmStatic
        var length = 60
    }

    fun start() {
        EcgSdk.getInstance().init(context.applicationContext)
        // Reusing the existing ConManager makes a repeated start() restart the same manager
        // instead of creating another.
        if (conManager == null) {
            conManager = ConManager().apply {
                setCallback(this@StaticEcgBiz)
            }
        }
        conManager!!.start(context)
    }

    override fun connectUi() {
        callback.onConnecting()
    }

    override fun bleCheckFail() {
        callback.onBleIsClosed()
    }

    override fun timeOut(time: Int) {
        callback.onConnectCountdown(time)
        // 倒计时到30时按连接超时处理
        if (time == 30) {
            connectTimeOut()
        }
    }

    override fun connectTimeOut() {
        callback.onConnectTimeout()
    }

    override fun connectOk() {
        callback.onConnected()
    }

    override fun onElectricity(electricity: Int) {
        callback.onElectricity(electricity)
    }

    override fun startFail(cmd: Int) {
        callback.onSendCmdFail(cmd)
    }

    override fun setVersion(equVersion: String?) {
        callback.onVersion(equVersion)
    }

    override fun next(equVersion: String?) {
        // The conManager set by start() is closed here, which ends the connection stage before
        // data collection begins.
        conManager!!.close()
        dataManager = DataManager(length).apply {
            this.init(this@StaticEcgBiz, 0)
        }
    }

    override fun setNoEcg(eng: Int, leadoff: Int, hr: Int, temp: Int) {
        callback.onNoEcgData(eng, leadoff, hr, temp)
    }

    override fun seq(seq: Int) {
        callback.onSeq(seq)
    }

    override fun setBuffer(data: FloatArray?) {
        callback.onEcgData(data)
    }

    override fun finish(ecgBean: EcgBean?) {
        if (ecgBean == null) {
            callback.onMeasureFail()
        } else {
            callback.onUpload(ecgBean)
        }
    }

    override fun save(length: Int) {
        // Passes the raw length together with its text form from DynamciEcgBiz.secToTime.
        val time = DynamciEcgBiz.secToTime(length)
        callback.onDataSaving(length, time)
    }

    fun close() {
        conManager?.closeTimeout()
        DataTask.close()
    }
}
