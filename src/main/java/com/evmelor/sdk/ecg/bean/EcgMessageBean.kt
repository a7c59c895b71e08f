package com.evmelor.sdk.ecg.bean

import java.io.OutputStream
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * 心电文件中的一秒：数据包的参数加上其中的心电数据
 */
class EcgMessageBean(var seq: Int, var type: Int) : Serializable {
    var bat: Byte = 0           //电量
    var leadoff: Byte = 0       //导联脱落
    var rr: Byte = 0            //RR 间期，10 毫秒
    var moving: Short = 0
    var temp: Short = 0         //体温，0.1 度
    var step = 0                //步数
    var status = 0
    var ecg_data = ByteArray(0)

    /** 心率：由 RR 间期算出，没有时为 0 */
    val hr: Int
        get() {
            val interval = rr.toInt() and 0xFF
            return if (interval == 0) 0 else 6000 / interval
        }

    /**
     * Writes this second's header (HEAD bytes, little-endian: type, seq, battery, lead off, heart rate,
     * temperature, steps, status) and its first half of samples; the caller writes the second half.
     */
    fun writeFile(out: OutputStream) {
        val head = ByteBuffer.allocate(HEAD).order(ByteOrder.LITTLE_ENDIAN)
            .put(type.toByte()).putInt(seq).put(bat).put(leadoff).put(hr.toByte())
            .putShort(temp).putInt(step).put(status.toByte())
        out.write(head.array())
        out.write(ecg_data)
    }

    companion object {
        const val HEAD = 15
    }
}
