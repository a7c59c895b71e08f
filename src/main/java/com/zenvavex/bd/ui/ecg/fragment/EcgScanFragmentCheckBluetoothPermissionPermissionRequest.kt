/*
 * Deferred bluetooth permission request handed to showRationaleForBluetooth: proceed asks the
 * system with request code 2, and cancel reports a denial. The fragment is held weakly, so both
 * calls do nothing once it has been collected.
 */
package com.zenvavex.bd.ui.ecg.fragment

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

class EcgScanFragmentCheckBluetoothPermissionPermissionRequest(target: EcgScanFragment) : PermissionRequest {
    private val weakTarget: WeakReference<EcgScanFragment> = WeakReference(target)

    override fun proceed() {
        val target = this.weakTarget.get() ?: return
        // Same request code as the dispatcher's bluetooth permission request
        target.requestPermissions(PERMISSION_CHECKBLUETOOTHPERMISSION, 2)
    }

    override fun cancel() {
        val target = this.weakTarget.get() ?: return
        target.onBluetoothPermissionDenied()
    }
}
