/*
 * Reads a battery percentage from a BLE advertisement's raw scan record, returning -1 on any
 * failure.
 */
package com.zenvavex.bd.utils

import android.text.TextUtils
import com.evmelor.sdk.ecg.util.HexStringUtil
import no.nordicsemi.android.support.v18.scanner.ScanResult

class EcBatteryUtil {
    companion object {

        /**
         * 从广播数据中读取电量，读取失败或超过100时返回-1
         */
        fun getBattery(result: ScanResult): Int {
            try {
                result.scanRecord?.bytes?.let {
                    val scanRecordHexStr = HexStringUtil.bytesToHexString(it)
                    if (TextUtils.isEmpty(scanRecordHexStr)) return -1
                    // Hex characters 52 to 53 are byte offset 26 of the record; for example "5A"
                    // gives 90. A record too short for this index throws, which is caught and
                    // gives -1.
                    return scanRecordHexStr.substring(52, 54).toInt(16).run {
                        if (this > 100) -1 else this
                    }
                }
            } catch (e: Exception) {
            }
            return -1
        }
    }
}
