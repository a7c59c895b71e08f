package com.zenvavex.bd.ui.ecg.activity

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class EcgUploadActivityCheckBluetoothPermissionPermissionRequest(target: EcgUploadActivity) : PermissionRequest {
    /**
     * A weak reference stops a pending request from keeping the activity alive. If the activity is
     * collected, proceed and cancel do nothing.
     */
    private val weakTarget: WeakReference<EcgUploadActivity>

    init {
        weakTarget = WeakReference<EcgUploadActivity>(target)
    }

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // 3 is the dispatcher's bluetooth permission request code
        ActivityCompat.requestPermissions(
                target,
                PERMISSION_CHECKBLUETOOTHPERMISSION, 3);
    }

    /**
     * Declining the rationale is reported as a denial.
     */
    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onBluetoothDenied()
    }

}
