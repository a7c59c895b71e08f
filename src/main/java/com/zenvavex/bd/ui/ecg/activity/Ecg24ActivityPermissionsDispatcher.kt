/*
 * Gates Ecg24Activity.checkBluetoothPermission behind the three permissions in
 * PERMISSION_CHECKBLUETOOTHPERMISSION. The check function runs it at once when all are held;
 * otherwise it shows the rationale with a request object or asks the system directly. The activity
 * must pass the result to onRequestPermissionsResult, which runs the check on a full grant or
 * calls onBluetoothDenied.
 */
@file:JvmName("Ecg24ActivityPermissionsDispatcher")

package com.zenvavex.bd.ui.ecg.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_CHECKBLUETOOTHPERMISSION = 0

internal val PERMISSION_CHECKBLUETOOTHPERMISSION = arrayOf("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_FINE_LOCATION")

fun Ecg24Activity.checkBluetoothPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHECKBLUETOOTHPERMISSION)) {
        checkBluetoothPermission()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKBLUETOOTHPERMISSION)) {
            onShowRationale(Ecg24ActivityCheckBluetoothPermissionPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_CHECKBLUETOOTHPERMISSION, REQUEST_CHECKBLUETOOTHPERMISSION)
        }
    }
}

/**
 * Request codes other than REQUEST_CHECKBLUETOOTHPERMISSION are ignored; verifyPermissions needs
 * every entry in grantResults to be granted, so one refused permission leads to onBluetoothDenied.
 */
fun Ecg24Activity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHECKBLUETOOTHPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkBluetoothPermission()
            } else {
                onBluetoothDenied()
            }
        }
    }
}
