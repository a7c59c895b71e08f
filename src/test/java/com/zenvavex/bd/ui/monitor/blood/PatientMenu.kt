package com.zenvavex.bd.ui.monitor.blood

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.dialog
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.idle
import com.zenvavex.bd.AppHost.login
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.ecg.activity.MonitorMainActivity
import com.zenvavex.bd.ui.home.fragment.HomeFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From the app's start to the menu of the first patient in the monitoring centre (李市场's patient
 * 周四, P4, at site H01), with Bluetooth on and its permissions granted by the user.
 */
internal fun patientMenu(bluetoothOn: Boolean = true): Pair<MonitorMainActivity, Dialog> {
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn)
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    val main = login()
    idle()
    val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    click(home.mViewBinding.clEcgMonitor)
    val monitor = follow(main) as MonitorMainActivity
    waitFor("the patients") { monitor.mAdapter.data.isNotEmpty() }
    click(row(monitor.mViewBinding.rlvSwipe, 0).findViewById(R.id.tv_operation)!!)
    return monitor to dialog()!!
}
