package com.evmelor.sdk.ecg.ble

import com.evmelor.sdk.ecg.util.EcgSdk
import com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS

/**
 * Writes a command frame to the patch's write characteristic. A BLE write carries at most 20 bytes, so
 * longer frames go out in 20-byte pieces, in order; writeV hears successW once all are written, or failW.
 */
class WriteP(private val writeV: WriteV) {

    fun write(mac: String?, bytes: ByteArray?) {
        val client = EcgSdk.instance.client
        if (mac == null || bytes == null || client == null) {
            writeV.failW()
            return
        }
        var left = (bytes.size + MTU - 1) / MTU
        var failed = false
        for (from in bytes.indices step MTU) {
            val piece = bytes.copyOfRange(from, minOf(bytes.size, from + MTU))
            client.write(mac, DataTask.ServiceUUID, DataTask.WriteUUID, piece) { code ->
                if (code != REQUEST_SUCCESS) {
                    if (!failed) writeV.failW()
                    failed = true
                } else if (--left == 0 && !failed) {
                    writeV.successW()
                }
            }
        }
    }

    interface WriteV {
        fun successW()
        fun failW()
    }

    companion object {
        const val MTU = 20
    }
}
