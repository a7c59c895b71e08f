/*
 * Drives the device-state screen from start to finish in one test. It seeds a patch on the server,
 * logs in and opens the screen from the home tile, then filters the search tab by serial number.
 * It then switches the pager to the scan tab, opens the upload screen from a nearby patch's row,
 * and turns Bluetooth off to bring up the setup prompt. Each step works on the screen and
 * fragments reached by the step before, so the steps must run in this order.
 */
package com.zenvavex.bd.ui.ecg

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.idle
import com.zenvavex.bd.AppHost.login
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.type
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.Backend
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.ecg.activity.EcgAutoUploadActivity
import com.zenvavex.bd.ui.ecg.activity.EcgStateMatchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device-state screen from the home tile: the server's patches, and the nearby ones with their state and Bluetooth's. */
@RunWith(RobolectricTestRunner::class)
class EcgStateMatchTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun searchTabFindsTheServersPatchAndScanTabSendsANearbyOneToUpload() {
        EcgPatches.patch("T2024000003")
        val main = login()
        click(EcgPatches.home(main).clEcgState)
        val states = follow(main) as EcgStateMatchActivity
        val search = states.mEcgSearchFragment
        // Waiting for more than one row proves the unfiltered list has loaded, so the later drop
        // to exactly one row can only come from the typed serial number.
        waitFor("the first list of patches") { search.mAdapter.data.size > 1 }
        type(search.mViewBinding.llSearchEcg.delSearchSn, "T2024000003")
        waitFor("the server's patch") { search.mAdapter.data.size == 1 }
        assertEquals("刘二", search.mAdapter.data[0].name)

        // The pager is moved in code rather than by a tab tap, and idle() lets the scan fragment
        // run before it is read.
        states.mViewBinding.vpEcg24.currentItem = 1
        idle()
        val scan = states.mEcgScanFragment
        waitFor("the nearby patch with its state") { scan.mAdapter.data.any { it.deviceStatus == "DEVICE_EXPORT" } }
        click(row(scan.mViewBinding.rlvSwipe, 0).findViewById<View>(R.id.tv_uploadEcgData)!!)
        assertTrue(follow(states) is EcgAutoUploadActivity)

        // The shadow adapter is disabled and the STATE_OFF broadcast is sent separately, so a
        // receiver that checks the adapter again also finds it off.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        idle()
        assertEquals(View.VISIBLE, scan.mViewBinding.llBluetoothSetup.root.visibility)
    }
}
