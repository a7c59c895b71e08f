/*
 * Receives device packets pushed by DataTask as an observer, rebases their sequence numbers on the
 * first data packet, and passes battery level and sample data on to an IView. init stores the view
 * and registers with DataTask, and it must run before any packet arrives because the callbacks
 * dereference iView with !!; close unregisters. Once sequence zero starts a run, packets inside
 * the expected sequence window go to a DoitDataTask. The first packet outside that window hands
 * off to a SaveEcgTask on a background thread and closes DataTask. Callbacks from the worker tasks
 * are forwarded to the view.
 */
package com.evmelor.sdk.ecg.ble

import android.os.Message
import android.util.Log

import com.evmelor.sdk.ecg.bean.MessageBean
import com.evmelor.sdk.ecg.ble.ecg.IView
import com.evmelor.sdk.ecg.util.EcgSdk
import com.evmelor.sdk.ecg.util.LocalLog
import com.inuker.bluetooth.library.utils.proxy.ProxyUtils

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Observable
import java.util.Observer

class DataManager(var length: Int): Observer, CmdTask.CmdBack, WriteP.WriteV,
    DoitDataTask.DoitDataCallback, SaveEcgTask.SaveEcgBack, ConTask.ConBack {

    var doitDataTask: DoitDataTask? = null
    var saveEcgTask: SaveEcgTask? = null
    /**
     * Int.MAX_VALUE means no data packet has been seen yet, so the first packet becomes the base.
     */
    var seqNow = Int.MAX_VALUE
    var running = false
    var mode = 0
    var iView: IView? = null
    var timeOut = 0
    var save = true
    var writeP: WriteP? = null

    fun close() {
        DataTask.create()!!.delete(this)
    }

    fun doit(mb: MessageBean) {
        if (mb.cmd.toInt() == SaveHisManager.DATA) {
            // 序号以收到的第一包为基准
            if (seqNow == Int.MAX_VALUE){
                seqNow = mb.seq
            }
            mb.seq -= seqNow
            // For example, length 100 gives max 206; with base 500, raw seq 706 becomes 206 and
            // gets state 1, while raw 707 becomes 207 and gets state 0.
            val max = (length * 2) + 6
            if (mb.seq !in 0..max){
                mb.state = 0
            } else {
                mb.state = 1
            }
            val elect = mb.param
            val buffer = ByteBuffer.wrap(elect).order(ByteOrder.LITTLE_ENDIAN)
            // Masking with 255 reads the first param byte as unsigned, giving 0 to 255.
            val electricity = buffer.get().toInt() and 255
            iView!!.onElectricity(electricity)
            LocalLog.log(electricity, mb)
            doitCurrent(mb)
        }
    }

    /**
     * 处理实时数据
     */
    fun doitCurrent(mb: MessageBean) {
        if (mb.state.toInt() == 1) {
            when (mb.seq) {
                0 -> {
                    running = true
                    EcgSdk.getInstance().takeTime = System.currentTimeMillis()
                    if (doitDataTask == null) {
                        doitDataTask = DoitDataTask(this,mode)
                    }
                }
            }
        }
        if (running) {
            if (mb.state.toInt() == 1) {
                if (doitDataTask == null) {
                    doitDataTask = DoitDataTask(this,mode)
                }
                doitDataTask!!.doit(mb)
            } else {
                // The null check makes the save, the finish callback and DataTask.close happen
                // only once, on the first out-of-window packet after a run has started.
                if (saveEcgTask == null) {
                    saveEcgTask = SaveEcgTask(length, this)
                    saveEcgTask!!.maxLength = length
                    Thread {
                        val ll = saveEcgTask!!.saveTT()
                        EcgSdk.getInstance().currentMode = -1
                        iView!!.finish(ll)
                    }.start()
                    DataTask.close()
                }
            }
        }
    }

    fun init(iView: IView?, mode: Int) {
        this.mode = mode
        if (iView != null) {
            this.iView = ProxyUtils.getWeakUIProxy(iView, IView::class.java) as IView
        }
        DataTask.create()!!.addClazz(this)
    }
    /**
     * This is set by each data message, so a timeout or disconnect reaches the view at most once
     * until data arrives again.
     */
    private var isRunning = false

    override fun update(o: Observable, arg: Any) {
        val msgType = arg as Message
        if (msgType.what == DataTask.DATA) {
            isRunning = true
            doit(msgType.obj as MessageBean)
        } else if(msgType.what == DataTask.TIMEOUT || msgType.what == DataTask.DISCONNECTED)  {
            if (isRunning){
                isRunning = false
                iView!!.connectTimeOut()
            }
        }
    }

    override fun cmdFail(cmdTask: CmdTask?) {

    }

    override fun conTimeOut() {

    }

    override fun write(buffer: ByteArray?) {
        if (writeP == null){
            writeP = WriteP(this)
        }
        writeP!!.write(DataTask.create()!!.getMac(),buffer)
    }

    override fun successW() {

    }

    override fun failW() {
        Log.i("tag_ble", " >> 写入数据失败")
    }

    override fun doit(temp: FloatArray) {
        iView!!.setBuffer(temp)
    }

    override fun setNoEcg(bat: Int, leadoff: Int, hr: Int, temp: Int) {
        iView!!.setNoEcg(bat,leadoff,hr,temp)
    }

    override fun seq(seq: Int) {
        iView!!.seq(seq)
    }

    override fun initSave(length: Int) {
        iView!!.save(length)
    }

    override fun connect() {

    }

    override fun time(time: Int) {
        // Adds the timeOut offset to the value reported by the task before it reaches the view.
        iView!!.timeOut(time + timeOut)
    }

}
