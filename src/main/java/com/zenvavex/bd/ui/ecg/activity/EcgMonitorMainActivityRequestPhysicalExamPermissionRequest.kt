/*
 * GrantableRequest that carries an EXAM type: proceed asks again for the camera permission, cancel
 * calls onCameraDenied, and grant runs requestPhysicalExam with the stored type. Each call does
 * nothing once the weakly held activity is gone.
 */
package com.zenvavex.bd.ui.ecg.activity

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

private class EcgMonitorMainActivityRequestPhysicalExamPermissionRequest(target: EcgMonitorMainActivity, private val type: EcgMonitorMainActivity.EXAM) : GrantableRequest {
    private val weakTarget: WeakReference<EcgMonitorMainActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_REQUESTPHYSICALEXAM, REQUEST_REQUESTPHYSICALEXAM)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraDenied()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.requestPhysicalExam(type)
    }
}
