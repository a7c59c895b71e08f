package com.evmelor.sdk.ecg.ble

import com.evmelor.sdk.ecg.bean.MessageBean
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reassembles the patch's frames (see MessageBean) from its notifications, a byte at a time. A frame
 * starts only with '[' at index 0 of a notification; status is 1 while one is being read. A frame whose
 * end byte or checksum is wrong is dropped.
 */
class MessageFactory {
    var status = 0
    private val buffer = ByteArray(MAX)
    private var size = 0
    private var length = 0

    fun init(b: Byte, index: Int): MessageBean? {
        if (status == 0) {
            if (index != 0 || b != MessageBean.START) return null
            status = 1
            size = 0
            length = 0
        }
        buffer[size++] = b
        if (size == 8) {
            length = (buffer[6].toInt() and 0xFF) or ((buffer[7].toInt() and 0xFF) shl 8)
            if (length < MessageBean.FRAME || length > MAX) {
                status = 0
                return null
            }
        }
        if (length == 0 || size < length) return null
        status = 0
        val sum = (buffer[length - 3].toInt() and 0xFF) or ((buffer[length - 2].toInt() and 0xFF) shl 8)
        if (buffer[length - 1] != MessageBean.END || sum != MessageBean.checksum(buffer, length)) return null
        val frame = ByteBuffer.wrap(buffer, 0, length).order(ByteOrder.LITTLE_ENDIAN)
        return MessageBean(buffer[1], frame.getInt(2), buffer.copyOfRange(9, length - 3), buffer[8].toInt() and 0xFF)
    }

    companion object {
        const val MAX = 1024
    }
}
