/*
 * Manages a continuous ECG recording session as a DataTask observer. Until a session is running,
 * each data message makes sure a CmdTask is sending the start command for the current mode. The
 * first state-1 frame with seq 0 marks the session running, cancels that command and hands frames
 * to a DoitDataTask, whose results, together with battery readings, are forwarded to the view. A
 * frame with any other state ends the session with save(0). init() must run before data arrives,
 * because view calls use !!.
 */
package com.evmelor.sdk.ecg.ble

import android.os.Message
import android.util.Log

import com.evmelor.sdk.ecg.bean.MessageBean
import com.evmelor.sdk.ecg.ble.ecg.IView
import com.evmelor.sdk.ecg.util.EcgSdk
import com.evmelor.sdk.ecg.util.LocalLog
import com.evmelor.sdk.ecg.util.LogUtils
import com.evmelor.sdk.ecg.util.Utils
import com.inuker.bluetooth.library.utils.proxy.ProxyUtils

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Observable
import java.util.Observer

class Data24Manager : Observer, CmdTask.CmdBack, WriteP.WriteV, DoitDataTask.DoitDataCallback, SaveEcgTask.SaveEcgBack, ConTask.ConBack {
    var mode = 5
    var iView: IView? = null
    var cmdTask: CmdTask? = null
    var doitDataTask: DoitDataTask? = null
    var save = true
    var timeOut = 0
    var writeP: WriteP? = null
    var running = false
    internal var isRunning = false

    fun close() {
        DataTask.create()!!.delete(this)
    }

    fun doit(mb: MessageBean) {
        if (!running) {
            if (cmdTask != null) {
                // A task built for another mode is replaced, while one for the same mode is kept,
                // so the start command is not resent on every message.
                if (cmdTask!!.cmd != mode) {
                    cmdTask!!.close()
                    cmdTask = null
                }
            }
            if (cmdTask == null) {
                cmdTask = CmdTask(this, DataTask.create()!!.handler!!.looper, mode, 0)
                Log.i("tag_ble", "发送：24小时心电采集命令")
                LocalLog.writeLog("发送动态心电测量指令")
                LogUtils.d("mode = $mode" + " 24小时心电数据开始")
                cmdTask!!.send()
            }
        }
        if (mb.cmd.toInt() == SaveHisManager.DATA) {
            // Only the first param byte is read, masked to 0..255, so byte order plays no part; a
            // byte of 0xC8 gives 200.
            val battery = ByteBuffer.wrap(mb.param).order(ByteOrder.LITTLE_ENDIAN).get().toInt() and 0xff
            iView!!.onElectricity(battery)
            LocalLog.log(battery, mb)
            doitCurrent(mb)
        }
    }

    fun doitCurrent(mb: MessageBean) {
        // Only a state-1 frame at seq 0 starts a session. The start time is stamped only if none
        // was stored, and the mode and MAC are persisted so that init() can restore running later.
        if (!running && mb.state == 1 && mb.seq == 0) { // 开始测量
            LocalLog.writeLog("动态心电测量中...")
            if (!Utils.hasTakeTime()) {
                Utils.setTakeTime(System.currentTimeMillis())
            }
            Utils.setMode(5)
            Utils.setMac(EcgSdk.instance.mac)
            running = true
            if (cmdTask != null) {
                cmdTask!!.close()
                cmdTask = null
            }
            if (doitDataTask == null) {
                doitDataTask =
                    DoitDataTask(
                        this,
                        mode
                    )
            }
        }
        if (running) {
            if (mb.state == 1) {
                // Created here too, because init() can restore running without the start branch
                // above ever having run.
                if (doitDataTask == null) {
                    doitDataTask =
                        DoitDataTask(
                            this,
                            mode
                        )
                }
                doitDataTask!!.doit(mb)
            } else { // 停止
                if (cmdTask != null) {
                    cmdTask!!.close()
                    cmdTask = null
                }
                initSave(0)
            }
        }
    }

    fun init(iView: IView?, mode: Int) {
        Utils.setLength(0, 0)
        this.mode = mode
        if (iView != null) {
            this.iView = ProxyUtils.getWeakUIProxy(iView, IView::class.java) as IView
        }
        // A persisted mode above 0 means a session was already underway, so doit() skips sending
        // the start command.
        running = Utils.getMode() > 0
        DataTask.create()!!.addClazz(this)
    }

    override fun update(o: Observable, arg: Any) {
        val message = arg as Message
        if (message.what == DataTask.DATA) {
            isRunning = true
            doit(message.obj as MessageBean)
        } else if (message.what == DataTask.TIMEOUT || message.what == DataTask.DISCONNECTED) {
            // isRunning limits this to one connectTimeOut per outage: it is cleared here and set
            // again by the next data message.
            if (isRunning) {
                isRunning = false
                iView!!.connectTimeOut()
            }
        }
    }

    override fun write(buffer: ByteArray?) {
        if (writeP == null) {
            writeP = WriteP(this)
        }
        writeP!!.write(DataTask.create()!!.getMac(), buffer)
    }

    override fun successW() {}
    override fun failW() {
        LocalLog.writeLog("写入数据失败")
        Log.i("tag_ble", " >> 写入数据失败")
    }

    override fun cmdFail(cmdTask: CmdTask?) {
        // Only failures of cmd 5 reach the view; a failed command with any other value is not
        // reported.
        if (cmdTask != null && cmdTask.cmd == 5) {
            iView!!.startFail(cmdTask.cmd)
        }
    }

    override fun doit(temp: FloatArray) {
        iView!!.setBuffer(temp)
    }

    override fun setNoEcg(bat: Int, leadoff: Int, hr: Int, temp: Int) {
        iView!!.setNoEcg(bat, leadoff, hr, temp)
    }

    override fun seq(seq: Int) {
        iView!!.seq(seq)
    }

    override fun initSave(length: Int) {
        iView!!.save(length)
    }

    override fun time(time: Int) {
        // timeOut is added as an offset to the tick count before the count reaches the view.
        iView!!.timeOut(time + timeOut)
    }

    override fun connect() {}
    override fun conTimeOut() {}
    fun stop(save: Boolean) {
        cmdTask?.close()
        // Any running command task is closed first. cmd 99 is sent once, because CmdTask posts no
        // retry timer for it.
        cmdTask = CmdTask(this, DataTask.create()?.handler?.looper, 99, 0)
        Log.i("tag_ble", "发送：停止采集命令")
        LocalLog.writeLog("发送停止测量命令")
        cmdTask!!.send()
    }
}
