/*
 * Gates EcgMonitorMainActivity.requestPhysicalExam behind the camera permission. When the
 * permission is missing, the exam type is parked in requestPhysicalExamType until the result
 * arrives; the rationale path calls showRationaleForCamera, after which the activity calls the
 * proceed or cancel function. onRequestPermissionsResult replays the stored type on a grant,
 * otherwise picks never-ask-again or denied, and clears the stored type in either case.
 */
@file:JvmName("EcgMonitorMainActivityPermissionsDispatcher")

package com.zenvavex.bd.ui.ecg.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_REQUESTPHYSICALEXAM = 1

/**
 * Holds a single pending type across the request round trip; a second call before the result
 * arrives overwrites the first.
 */
private var requestPhysicalExamType: EcgMonitorMainActivity.EXAM? = null

internal val PERMISSION_REQUESTPHYSICALEXAM = arrayOf("android.permission.CAMERA")

fun EcgMonitorMainActivity.requestPhysicalExamWithPermissionCheck(type: EcgMonitorMainActivity.EXAM) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_REQUESTPHYSICALEXAM)) {
        requestPhysicalExam(type)
    } else {
        requestPhysicalExamType = type
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTPHYSICALEXAM)) {
            showRationaleForCamera()
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_REQUESTPHYSICALEXAM, REQUEST_REQUESTPHYSICALEXAM)
        }
    }
}

fun EcgMonitorMainActivity.proceedRequestPhysicalExamPermissionRequest() {
    ActivityCompat.requestPermissions(this, PERMISSION_REQUESTPHYSICALEXAM, REQUEST_REQUESTPHYSICALEXAM)
}

fun EcgMonitorMainActivity.cancelRequestPhysicalExamPermissionRequest() {
    onCameraDenied()
}

fun EcgMonitorMainActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REQUESTPHYSICALEXAM -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // The stored type is replayed only if it is still set, so a result without a
                // pending call runs nothing.
                if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_REQUESTPHYSICALEXAM)) {
                    requestPhysicalExamType?.let { requestPhysicalExam(it) }
                }
            } else {
                // After a refusal, no rationale to show means the user chose never to be asked
                // again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTPHYSICALEXAM)) {
                    onCameraNeverAskAgain()
                } else {
                    onCameraDenied()
                }
            }
            requestPhysicalExamType = null
        }
    }
}
