/*
 * Sends a firmware image to the patch in numbered chunks, one at a time, each waiting for the
 * patch's acknowledgement. update() loads the file and sends chunk 0. The DataTask observer
 * callback advances index on a matching acknowledgement and sends the next chunk. A delayed
 * handler message acts as the per-chunk timeout. index, tries and image are the state shared by
 * these paths; close() stops the timer and the observing.
 */
package com.evmelor.sdk.ecg.ble

import android.os.Handler
import android.os.Message
import com.evmelor.sdk.ecg.bean.MessageBean
import com.evmelor.sdk.ecg.ble.ecg.IVersionView
import com.evmelor.sdk.ecg.util.EcgSdk
import com.evmelor.sdk.ecg.util.LocalLog
import com.inuker.bluetooth.library.utils.proxy.ProxyUtils
import java.io.File
import java.util.Observable
import java.util.Observer

/**
 * Firmware update: the image goes to the patch in numbered chunks (FIRMWARE frames, the last with state
 * 1). The patch acknowledges each with an empty FIRMWARE frame of its seq before the next goes; a chunk
 * not acknowledged after two tries, 3 s each, fails the update.
 */
class VersionMananger : Observer, WriteP.WriteV, Handler.Callback {

    companion object {
        const val FIRMWARE = 38
        const val CHUNK = 128
    }

    var iVersionView: IVersionView? = null
    private var handler: Handler? = null
    private var image: ByteArray? = null
    private var index = 0
    private var tries = 0

    fun init(iVersionView: IVersionView) {
        this.iVersionView = ProxyUtils.getUIProxy(iVersionView, IVersionView::class.java)
        val task = DataTask.create()!!
        // Created once and reused across init calls, so timeouts run on DataTask's looper.
        if (handler == null) {
            handler = Handler(task.handler!!.looper, this)
        }
        task.addClazz(this)
    }

    fun update(file: File?) {
        if (file == null) {
            iVersionView?.fail()
            return
        }
        LocalLog.writeLog("开始升级固件 ${file.name}")
        image = file.readBytes()
        index = 0
        tries = 0
        send()
    }

    private fun send() {
        val data = image ?: return
        // Example with a 300-byte image: chunk 0 covers bytes 0 to 128, chunk 1 covers 128 to 256,
        // and chunk 2 covers 256 to 300 with state 1. An empty image sends one empty chunk with
        // state 1.
        val from = index * CHUNK
        val last = from + CHUNK >= data.size
        val chunk = MessageBean(FIRMWARE.toByte(), index, data.copyOfRange(from, minOf(data.size, from + CHUNK)), if (last) 1 else 0)
        WriteP(this).write(EcgSdk.instance.mac, chunk.toBytes())
        // update removes this timeout when the matching acknowledgement arrives; otherwise
        // handleMessage fires after 3 s.
        handler?.sendEmptyMessageDelayed(0, 3000)
    }

    override fun update(o: Observable, arg: Any) {
        val message = arg as Message
        val mb = message.obj as? MessageBean ?: return
        val data = image ?: return
        // Only an acknowledgement of the chunk now outstanding counts, so a late duplicate with an
        // older seq is ignored.
        if (message.what != DataTask.DATA || mb.cmd.toInt() != FIRMWARE || mb.seq != index) return
        handler?.removeMessages(0)
        tries = 0
        index++
        val sent = minOf(data.size, index * CHUNK)
        iVersionView?.progress(sent, data.size)
        if (sent >= data.size) {
            image = null
            LocalLog.writeLog("固件升级完成")
            iVersionView?.success()
        } else {
            send()
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        // tries counts timeouts of the current chunk and resets on each acknowledgement: the first
        // timeout resends, the second ends the update.
        if (++tries >= 2) {
            image = null
            LocalLog.writeLog("固件升级失败")
            iVersionView?.fail()
        } else {
            send()
        }
        return true
    }

    /**
     * A write's outcome does not move the transfer; only acknowledgements and timeouts do.
     */
    override fun successW() {}

    override fun failW() {
        LocalLog.writeLog("写入数据失败")
    }

    fun close() {
        handler?.removeCallbacksAndMessages(null)
        DataTask.instance?.delete(this)
        image = null
    }
}
