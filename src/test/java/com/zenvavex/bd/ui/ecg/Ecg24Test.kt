/*
 * Runs 24-hour monitoring from the monitoring centre screen. The first test registers a patch and
 * starts it from the patient menu on the idle-patch list. It then waits for the live view and for
 * the backend to mark the patch as collecting. After that it stops once too early and once after
 * the timer reaches five minutes. The second test seeds a collecting patch and checks how the menu
 * answers for two patients.
 */
package com.zenvavex.bd.ui.ecg

import android.view.View
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.dialog
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.idle
import com.zenvavex.bd.AppHost.login
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.textOf
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.Backend
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.ecg.activity.Ecg24Activity
import com.zenvavex.bd.ui.ecg.activity.EcgAutoUploadActivity
import com.zenvavex.bd.ui.ecg.activity.MonitorMainActivity
import com.zenvavex.bd.ui.ecg.fragment.EcgMonitorStateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** 24-hour monitoring from the monitoring centre: a patient's menu, an idle patch, the live view, stop. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class Ecg24Test {
    @get:Rule
    val backend = Backend()

    /**
     * Waits for the patient list, so rows exist before menu() clicks them.
     */
    private fun centre(phone: String): MonitorMainActivity {
        val main = login(phone)
        click(EcgPatches.home(main).clEcgMonitor)
        val centre = follow(main) as MonitorMainActivity
        waitFor("the patients") { centre.mAdapter.data.isNotEmpty() }
        return centre
    }

    /** The menu's 24小时监测 of the patient in row [index]. */
    private fun menu(centre: MonitorMainActivity, index: Int) {
        // Adds the adapter's header count, since list positions include headers while index counts
        // patients only.
        click(row(centre.mViewBinding.rlvSwipe, centre.mAdapter.headerLayoutCount + index).findViewById<View>(R.id.tv_operation)!!)
        click(EcgPatches.shown(R.id.ll_ecg24Monitor))
    }

    @Test
    fun menuStartsAnIdlePatchAndStopsItAfterItsMinimumTime() {
        // Registering the patch also turns Bluetooth on and grants its permissions before anything
        // connects.
        val patch = EcgPatches.patch("T2024000006")
        val centre = centre("13800000002")
        menu(centre, 0)
        val ecg24 = follow(centre) as Ecg24Activity
        val idle = ecg24.supportFragmentManager.fragments.filterIsInstance<EcgMonitorStateFragment>()[0]
        waitFor("the idle patch") { idle.mAdapter.data.any { it.deviceStatus == "DEVICE_IDLE" } }
        click(row(idle.mViewBinding.rlvSwipe, 0).findViewById<View>(R.id.ll_monitorStateItem)!!)
        val db = backend.server.data()
        // Connecting and starting a recording can take longer than waitFor's default 10 seconds,
        // so this wait allows 30.
        waitFor("the live waveform", 30000) { patch.isRecording && ecg24.mViewBinding.ivEcgPlaceHolder.visibility == View.GONE }
        assertEquals("P4", db.activeState(patch.sn).patientUserId)
        assertEquals("DEVICE_COLLECT", db.activeState(patch.sn).status)
        assertEquals("T2024000006", ecg24.mDeviceSn)

        click(ecg24.mViewBinding.tvStopEcg)
        // The first stop is refused with a dialog, and dismissing it leaves the recording running.
        assertEquals("动态心电时间过短，请测满24小时", textOf(dialog()!!.findViewById(android.R.id.message)))
        dialog()!!.dismiss()
        // Advances app time one second per step, up to 600 steps, until the monitor timer starts
        // with 05分; after that the remaining steps do nothing.
        repeat(600) {
            if (!textOf(ecg24.mViewBinding.tvMonitorTime).startsWith("05分")) idle(1000).also { Thread.sleep(20) }
        }
        click(ecg24.mViewBinding.tvStopEcg)
        // The shown heart rate is checked within 2 of the patch's 75 bpm.
        assertTrue(textOf(ecg24.mViewBinding.tvHeartRate).toInt() in 73..77)
        waitFor("the record waiting for its upload") { ecg24.isFinishing && !patch.isRecording }
        // After the stop, the backend state moves from DEVICE_COLLECT to DEVICE_EXPORT.
        assertEquals("DEVICE_EXPORT", db.activeState(patch.sn).status)
    }

    @Test
    fun collectingPatientsMenuKeepsTheThreeMinuteAndTimeLimitRules() {
        val db = backend.server.data()
        // Seeds T2024000003 as collecting since one minute ago, which is under three minutes.
        db.activeState("T2024000003").apply { status = "DEVICE_COLLECT"; ecgStartTime = System.currentTimeMillis() - 60_000 }
        val centre = centre("13800000001")
        val content = com.zenvavex.base.R.id.base_dialog_tv_CommonContent
        val confirm = com.zenvavex.base.R.id.base_dialog_tv_CommonConfirm
        menu(centre, 1)
        // Patient row 1 carries the one-minute patch: its menu refuses with a dialog, and
        // confirming starts no activity.
        assertEquals("本次测量时间小于3分钟，无法停止，如需强制停止请解绑。", textOf(EcgPatches.shown(content)))
        click(EcgPatches.shown(confirm))
        assertNull(shadowOf(centre).nextStartedActivity)

        // Patient row 0 gets a confirmation about the 16-hour time limit instead, and confirming
        // opens the upload screen.
        menu(centre, 0)
        assertEquals("您的监测时长小于16小时，确定停止采集上传数据吗？", textOf(EcgPatches.shown(content)))
        click(EcgPatches.shown(confirm))
        assertTrue(follow(centre) is EcgAutoUploadActivity)
    }
}
