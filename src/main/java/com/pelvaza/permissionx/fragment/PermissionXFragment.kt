/*
 * Runs a runtime permission request from a headless fragment and reports the result through a
 * stored callback. requestNow saves the callback, clears the handled flag and asks for the
 * permissions with request code 1, then onRequestPermissionsResult collects the denied ones and
 * calls the callback at most once for that request.
 */
package com.pelvaza.permissionx.fragment

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment

class PermissionXFragment : Fragment() {
    private var isRequested = false
    private var callback: ((Boolean, List<String>) -> Unit)? = null

    fun requestNow(cb: (Boolean, List<String>) -> Unit, vararg permissions: String) {
        callback = cb
        isRequested = false
        requestPermissions(permissions, 1)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        isRequested = false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result of each request is handled.
        if (isRequested) return
        isRequested = true

        val deniedList = ArrayList<String>()
        // Each result is paired with the permission at the same index, so results GRANTED and
        // DENIED for CAMERA and SMS give deniedList [SMS] and allGranted false.
        for ((index, result) in grantResults.withIndex()) {
            val deniedPermission = permissions[index]
            if (result != PackageManager.PERMISSION_GRANTED) {
                deniedList.add(deniedPermission)
            }
        }

        val allGranted = deniedList.isEmpty()
        callback?.let { it(allGranted, deniedList) }
    }
}
