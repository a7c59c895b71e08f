package com.evmelor.sdk.ecg.ble

import android.os.Message
import com.evmelor.sdk.ecg.bean.EcgBean
import com.evmelor.sdk.ecg.bean.MessageBean
import com.evmelor.sdk.ecg.biz.DynamciEcgBiz
import com.evmelor.sdk.ecg.util.EcgSdk
import com.evmelor.sdk.ecg.util.LocalLog
import com.evmelor.sdk.ecg.util.Utils
import com.inuker.bluetooth.library.utils.proxy.ProxyUtils
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Date
import java.util.Observable
import java.util.Observer

/**
 * Pulls the 24-hour record off the patch. LENGTH (100) asks its size in 200-byte packets; RECEIVE (4)
 * has the patch send them from the first one not yet held; after each batch (an empty RESEND frame from
 * the patch) the packets still missing are asked for with RESEND (36), 40 at most (NewEcgData). Packets
 * are kept as they come (ObjBuffer), and mode 10 makes the next connection come back here, so a transfer
 * cut off goes on where it stopped. Once all are in, the record (the DATA blocks the patch kept while
 * measuring) is written as an .ecg file the way SaveEcgTask writes a live one, and IHis.finish gets it.
 */
class SaveHisManager private constructor() : Observer {

    companion object {
        const val RECEIVE = 4
        const val DATA = 34
        const val RESEND = 36
        const val LENGTH = 100
        const val MODE_HISTORY = 10
        /** Battery level (%) shown as low */
        const val LOW = 20
        /** Bytes of a DATA block: 11 of state, 125 samples */
        const val BLOCK = 261

        private var instance: SaveHisManager? = null

        @JvmStatic
        fun create(): SaveHisManager {
            if (instance == null) {
                instance = SaveHisManager()
            }
            return instance!!
        }

        @JvmStatic
        fun closeT() {
            instance?.close()
            instance = null
        }
    }

    var iHis: IHis? = null
    var mode = 5
    private var cmdTask: CmdTask? = null
    private var ecgData: NewEcgData? = null
    private var startTime = 0L
    private var startSize = 0
    private val writeP = WriteP(WriteVImpl())

    private val cmdBack = object : CmdTask.CmdBack {
        override fun write(buffer: ByteArray?) {
            writeP.write(EcgSdk.instance.mac, buffer)
        }

        override fun cmdFail(cmdTask: CmdTask?) {
            iHis?.hisFail()
        }
    }

    private val saveBack = object : NewEcgData.SaveBack {
        override fun save() {
            val data = ecgData ?: return
            val bean = write(data.buffer)
            if (bean != null) data.delete()
            iHis?.finish(bean)
        }
    }

    fun init(iHis: IHis, mode: Int) {
        this.iHis = ProxyUtils.getUIProxy(iHis, IHis::class.java)
        this.mode = mode
        Utils.setMode(MODE_HISTORY)
        LocalLog.writeLog("开始接收历史数据")
        DataTask.create()!!.addClazz(this)
        send(LENGTH, 0)
    }

    private fun send(cmd: Int, seq: Int) {
        cmdTask?.close()
        cmdTask = CmdTask(cmdBack, DataTask.create()!!.handler!!.looper, cmd, seq).apply { send() }
    }

    override fun update(o: Observable, arg: Any) {
        val message = arg as Message
        when (message.what) {
            DataTask.DATA -> doit(message.obj as MessageBean)
            DataTask.TIMEOUT, DataTask.DISCONNECTED -> iHis?.HisTimeOut()
        }
    }

    private fun doit(mb: MessageBean) {
        when (mb.cmd.toInt()) {
            LENGTH -> {
                cmdTask?.close()
                val length = ByteBuffer.wrap(mb.param).order(ByteOrder.LITTLE_ENDIAN).int
                if (length <= 0) {
                    iHis?.finish(null)
                    return
                }
                var data = ecgData
                if (data == null || data.max != length) {
                    data?.delete()
                    data = NewEcgData(length, saveBack)
                    data.checkOldFile()
                    ecgData = data
                }
                startTime = System.currentTimeMillis()
                startSize = data.size
                send(RECEIVE, if (data.size == 0) 0 else data.lastIndex)
            }
            RECEIVE -> {
                cmdTask?.close()
                val data = ecgData ?: return
                if (data.put(mb.seq, mb)) progress(data)
            }
            RESEND -> {
                val data = ecgData ?: return
                data.flush()
                Utils.setLength(data.size, data.max)
                // Asking also starts the save once nothing is missing.
                val request = data.lastDatas
                if (data.size < data.max) writeP.write(EcgSdk.instance.mac, request)
            }
            DATA -> {
                val battery = mb.param[0].toInt() and 0xFF
                iHis?.showLowEng(battery < LOW, battery)
            }
        }
    }

    private fun progress(data: NewEcgData) {
        val size = data.size
        if (size % 40 != 0 && size != data.max) return
        val got = size - startSize
        val seconds = (System.currentTimeMillis() - startTime) / 1000.0
        val remain = if (got > 0) DynamciEcgBiz.secToTime(((data.max - size) * seconds / got).toInt()) else ""
        iHis?.show("${size * 100 / data.max}%", remain, size, data.max)
    }

    /** The record's blocks as an .ecg file: the head, then a record a second (two blocks). */
    private fun write(buffer: ByteArray): EcgBean? {
        val takeTime = Utils.getTakeTime()
        val blocks = buffer.size / BLOCK
        val task = SaveEcgTask(blocks / 2, object : SaveEcgTask.SaveEcgBack {
            override fun initSave(length: Int) {}
        })
        task.iterator = iterator {
            for (i in 0 until blocks) {
                yield(MessageBean(DATA.toByte(), i, buffer.copyOfRange(i * BLOCK, (i + 1) * BLOCK), 1))
            }
        }
        val file = EcgSdk.instance.getEcgFile(EcgSdk.instance.formatDate("yyyyMMddHHmmss", Date(takeTime)))
        var seconds = 0
        var heart = 0
        var step = 0
        var temp = 0
        var maxTemp = Int.MIN_VALUE
        var minTemp = Int.MAX_VALUE
        try {
            FileOutputStream(file).use { fos ->
                fos.write(EcgSdk.instance.getEcgHead(takeTime))
                while (true) {
                    val pair = task.initEcgMessage() ?: break
                    val first = pair[0]
                    if (first.hr > 0) heart = first.hr
                    step = first.step
                    temp = first.temp.toInt()
                    maxTemp = maxOf(maxTemp, temp)
                    minTemp = minOf(minTemp, temp)
                    first.seq = seconds++
                    first.writeFile(fos)
                    fos.write(pair[1].ecg_data)
                    if (task.rates == null && seconds > 20) {
                        task.put(first.ecg_data)
                        task.put(pair[1].ecg_data)
                    }
                }
            }
        } catch (e: IOException) {
            LocalLog.writeLog("历史数据保存失败 $e")
            return null
        }
        return EcgBean().apply {
            userNo = EcgSdk.instance.getUserId()
            devId = EcgSdk.instance.getSn()
            filePath = file.absolutePath
            this.takeTime = "$takeTime"
            length = "$seconds"
            mode = "${this@SaveHisManager.mode}"
            this.heart = "$heart"
            bushu = "$step"
            wendu = "$temp"
            maxWendu = "$maxTemp"
            minWendu = "$minTemp"
            rates = task.rates
        }
    }

    private fun close() {
        cmdTask?.close()
        cmdTask = null
        DataTask.instance?.delete(this)
        ecgData?.flush()
    }
}
