package com.zenvavex.base.utils

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * The host's Bluetooth switch: whether it is on, and the system screens that turn it or the app's
 * permissions on.
 */
object BluetoothManagerUtil {
    const val REQUEST_ENABLE_BT = 0x201

    @Suppress("DEPRECATION")
    fun isBluetoothEnable(): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return false
        return adapter.isEnabled
    }

    fun openBluetoothToggle(activity: Activity) {
        activity.startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT)
    }

    fun openBluetoothToggle(fragment: Fragment) {
        fragment.startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT)
    }

    fun openBluetoothPermissionToggle(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
}
