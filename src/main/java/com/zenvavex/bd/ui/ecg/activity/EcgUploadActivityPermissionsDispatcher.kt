@file:JvmName("EcgUploadActivityPermissionsDispatcher")

package com.zenvavex.bd.ui.ecg.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * All three permissions must be granted before checkBluetoothPermission runs.
 */
internal val PERMISSION_CHECKBLUETOOTHPERMISSION = arrayOf("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_FINE_LOCATION")
/**
 * 0x03 equals the literal 3 used in
 * EcgUploadActivityCheckBluetoothPermissionPermissionRequest.proceed. Change both together.
 */
private const val REQUEST_CHECKBLUETOOTHPERMISSION = 0x03

fun EcgUploadActivity.checkBluetoothPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHECKBLUETOOTHPERMISSION)) {
        checkBluetoothPermission()
    } else {
        // True after an earlier denial without "never ask again". The rationale dialog then
        // decides whether to request.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKBLUETOOTHPERMISSION)) {
            onShowRationale(EcgUploadActivityCheckBluetoothPermissionPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(
                    this, PERMISSION_CHECKBLUETOOTHPERMISSION, REQUEST_CHECKBLUETOOTHPERMISSION)
        }
    }
}

/**
 * The activity must forward its permission results here. Other request codes are ignored.
 */
fun EcgUploadActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHECKBLUETOOTHPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkBluetoothPermission()
            } else {
                // A denial with no rationale flag means the user chose "never ask again".
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKBLUETOOTHPERMISSION)) {
                    onBluetoothNeverAskAgain()
                } else {
                    onBluetoothDenied()
                }
            }
        }
    }
}
