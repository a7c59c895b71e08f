/*
 * Logs failed patch writes and ignores successful ones.
 */
package com.evmelor.sdk.ecg.ble

import com.evmelor.sdk.ecg.util.LocalLog

class WriteVImpl : WriteP.WriteV {
    override fun successW() {}

    override fun failW() {
        LocalLog.writeLog("写入数据失败")
    }
}
