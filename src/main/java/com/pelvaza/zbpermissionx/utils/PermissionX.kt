/*
 * Routes a permission request from an activity or fragment through one PermissionXFragment kept
 * under the tag "PermissionX", reusing the attached instance or adding a new one with commitNow so
 * it is attached before requestNow runs. The caller's callback then fires from that fragment's
 * result handler.
 */
package com.pelvaza.zbpermissionx.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.pelvaza.zbpermissionx.fragment.PermissionXFragment

object PermissionX {
    private const val TAG = "PermissionX"

    fun request(
        activity: FragmentActivity,
        permissions: Array<out String>,
        callback: (Boolean, List<String>) -> Unit
    ) {
        val fragmentManager = activity.supportFragmentManager
        val fragment =
            (fragmentManager.findFragmentByTag(TAG) as PermissionXFragment?)
                ?: PermissionXFragment().also {
                    fragmentManager.beginTransaction().add(it, TAG).commitNow()
                }
        fragment.requestNow(callback, *permissions)
    }

    fun request(
        activity: Fragment,
        permissions: Array<out String>,
        callback: (Boolean, List<String>) -> Unit
    ) {
        // This is the manager that holds the given fragment, and it is null while that fragment is
        // not attached.
        val fragmentManager = activity.fragmentManager
        val fragment =
            (fragmentManager?.findFragmentByTag(TAG) as PermissionXFragment?)
                ?: PermissionXFragment().apply {
                    fragmentManager?.beginTransaction()?.add(this@apply, TAG)?.commitNow()
                }
        fragment.requestNow(callback, *permissions)
    }
}
