package com.evmelor.sdk.ecg.ble

import com.evmelor.sdk.ecg.bean.MessageBean
import com.evmelor.sdk.ecg.util.EcgSdk

import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

class SaveMsgTask {

    var fos: ObjectOutputStream? = null
    var maxSeq = -1
    /**
     * Fixed at construction, because the temp file name depends on it.
     */
    var takeTime: Long = EcgSdk.getInstance().takeTime


    @Throws(IOException::class)
    fun check() {
        if (fos == null) {
            // Opened lazily in append mode, so later writes after a close land in the same temp
            // file. A reopened file already has its stream header: the new stream writes a reset
            // in its place, so one reader reads the whole file.
            val file = EcgSdk.getInstance().getEcgTempFile1(takeTime.toString())
            fos = if (file.length() > 0) object : ObjectOutputStream(FileOutputStream(file, true)) {
                override fun writeStreamHeader() = reset()
            } else ObjectOutputStream(FileOutputStream(file, true))
        }
    }

    fun putSmall(mb: MessageBean) {
        try {
            check()
            // Highest seq seen so far; -1 means nothing has been written.
            if (maxSeq < mb.seq) {
                maxSeq = mb.seq
            }
            fos!!.writeObject(mb)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    fun close() {
        if (fos != null) {
            try {
                fos!!.close()
                // Cleared only after a successful close, so the next putSmall reopens the file.
                fos = null
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }


}
