/*
 * Turns each data frame into a status report and a block of samples. doit reads the little-endian
 * param, sends battery, lead-off, heart rate and temperature to the callback, and then hands 125
 * samples to SmoothTask. SmoothTask returns its output through doit(FloatArray) to the same
 * callback.
 */
package com.evmelor.sdk.ecg.ble

import com.evmelor.sdk.ecg.bean.MessageBean

import java.nio.ByteBuffer
import java.nio.ByteOrder

class DoitDataTask(doitDataCallback:DoitDataCallback, mode:Int) : SmoothTask.SmoothBack {

    var doitDataCallback:DoitDataCallback
    var smoothTask:SmoothTask?=SmoothTask(this)
    var saveMsgTask:SaveMsgTask?=null
    var mode:Int

    fun close(){smoothTask!!.close()}

    fun doit(mb:MessageBean) {
        if(mode==0||mode==3){
            if(saveMsgTask==null) saveMsgTask=SaveMsgTask()
            if(mode==0) saveMsgTask!!.putSmall(mb)
        }
        // The layout is 11 header bytes followed by 125 shorts, 261 bytes in all. A shorter param
        // throws and is only printed, possibly after setNoEcg and seq have already been sent.
        val dis: ByteBuffer = ByteBuffer.wrap(mb.param).order(ByteOrder.LITTLE_ENDIAN)
        try {
            val bat = dis.get().toInt() and 0xFF //电池电量
            val leadoff = dis.get().toInt()
            dis.get()
            dis.short//保留
            val temp = dis.short.toInt()
            dis.int
            val hr = smoothTask!!.hr
            doitDataCallback.setNoEcg(bat, leadoff, hr, temp)
            doitDataCallback.seq(mb.seq/2)
            val temps=FloatArray(125)
            for (i in 0..124) {
                temps[i] = dis.short.toFloat()
            }
            smoothTask!!.init(temps)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }



    fun getHr():Int{
        return smoothTask!!.hr
    }

    override fun doit(temp: FloatArray) {
        doitDataCallback.doit(temp)
    }

    init {
        this.doitDataCallback=doitDataCallback
        this.mode=mode
    }


    interface DoitDataCallback{
        fun setNoEcg(bat:Int,leadoff:Int,hr:Int,temp:Int)
        fun doit(temp:FloatArray)
        fun seq(seq:Int)
    }

}
