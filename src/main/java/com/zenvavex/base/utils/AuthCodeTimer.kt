package com.zenvavex.base.utils

import android.os.CountDownTimer

/**
 * Countdown for the SMS code button: reports the milliseconds left on every tick and tells when the
 * time is over.
 */
class AuthCodeTimer(millisInFuture: Long, countDownInterval: Long, private val listener: CountDownListener) :
    CountDownTimer(millisInFuture, countDownInterval) {

    interface CountDownListener {
        fun countDown(millisUntilFinished: Long)
        fun isOverTime(isOver: Boolean)
    }

    override fun onTick(millisUntilFinished: Long) {
        listener.countDown(millisUntilFinished)
    }

    override fun onFinish() {
        listener.isOverTime(true)
    }
}
