/*
 * Runs a connection countdown on a Handler. connect() invokes the callback's connect() and
 * schedules tick 1. Each tick reports its number through time() and schedules the next one a
 * second later. The tick after 30 calls conTimeOut() instead.
 */
package com.evmelor.sdk.ecg.ble

import android.os.Handler
import android.os.Looper
import android.os.Message

class ConTask(conBack: ConBack?, looper: Looper?) : Handler.Callback {
    var mHandler: Handler
    fun set(conBack: ConBack?) {
        mConBack = conBack
    }

    fun connect() {
        // Only a pending tick numbered 1 is dropped on restart; ticks already past 1 use other
        // what values and keep running.
        mHandler.removeMessages(1)
        mHandler.sendEmptyMessageDelayed(1,  1000 /* 连接 1 秒 */)
        if (mConBack != null) {
            mConBack!!.connect()
        }
    }

    fun disconnect() {
        if (mConBack != null) {
            mConBack!!.connect()
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what <= 30) {
            if (mConBack != null) {
                mConBack?.time(msg.what)
            }
            // The message's what is bumped and used as the next tick number; for example, tick 30
            // schedules 31, which lands in the timeout branch.
            mHandler.sendEmptyMessageDelayed(++msg.what, 1000 /* 连接 1 秒 */)
        } else {
            if (mConBack != null) {
                mConBack?.conTimeOut()
            }
        }
        return true
    }

    fun close() {
        mHandler.removeCallbacksAndMessages(null)
        mConBack = null
    }

    var mConBack: ConBack? = conBack

    interface ConBack {
        fun connect()
        fun time(time: Int)
        fun conTimeOut()
    }

    init {
        mHandler = Handler(looper!!, this)
    }
}
