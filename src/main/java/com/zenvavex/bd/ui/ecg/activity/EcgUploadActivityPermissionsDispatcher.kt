/*
 * Extension functions, exposed to Java as EcgUploadActivityPermissionsDispatcher, that run
 * checkBluetoothPermission only once the Bluetooth permissions are granted. The check function
 * runs it immediately when every permission is already held; otherwise it shows a rationale or
 * requests directly. The activity must forward its permission results to
 * onRequestPermissionsResult, which reruns the check on grant and routes denial to one of two
 * callbacks.
 */
@file:JvmName("EcgUploadActivityPermissionsDispatcher")

package com.zenvavex.bd.ui.ecg.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

fun EcgAutoUploadActivity.checkBluetoothPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHECKBLUETOOTHPERMISSION)) {
        checkBluetoothPermission()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKBLUETOOTHPERMISSION)) {
            // The request object lets the rationale UI later call proceed or cancel on this
            // activity.
            onShowRationale(EcgUploadActivityCheckBluetoothPermissionPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(
                    this, PERMISSION_CHECKBLUETOOTHPERMISSION, REQUEST_CHECKBLUETOOTHPERMISSION)
        }
    }
}

fun EcgAutoUploadActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results for any other request code are ignored.
    when (requestCode) {
        REQUEST_CHECKBLUETOOTHPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkBluetoothPermission()
            } else {
                // A denial after which no rationale should be shown means the user chose not to be
                // asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKBLUETOOTHPERMISSION)) {
                    onBluetoothNeverAskAgain()
                } else {
                    onBluetoothDenied()
                }
            }
        }
    }
}
