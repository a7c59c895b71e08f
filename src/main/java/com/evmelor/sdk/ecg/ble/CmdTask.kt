/*
 * Sends one device command through a CmdBack writer and retries it on a timer bound to the given
 * Looper. send() writes the frame and, unless cmd is 99, posts a message 3 seconds later.
 * handleMessage() then either resends the command or, after the second attempt, reports cmdFail.
 * Nothing here cancels that timer except close(), so close() must be called once the command is no
 * longer needed.
 */
package com.evmelor.sdk.ecg.ble

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import com.evmelor.sdk.ecg.util.EcgSdk
import com.evmelor.sdk.ecg.util.LogUtils

class CmdTask(var cmdBack: CmdBack?, looper: Looper?, var cmd: Int, var seq: Int) : Handler.Callback {
    var mHandler: Handler
    var isSending = false
    var cmdCount = 0
    /**
     * Defaults to 33; the only value that changes behaviour in send() is 18.
     */
    var cmdAll = 33

    constructor(cmdBack: CmdBack?, looper: Looper?, cmdAll: Int) : this(cmdBack, looper, 0, 0) {
        this.cmdAll = cmdAll
    }

    fun send() {
        // isSending blocks a second send until the timer clears it, and a closed task with a null
        // callback never writes.
        if (!isSending && cmdBack != null) {
            cmdCount++
            isSending = true
            if (cmdAll != 18) {
                val buffer = EcgSdk.instance.getStart(cmd, seq)
                LogUtils.d("向" + EcgSdk.instance.sn + "(" + EcgSdk.instance.mac + ")发送命令 cmd = " + cmd + " seq = " + seq)
                Log.i("tag_ble", "向" + EcgSdk.instance.sn + "(" + EcgSdk.instance.mac + ")发送命令 cmd = " + cmd + " seq = " + seq)
                cmdBack!!.write(buffer)
            } else {
                val buffer = EcgSdk.instance.getByte(18.toByte())
                LogUtils.d("向" + EcgSdk.instance.sn + "(" + EcgSdk.instance.mac + ")发送命令 cmd = " + cmdAll + " seq = " + seq)
                Log.i("tag_ble", "向" + EcgSdk.instance.sn + "(" + EcgSdk.instance.mac + ")发送命令 cmd = " + cmdAll + " seq = " + seq)
                cmdBack!!.write(buffer)
            }
            if (cmd != 99) {
                mHandler.sendEmptyMessageDelayed(0, 3000L) // 3 秒
            }
        }

    }

    /**
     * Example: the first send sets cmdCount to 1. After 3 s the count is under 2, so the command
     * is resent and the count becomes 2. Another 3 s later the count is 2 and cmdFail fires, so a
     * command is tried at most twice.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (cmdBack != null) {
            if (cmdCount >= 2) {
                if (cmdBack != null) {
                    LogUtils.d("向" + EcgSdk.instance.sn + "(" + EcgSdk.instance.mac + ")发送命令 cmd = " + cmd + " seq = " + seq + " + 失败")
                    cmdBack?.cmdFail(this)
                }
            } else {
                isSending = false
                send()
            }
        }
        return true
    }

    fun close() {
        // Clearing the callback also turns any message that slips through into a no-op, because
        // handleMessage checks it first.
        cmdBack = null
        mHandler.removeCallbacksAndMessages(null)
    }

    interface CmdBack {
        fun write(buffer: ByteArray?)

        fun cmdFail(cmdTask: CmdTask?)
    }

    init {
        mHandler = Handler(looper!!, this)
    }
}
