/*
 * Runs one ECG device session for an Activity and passes device events on to the
 * DynamicEcgCallback. It connects through ConManager, then either streams a live measurement
 * through Data24Manager or receives stored data through SaveHisManager. start() must run first.
 * The connection callback next() closes ConManager and picks the path from the stored mode, and
 * save() switches from live measurement to receiving stored data. ecgBean stores a finished result
 * so that a later receive timeout does not restart the connection.
 */
package com.evmelor.sdk.ecg.biz

import android.app.Activity
import android.app.AlertDialog

import com.evmelor.sdk.ecg.bean.EcgBean
import com.evmelor.sdk.ecg.ble.ConManager
import com.evmelor.sdk.ecg.ble.Data24Manager
import com.evmelor.sdk.ecg.ble.DataTask
import com.evmelor.sdk.ecg.ble.IHis
import com.evmelor.sdk.ecg.ble.SaveHisManager
import com.evmelor.sdk.ecg.ble.ecg.IView
import com.evmelor.sdk.ecg.util.EcgSdk
import com.evmelor.sdk.ecg.util.LocalLog
import com.evmelor.sdk.ecg.util.Utils

class DynamciEcgBiz(var context: Activity, var callback: DynamicEcgCallback) : IView, IHis {
    var data24Manager: Data24Manager? = null
    var conManager: ConManager? = null
    var saveHisManager: SaveHisManager? = null
    var seq: Int = 0
    var ecgBean: EcgBean? = null

    /**
     * 是否为第一次
     */
    var isFirst = true
    /**
     * -1 means cache clearing has not started. After that, it counts down from 100 to 0 to show
     * progress.
     */
    var sum = -1

    /**
     * HisTimeOut calls this again. The ConManager is created only when absent, and the existing
     * one is restarted.
     */
    fun start() {
        EcgSdk.getInstance().init(context.applicationContext)
        if (conManager == null) {
            conManager = ConManager()
            conManager!!.setCallback(this)
        }
        conManager!!.start(context)
    }

    fun stop() {
        if (data24Manager != null) {
            // Measurement stops only once seq reaches 300; before that, a dialog is shown and
            // measurement keeps running. Nothing happens if live measurement has not begun.
            if (seq >= 300) {
                data24Manager!!.stop(true)
                callback.onStoppedMeasure()
            } else {
                AlertDialog.Builder(context).setTitle("提示")
                    .setMessage("动态心电时间过短，请测满24小时").setPositiveButton("是", null).setCancelable(true)
                    .create().show()
            }
        }
    }

    /*************************  callbacks  */

    override fun bleCheckFail() {
        callback.onBleIsClosed()
    }

    override fun connectUi() {
        callback.onConnecting()
    }

    override fun timeOut(time: Int) {
        callback.onConnectCountdown(time)
        // A countdown value of 30 is forwarded and also reported as a connect timeout.
        if (time == 30) {
            connectTimeOut()
        }
    }

    override fun connectTimeOut() {
        LocalLog.writeLog("设备连接超时")
        callback.onConnectTimeout()
    }

    override fun connectOk() {
        callback.onConnected()
    }

    override fun onElectricity(electricityRate: Int) {
        callback.onElectricity(electricityRate)
    }

    override fun next(equVersion: String) {
        // The connection manager is released before a data manager takes over the device.
        if (conManager != null) {
            conManager!!.close()
            conManager = null
        }
        val mode = Utils.getMode()
        // Modes up to 5 start a live measurement, with isRunning set only for mode 5. Higher modes
        // go straight to receiving stored data.
        if (mode <= 5) {
            callback.onStartedMeasure()
            data24Manager = Data24Manager()
            data24Manager!!.isRunning = mode == 5
            data24Manager!!.init(this, 5)
        } else {
            //return to history
            saveHisManager = SaveHisManager.create()
            saveHisManager!!.init(this, 5)
            callback.onStartReceived()
        }
    }

    override fun startFail(cmd: Int) {
        when (cmd) {
            SaveHisManager.RECEIVE -> LocalLog.writeLog("发送接收数据指令失败")

            5 -> LocalLog.writeLog("发送24小时心电采集命令失败")

            99 -> LocalLog.writeLog("发送停止采集命令失败")

            SaveHisManager.LENGTH -> LocalLog.writeLog("发送获取长度指令失败")
        }
        callback.onSendCmdFail(cmd)
    }

    override fun setVersion(equVersion: String) {
        callback.onVersion(equVersion)
    }

    override fun setNoEcg(eng: Int, leadoff: Int, hr: Int, temp: Int) {
        callback.onNoEcgData(eng, leadoff, hr, temp)
    }

    override fun seq(seq: Int) {
        this.seq = seq
        // The first zero seq is reported as measure time 0. Each later zero reports cache-clearing
        // progress and skips onMeasureTime. Trace: sum goes from -1 to 100, giving "(0%)", then to
        // 99, giving "(1%)", and so on down to 1, giving "(99%)". At 0 the hint is empty, and sum
        // stays 0.
        if (seq == 0) {
            if (isFirst) {
                isFirst = false
            } else {
                if (sum == -1) {
                    sum = 100
                } else if (sum > 0) {
                    sum -= 1
                }
                val hint = if (sum > 0) "(" + (100 - sum) + "%)" else ""
                callback.onCacheClear(hint)
                return
            }
        }
        callback.onMeasureTime(seq)
    }

    override fun setBuffer(data: FloatArray) {
        callback.onEcgData(data)
    }

    override fun finish(ecgBean: EcgBean?) {
        // A null bean means the measurement produced nothing. A non-null bean is kept, which stops
        // HisTimeOut from reconnecting.
        if (ecgBean == null) {
            callback.onMeasureFail()
        } else {
            this.ecgBean = ecgBean
            callback.onUpload(ecgBean)
        }
    }

    override fun save(length: Int) {
        // Live measurement is closed first. The receiver is created only if it does not exist yet,
        // so repeated save calls do not recreate it.
        if (data24Manager != null) {
            data24Manager!!.close()
            data24Manager = null
        }
        if (saveHisManager == null) {
            saveHisManager = SaveHisManager.create()
            saveHisManager!!.init(this, 5)
            callback.onStartReceived()
        }
    }

    override fun RSSI(rssi: Int) {
        callback.onRSSI(rssi)
    }

    //get history data
    override fun hisFail() {
        LocalLog.writeLog("发送获取长度指令失败")
        // Reports code 100, which is distinct from the command codes passed on by startFail.
        callback.onSendCmdFail(100)
    }

    override fun show(banfeibi: String, remainTime: String, index: Int, max: Int) {
        callback.onReceiving(banfeibi, remainTime, index, max)
    }

    override fun showLowEng(isLow: Boolean, electricityRate: Int) {
        if (isLow) {
            callback.onLowElectricity(isLow, electricityRate)
        } else {
            onElectricity(electricityRate)
        }

    }

    override fun HisTimeOut() {
        // Retries only while no result has arrived, by calling start() again to reconnect.
        if (ecgBean == null) {
            LocalLog.writeLog("数据接收超时")
            callback.onReceiveTimeout()
            start()
        }
    }

    fun close() {
        // conManager is null once next() has run, so only its timeout is skipped in that case.
        conManager?.closeTimeout()
        SaveHisManager.closeT()
        DataTask.close()
    }

    companion object {

        @JvmStatic
        fun setModeType(type: Int) {
            Utils.setMode(type)
            // Mode 0 also deletes the local log.
            if (type == 0) {
                LocalLog.delLog()
            }
        }

        @JvmStatic
        fun secToTime(time: Int): String {
            var timeStr: String
            val hour: Int
            val minute: Int
            val second: Int
            // Input of zero or less gives "00:00", which has a different shape from the labeled
            // output below.
            if (time <= 0)
                return "00:00"
            else {
                minute = time / 60
                // Under an hour, 125 gives "02分05秒".
                if (minute < 60) {
                    second = time % 60
                    timeStr = unitFormat(minute) + "分" + unitFormat(second) + "秒"
                } else {
                    hour = minute / 60
                    // More than 99 hours is capped as "99:59:59".
                    if (hour > 99)
                        return "99:59:59"
                    timeStr = unitFormat(hour) + "时"
                    val minute = minute % 60
                    // Example: 3725 gives hour 1, minute 62 % 60 = 2 and second 3725 - 3600 - 120
                    // = 5, so "01时02分05秒".
                    second = time - hour * 3600 - minute * 60
                    timeStr += unitFormat(minute) + "分" + unitFormat(second) + "秒"
                }
            }
            return timeStr
        }

        private fun unitFormat(i: Int): String {
            val retStr: String
            // Pads 0 to 9 to two digits. Negative and larger values are returned unchanged.
            if (i in 0..9)
                retStr = "0$i"
            else
                retStr = "" + i
            return retStr
        }
    }
}
