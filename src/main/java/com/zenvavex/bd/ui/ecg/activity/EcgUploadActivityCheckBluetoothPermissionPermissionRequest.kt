/*
 * Wraps an EcgAutoUploadActivity so that a rationale dialog can later resume or abandon the
 * Bluetooth permission request. proceed asks the system for the permissions, cancel reports
 * denial, and both do nothing once the activity has been collected.
 */
package com.zenvavex.bd.ui.ecg.activity

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class EcgUploadActivityCheckBluetoothPermissionPermissionRequest(target: EcgAutoUploadActivity) : PermissionRequest {
    /**
     * The weak reference keeps a dialog that holds this request from keeping the activity alive.
     */
    private val weakTarget: WeakReference<EcgAutoUploadActivity>

    init {
        weakTarget = WeakReference<EcgAutoUploadActivity>(target)
    }

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
                target,
                PERMISSION_CHECKBLUETOOTHPERMISSION, REQUEST_CHECKBLUETOOTHPERMISSION);
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onBluetoothDenied()
    }

}
