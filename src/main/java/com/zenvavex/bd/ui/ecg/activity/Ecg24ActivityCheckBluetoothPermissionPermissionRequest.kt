/*
 * PermissionRequest passed to Ecg24Activity.onShowRationale: proceed asks again for the Bluetooth
 * and location permissions, and cancel reports denial through onBluetoothDenied. The activity is
 * held weakly, so both calls do nothing once it has been collected.
 */
package com.zenvavex.bd.ui.ecg.activity

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class Ecg24ActivityCheckBluetoothPermissionPermissionRequest(target: Ecg24Activity) : PermissionRequest {
    private val weakTarget: WeakReference<Ecg24Activity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_CHECKBLUETOOTHPERMISSION, REQUEST_CHECKBLUETOOTHPERMISSION)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onBluetoothDenied()
    }
}
