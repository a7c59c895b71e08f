/*
 * Drives the connection screen. start() begins a one-second ConTask tick on DataTask's looper and
 * registers for DataTask updates. The ConTask callbacks check Bluetooth, trigger
 * DataTask.connect() and pass tick counts to the view. Once data arrives it reports connectOk and
 * keeps asking the device for its version over WriteP until a VERSION message supplies it; after
 * that, each data message calls next(). setCallback() must run before start(), because every view
 * call uses !!.
 */
package com.evmelor.sdk.ecg.ble

import android.app.Activity
import android.os.Message
import android.text.TextUtils

import com.evmelor.sdk.ecg.ble.ecg.IView
import com.evmelor.sdk.ecg.util.EcgSdk
import com.evmelor.sdk.ecg.util.LogUtils
import com.inuker.bluetooth.library.utils.proxy.ProxyUtils

import java.util.Observable
import java.util.Observer

class ConManager : ConTask.ConBack, Observer, WriteP.WriteV {
    var activity: Activity? = null
    var iView: IView? = null
    var isClosed = false
    var conTask: ConTask? = null
    var count = 0
    var j = 1
    var equVersion: String? = null
    var iscloseTime = false
    /**
     * The stored view is the ProxyUtils wrapper, not the object passed in; a null argument leaves
     * the previous view in place.
     */
    fun setCallback(iView: IView?) {
        if (iView != null) {
            this.iView = ProxyUtils.getUIProxy(iView, IView::class.java)
        }
    }

    fun checkBle(activity: Activity?): Boolean {
        if (!Utils.setLocationService(activity)) {
            return false
        }
        return if (!Utils.setBle(activity)) {
            false
        } else true
    }

    /**
     * Any previous ConTask is closed first, so two tick sequences never run at once.
     */
    fun start(activity: Activity?) {
        this.activity = activity
        closeTimeout()
        iscloseTime = false
        // conTask.connect() calls back connect() below right away, before addClazz registers this
        // object for updates.
        conTask = ConTask(this, DataTask.create()!!.handler!!.looper)
        conTask!!.connect()
        DataTask.create()!!.addClazz(this)
        LogUtils.d("mode = " + com.evmelor.sdk.ecg.util.Utils.getMode())
    }

    override fun connect() {
        if (checkBle(activity)) {
            if (!TextUtils.isEmpty(EcgSdk.instance.mac)) {
                DataTask.create()!!.connect()
            }
            iView!!.connectUi()
        } else {
            iView!!.bleCheckFail()
            closeTimeout()
        }
    }

    override fun time(time: Int) {
        if (!iscloseTime) {
            iView!!.timeOut(time)
            // Ticks 10 and 20 repeat the DataTask connect before ConTask's timeout is reached.
            if (time == 10 || time == 20) {
                DataTask.create()!!.connect()
            }
        }
    }

    override fun conTimeOut() {
        closeTimeout()
        iView!!.connectTimeOut()
    }

    fun closeTimeout() {
        if (conTask != null) {
            conTask!!.close()
            conTask = null
        }
    }

    override fun successW() {}
    override fun failW() {}

    override fun update(o: Observable, arg: Any) {
        val message = arg as Message
        if (message.what == DataTask.DATA) {
            iView!!.connectOk()
            if (equVersion != null) {
                iView!!.next(equVersion)
                return
            }
            // With j at 1, the version request goes out on the 5th, 15th, 25th data message and so
            // on, until equVersion is set.
            count += j
            if (count % 10 == 5 && equVersion == null) {
                val writeP = WriteP(this)
                writeP.write(EcgSdk.instance.mac, Utils.versionClm)
            }
        } else if (message.what == DataTask.DISCONNECTED) {
            if (!iscloseTime) {
                DataTask.create()!!.connect()
            }
        } else if (message.what == DataTask.VERSION) {
            equVersion = message.obj.toString()
            iView!!.setVersion(equVersion)
        }
    }

    fun close() {
        closeTimeout()
        DataTask.create()!!.delete(this)
        isClosed = true
    }
}
