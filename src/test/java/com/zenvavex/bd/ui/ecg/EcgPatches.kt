package com.zenvavex.bd.ui.ecg

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zenvavex.bd.AppHost.idle
import com.zenvavex.bd.databinding.FragmentHomeBinding
import com.zenvavex.bd.ui.home.fragment.HomeFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.devices.EcgPatch
import stubs.devices.EcgPatchRegistry

/** What the tests of the ECG screens share: the phone's Bluetooth and the patches in range. */
object EcgPatches {
    /** Bluetooth on, its permissions granted, and a player for the app's audio prompts. */
    fun phone() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
        )
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        EcgPatchRegistry.clear()
    }

    /** A patch in range, named by its serial. */
    fun patch(sn: String): EcgPatch {
        phone()
        return EcgPatch("C0:FF:EE:00:00:" + sn.takeLast(2), sn).also { EcgPatchRegistry.register(it) }
    }

    /** A patch that has recorded for [seconds] at [bpm], as a 24-hour monitoring leaves it. */
    fun recorded(sn: String, seconds: Int, bpm: Int = 75): EcgPatch {
        val patch = patch(sn)
        patch.setHeartRate(bpm)
        patch.connect()
        patch.listen(EcgPatch.BATTERY_SERVICE, EcgPatch.BATTERY_LEVEL) { _, _, _ -> }
        // START (5): '[' cmd seq length state checksum ']'
        patch.write(EcgPatch.SERVICE, EcgPatch.WRITE, byteArrayOf(0x5B, 5, 0, 0, 0, 0, 12, 0, 0, 17, 0, 0x5D))
        idle(seconds * 1000L)
        patch.disconnect()
        return patch
    }

    fun home(main: Activity): FragmentHomeBinding {
        idle()
        return ((main as FragmentActivity).supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).mViewBinding
    }

    /** The view [id] of a dialog on screen. */
    fun shown(id: Int): View = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOf { it.findViewById<View>(id) }

    fun text(view: View, id: Int): String = (view.findViewById<View>(id) as TextView).text.toString()
}
