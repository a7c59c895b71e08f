/*
 * Gathers BLE-side helpers: the fixed version query frame, rounding a byte length up to whole
 * packets, encoding packet seqs as runs, and checks that open system settings when location or
 * Bluetooth is off.
 */
package com.evmelor.sdk.ecg.ble

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import com.evmelor.sdk.ecg.bean.MessageBean
import com.inuker.bluetooth.library.utils.BluetoothUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder

object Utils {
    const val REQUEST_BLE = 256
    const val REQUEST_LOCATION = 257

    /** 查询版本号的指令 */
    val versionClm: ByteArray = MessageBean(0x23, 0, null, 0).toBytes()

    /** Packets of size bytes that length bytes fill. */
    fun getLength(length: Int, size: Int): Int = (length + size - 1) / size

    /** The seqs as runs of consecutive numbers: first and last of each, int32 little-endian. */
    fun getLastEnd(seqs: List<Int>): ByteArray {
        // Holds a flat list of first and last pairs; a new run adds its seq twice, and a seq one
        // above the current last extends it. Example: seqs 3, 4, 5, 9 give 3, 5, 9, 9. Seqs must
        // come ascending, since a repeated or out-of-order seq starts a new run.
        val runs = ArrayList<Int>()
        for (seq in seqs) {
            if (runs.isNotEmpty() && runs[runs.size - 1] == seq - 1) {
                runs[runs.size - 1] = seq
            } else {
                runs.add(seq)
                runs.add(seq)
            }
        }
        // Four bytes per stored number, so each run takes eight.
        val buffer = ByteBuffer.allocate(runs.size * 4).order(ByteOrder.LITTLE_ENDIAN)
        runs.forEach { buffer.putInt(it) }
        return buffer.array()
    }

    /** 位置服务已开启；未开启时打开位置设置（REQUEST_LOCATION）并返回 false */
    fun setLocationService(activity: Activity?): Boolean {
        if (activity == null) return false
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (LocationManagerCompat.isLocationEnabled(manager)) return true
        // The answer comes to the activity's onActivityResult under REQUEST_LOCATION; this returns
        // false at once without waiting.
        activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION)
        return false
    }

    /** 蓝牙已开启；未开启时请求开启（REQUEST_BLE）并返回 false */
    fun setBle(activity: Activity?): Boolean {
        if (activity == null) return false
        if (BluetoothUtils.isBluetoothEnabled()) return true
        activity.startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_BLE)
        return false
    }
}
