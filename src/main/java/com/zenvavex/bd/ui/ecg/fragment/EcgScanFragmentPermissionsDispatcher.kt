/*
 * Gates EcgScanFragment's bluetooth check on three permissions: it runs checkBluetoothPermission
 * directly when all are held, shows a rationale carrying a deferred request when the system asks
 * for one, and otherwise requests them with code 2. The fragment must forward its results to
 * onRequestPermissionsResult here, which reruns the check on grant.
 */
@file:JvmName("EcgScanFragmentPermissionsDispatcher")

package com.zenvavex.bd.ui.ecg.fragment

import android.content.Context

import androidx.fragment.app.Fragment

import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_CHECKBLUETOOTHPERMISSION = 2

internal val PERMISSION_CHECKBLUETOOTHPERMISSION = arrayOf("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_FINE_LOCATION")

fun EcgScanFragment.checkBluetoothPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity() as Context, *PERMISSION_CHECKBLUETOOTHPERMISSION)) {
        this.checkBluetoothPermission()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this as Fragment, *PERMISSION_CHECKBLUETOOTHPERMISSION)) {
        this.showRationaleForBluetooth(EcgScanFragmentCheckBluetoothPermissionPermissionRequest(this) as PermissionRequest)
    } else {
        this.requestPermissions(PERMISSION_CHECKBLUETOOTHPERMISSION, REQUEST_CHECKBLUETOOTHPERMISSION)
    }

}

fun EcgScanFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_CHECKBLUETOOTHPERMISSION) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            this.checkBluetoothPermission()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this as Fragment, *PERMISSION_CHECKBLUETOOTHPERMISSION)) {
            this.onBluetoothNeverAskAgain()
        } else {
            this.onBluetoothPermissionDenied()
        }
    }

}
