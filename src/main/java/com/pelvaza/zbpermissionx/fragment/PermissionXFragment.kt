/*
 * Headless fragment that asks the system for permissions and passes the outcome to a stored
 * callback as a flag for all granted plus the list of denied names; requestNow must set the
 * callback before the result arrives.
 */
package com.pelvaza.zbpermissionx.fragment

import android.content.pm.PackageManager

import androidx.fragment.app.Fragment

class PermissionXFragment : Fragment() {
    private var callback: ((Boolean, List<String>) -> Unit)? = null

    fun requestNow(cb: (Boolean, List<String>) -> Unit, vararg permissions: String) {
        callback = cb
        requestPermissions(permissions, 1)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1) {
            val deniedList = arrayListOf<String>()
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permissions[i])
                }
            }
            // If grantResults is empty, deniedList stays empty and the callback still receives
            // true.
            callback?.run { invoke(deniedList.isEmpty(), deniedList) }
        }
    }
}
