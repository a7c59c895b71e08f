/*
 * Attaches one tagged PermissionXFragment to a host and hands it a permission request with the
 * caller's callback. Each overload looks the fragment up by TAG and reuses it if present,
 * otherwise adds a new one before calling requestNow. The overloads differ only in which
 * FragmentManager holds the helper: the activity's supportFragmentManager, the passed fragment's
 * own fragmentManager, or its childFragmentManager.
 */
package com.pelvaza.permissionx.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelvaza.permissionx.fragment.PermissionXFragment

object PermissionX {

    /**
     * Because the tag is fixed, repeated calls on the same host share one fragment, and each call
     * replaces the callback stored by the previous one.
     */
    private const val TAG = "PermissionX"
    fun request(
        activity: FragmentActivity,
        vararg permissions: String,
        callback: (Boolean, List<String>) -> Unit
    ) {
        val fragmentManager = activity.supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG)
        val permissionXFragment = if (fragment != null) {
            // A fragment found under this tag that is not a PermissionXFragment makes this cast
            // throw ClassCastException.
            fragment as PermissionXFragment
        } else {
            val permissionRequestFragment = PermissionXFragment()
            fragmentManager.beginTransaction()
                .add(permissionRequestFragment, TAG)
                .commitNow()
            permissionRequestFragment
        }
        permissionXFragment.requestNow(
            callback,
            *permissions
        )
    }

    fun request(
        activity: Fragment,
        vararg permissions: String,
        callback: (Boolean, List<String>) -> Unit
    ) {
        // This is the manager that holds the passed fragment, not its child manager; when it is
        // null the safe calls skip the add and requestNow still runs on the new fragment.
        val fragmentManager = activity.fragmentManager
        val fragment = fragmentManager?.findFragmentByTag(TAG)
        val permissionXFragment = if (fragment != null) {
            fragment as PermissionXFragment
        } else {
            val permissionRequestFragment = PermissionXFragment()
            fragmentManager?.beginTransaction()
                ?.add(permissionRequestFragment, TAG)
                ?.commitNow()
            permissionRequestFragment
        }
        permissionXFragment.requestNow(
            callback,
            *permissions
        )
    }

    /**
     * Same steps as request(FragmentActivity) above.
     */
    fun request1(activity: FragmentActivity,vararg permissions: String,callback: (Boolean, List<String>) -> Unit){
        val fragmentManager = activity.supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG)
        val permissionXFragment = if (fragment != null) {
            fragment as PermissionXFragment
        } else {
            val permissionRequestFragment = PermissionXFragment()
            fragmentManager.beginTransaction()
                .add(permissionRequestFragment, TAG)
                .commitNow()
            permissionRequestFragment
        }
        permissionXFragment.requestNow(
            callback,
            *permissions
        )
    }

    fun request1(activity: Fragment,vararg permissions: String,callback: (Boolean, List<String>) -> Unit){
        // Using childFragmentManager places the helper inside the passed fragment, so it lives and
        // is removed with that fragment.
        val fragmentManager = activity.childFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG)
        val permissionXFragment = if (fragment != null) {
            fragment as PermissionXFragment
        } else {
            val permissionRequestFragment = PermissionXFragment()
            fragmentManager.beginTransaction()
                .add(permissionRequestFragment, TAG)
                .commitNow()
            permissionRequestFragment
        }
        permissionXFragment.requestNow(
            callback,
            *permissions
        )
    }
}
