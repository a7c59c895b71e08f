/*
 * Runs a firmware update in two stages. start() connects through a ConManager, and when next()
 * reports the device version, the connection manager is closed and a VersionMananger takes over
 * with this object as its IVersionView. update() then sends the file picked by ecgFile, and
 * progress, success and failure come back to be relayed to UpdateCallback. Most IView methods are
 * empty here; only battery level and waveform buffers are forwarded.
 */
package com.evmelor.sdk.ecg.biz

import android.app.Activity

import com.evmelor.sdk.ecg.bean.EcgBean
import com.evmelor.sdk.ecg.ble.ConManager
import com.evmelor.sdk.ecg.ble.DataTask
import com.evmelor.sdk.ecg.ble.VersionMananger
import com.evmelor.sdk.ecg.ble.ecg.IVersionView
import com.evmelor.sdk.ecg.ble.ecg.IView
import com.evmelor.sdk.ecg.util.EcgSdk

import java.io.File

class UpdateBiz(var context: Activity, var callback: UpdateCallback) : IView, IVersionView {

    var conManager: ConManager? = null
    var versionManager: VersionMananger? = null
    /**
     * Set once update() has sent the image; fail() clears it so update() can be called again.
     */
    var isUpdate = false

    fun start() {
        EcgSdk.getInstance().init(context.applicationContext)
        if (conManager == null) {
            conManager = ConManager().apply {
                setCallback(this@UpdateBiz)
            }
        }
        conManager!!.start(context)
    }

    fun update() {
        if (!isUpdate && versionManager != null) {
            isUpdate = true
            // Before next() runs, versionManager is null, nothing is sent and isUpdate stays
            // unset.
            versionManager?.update(ecgFile)
        }
    }

    /**
     * Each read creates the ECGBIN folder under the external cache directory if it is missing.
     */
    private val root: File
        get() {
            val root = context.externalCacheDir
            val f = File(root, "ECGBIN")
            f.mkdirs()
            return f
        }

    /**
     * Picks a file larger than 102400 bytes whose name contains bxdphw, and returns null when
     * nothing matches or listFiles returns null; with several matches, which one comes first
     * depends on listFiles order.
     */
    val ecgFile: File?
        get() {
            val fs: Array<File>? = root.listFiles { file ->
                file.length() > 100 * 1024 && file.name.contains("bxdphw")
            }
            return if (fs == null || fs.isEmpty()) {
                null
            } else fs[0]
        }

    override fun onElectricity(electricity: Int) {
        callback.onElectricity(electricity)
    }

    override fun timeOut(time: Int) {}

    override fun connectTimeOut() {}

    override fun startFail(cmd: Int) {}

    override fun setVersion(equVersion: String?) {}

    override fun setNoEcg(eng: Int, leadoff: Int, hr: Int, temp: Int) {}

    override fun connectUi() {}

    override fun bleCheckFail() {}

    override fun seq(seq: Int) {}

    override fun setBuffer(data: FloatArray?) {
        callback.onEcgData(data)
    }

    override fun finish(ecgBean: EcgBean?) {}

    override fun save(length: Int) {}

    override fun success() {
        callback.onUpdateSuccess()
    }

    override fun fail() {
        isUpdate = false
        callback.onUpdateFail()
    }

    override fun connectOk() {}

    override fun progress(size: Int, all: Int) {
        // For example, 512 of 1024 gives 0.5 and the text 升级中 50%; a ratio of 1 or more, including
        // all of 0, shows 99%.
        val progress = size * 1.0 / all
        val text =
            if (progress < 1) "升级中 " + (progress * 100).toInt() + "%" else "升级中 " + 99 + "%"
        callback.onUpdateProgress(text)
    }

    override fun next(version: String?) {
        // Clearing conManager lets close() skip it later; init(this) runs on every call, even when
        // versionManager is reused.
        if (conManager != null) {
            conManager!!.close()
            conManager = null
        }
        if (versionManager == null) {
            versionManager = VersionMananger()
        }
        versionManager!!.init(this)
        callback.onStartUpdate(version)
    }

    fun close() {
        if (conManager != null) {
            conManager!!.close()
            conManager = null
        }
        if (versionManager != null) {
            versionManager!!.close()
            versionManager = null
        }
        DataTask.close()
    }

}
