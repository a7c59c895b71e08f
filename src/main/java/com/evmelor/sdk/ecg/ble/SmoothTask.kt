/*
 * Runs each incoming sample buffer through a chain on a background HandlerThread: standardization,
 * a median filter, a smoothing filter, and a heart-rate detector whose result hr exposes. init
 * posts the buffer, and handleMessage overwrites it in place and passes the same array to
 * smoothBack. The first three buffers only warm up the filters and are not delivered. close drops
 * pending work and stops the thread, after which init must not be called because mHandler is null.
 */
package com.evmelor.sdk.ecg.ble

import android.os.Handler
import android.os.HandlerThread
import android.os.Message

import com.evmelor.sdk.ecg.ble.filter.FStandardDoit
import com.evmelor.sdk.ecg.ble.filter.HeartDoit
import com.evmelor.sdk.ecg.ble.filter.MedLvbo
import com.evmelor.sdk.ecg.ble.filter.SmoothLvbo

/**
 * 用于数据平滑处理
 */
class SmoothTask(private var smoothBack: SmoothBack?) : android.os.Handler.Callback {

    var mHandler: Handler?
    var handlerThread: HandlerThread?
    var fStandardDoit: FStandardDoit = FStandardDoit() // 标准化调差方法
    var isFirst = true
    var smooth = SmoothLvbo() //平滑算法
    var medLvbo = MedLvbo(100, 25)
    var hd = HeartDoit()
    var count = 0

    init {
        handlerThread = HandlerThread("TAG")
        handlerThread!!.start()
        mHandler = Handler(handlerThread!!.looper,this)

    }

    fun init(buffer: FloatArray) {
        mHandler!!.obtainMessage(0, buffer).sendToTarget()
    }

    fun initMV() {
        fStandardDoit.init()
    }

    val hr: Int
        get() = hd.heart

    override fun handleMessage(msg: Message): Boolean {
        val temps = msg.obj as FloatArray
        val size = temps.size
        for (index in 0 until size) {
            val afterInit = fStandardDoit.init(temps[index])
            val afterMedInit = medLvbo.init(afterInit)
            val lp = smooth.init(afterMedInit)
            hd.init(lp)
            temps[index] = lp
        }
        if (!isFirst) {
            val back = smoothBack
            if (back != null) {
                back.doit(temps)
                return true
            }
        }
        // count reaches 3 on the third buffer, so delivery starts with the fourth. Before that,
        // buffers are processed but never handed back.
        if (++count > 2) {
            isFirst = false
        }
        return true
    }

    interface SmoothBack {
        fun doit(temp: FloatArray)
    }
    fun close() {
        smoothBack=null
        if(mHandler!=null){
            mHandler!!.removeCallbacksAndMessages(null)
            mHandler=null
        }
        if(handlerThread!=null){
            handlerThread!!.looper.quit()
            handlerThread=null
        }
    }
}
