/*
 * Drives blood pressure and glucose measurement through the monitoring centre with simulated
 * Bluetooth meters, and checks the byte parser on its own. Each flow starts from `patientMenu`,
 * which returns the centre screen and the open row menu. A test then taps a menu entry and follows
 * the started activities with `follow`. The outcome is checked both on screen and in the backend's
 * stored measures. Meters registered through `BlePeripherals` are removed after each test by their
 * addresses, so one test's meter does not show up in the next test's scan.
 */
package com.zenvavex.bd.ui.monitor.blood

import android.app.Dialog
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.bd.AppHost.back
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.dialog
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.idle
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.textOf
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.Backend
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.monitor.activity.BloodGlucoseMonitorActivity
import com.zenvavex.bd.ui.monitor.activity.BloodMonitorActivity
import com.zenvavex.bd.ui.monitor.activity.BloodMonitorResultActivity
import com.zenvavex.bd.ui.monitor.activity.MonitorRecordActivity
import com.zenvavex.bd.ui.monitor.fragment.MonitorBloodPressureRecordFragment
import com.zenvavex.bd.utils.BleParseUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.devices.BlePeripherals
import stubs.devices.BloodPressureMeter
import stubs.devices.GlucoseMeter

/** Blood pressure and glucose measurements from a patient's menu, with meters nearby. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class BloodMonitorTest {
    /**
     * JUnit 4 builds a new test-class instance for each test, so each test gets its own `Backend`,
     * and `p4Measures` reads from that server.
     */
    @get:Rule
    val backend = Backend()

    /**
     * These addresses must match the ones passed to `BlePeripherals.register` below; a meter
     * registered under any other address would not be removed here.
     */
    @After
    fun tearDown() = listOf("B0:0B:00:00:00:01", "B0:DE:00:00:00:01").forEach(BlePeripherals::remove)

    /**
     * This is null when the dialog on top has no device list. That lets the `waitFor` conditions
     * below poll through `?.` without throwing while no dialog or another dialog is shown.
     */
    private val Dialog.meters: RecyclerView? get() = findViewById(R.id.rlv_ble)

    /**
     * The data is read again on each call, so an assertion sees what the screen saved through the
     * backend after the test began.
     */
    private fun p4Measures() = backend.server.data().measures.filter { it.patientUserId == "P4" }

    @Test
    fun bloodPressureIsMeasuredSavedShownAndListedInTheRecords() {
        // The reading is 128 over 82 with a pulse of 75; the assertions below expect exactly these
        // numbers back on the server, the result screen and the records tab.
        BlePeripherals.register(BloodPressureMeter("BK-BP01", "B0:0B:00:00:00:01", 128, 82, 75))
        val (monitor, menu) = patientMenu()
        click(menu.findViewById(R.id.ll_bloodMonitor)!!)
        val screen = follow(monitor) as BloodMonitorActivity
        assertEquals("设备搜索中", textOf(screen.mViewBinding.llBloodDigitBoard.tvConnectState))
        // The scan dialog appears and fills in asynchronously. The flow continues only once
        // exactly one device is listed, the meter registered above.
        waitFor("the meter") { dialog()?.meters?.adapter?.itemCount == 1 }
        val meter = row(dialog()!!.meters!!, 0)
        assertEquals("BK-BP01", textOf(meter.findViewById(R.id.tv_deviceSn)))
        click(meter)
        // The measuring screen finishing is the signal that the reading was sent. `single()` below
        // then also fails if more than one measure was stored for the patient.
        waitFor("the reading saved") { screen.isFinishing }
        assertEquals(listOf(128, 82, "BK-BP01"), p4Measures().map { listOf(it.high, it.low, it.name) }.single())

        val result = follow(screen) as BloodMonitorResultActivity
        assertEquals("128", textOf(result.mViewBinding.llBloodPressureDigitBoard.tvBloodShrinkValue))
        assertEquals("82", textOf(result.mViewBinding.llBloodPressureDigitBoard.tvBloodLowPressureValue))
        assertEquals("75", textOf(result.mViewBinding.llInspectHeartDigitBoard.tvHeartValue))
        result.finish()
        // `back` brings the centre to the front again, so its list and row menu can be used for
        // the records entry.
        back(monitor)
        click(row(monitor.mViewBinding.rlvSwipe, 0).findViewById(R.id.tv_operation)!!)
        click(dialog()!!.findViewById(R.id.ll_bloodMonitorRecord)!!)
        val records = follow(monitor) as MonitorRecordActivity
        // The records screen holds more than one fragment. `single()` picks the blood-pressure
        // one, and `isVisible` shows it is the tab on display.
        val tab = records.supportFragmentManager.fragments.filterIsInstance<MonitorBloodPressureRecordFragment>().single()
        val record = row(tab.mViewBinding.rlvSwipe, 0)
        assertTrue(tab.isVisible)
        assertEquals("128", textOf(record.findViewById(R.id.tv_bloodShrinkValue)))
        assertEquals("82", textOf(record.findViewById(R.id.tv_bloodLowPressureValue)))
    }

    @Test
    fun aScanThatFindsNoMeterEndsWithTheCountdownAndARetryScansAgain() {
        val (monitor, menu) = patientMenu()
        click(menu.findViewById(R.id.ll_bloodMonitor)!!)
        val board = (follow(monitor) as BloodMonitorActivity).mViewBinding.llBloodDigitBoard
        // After 15 s, 14 s or 15 s are left on the timer; the set allows for the tick boundary.
        // The next 16 s (31 s in all) pass the limit, and the timer label becomes the retry
        // button.
        idle(15000)
        assertEquals("设备搜索中", textOf(board.tvConnectState))
        assertTrue(textOf(board.tvTimer) in setOf("14s", "15s"))
        idle(16000)
        assertEquals("设备搜索超时", textOf(board.tvConnectState))
        assertEquals("重试", textOf(board.tvTimer))
        click(board.tvTimer)
        assertEquals("设备搜索中", textOf(board.tvConnectState))
    }

    @Test
    fun withBluetoothOffTheScreenSaysSoAndDoesNotScan() {
        val (monitor, menu) = patientMenu(bluetoothOn = false)
        click(menu.findViewById(R.id.ll_bloodMonitor)!!)
        val board = (follow(monitor) as BloodMonitorActivity).mViewBinding.llBloodDigitBoard
        assertEquals("蓝牙未开启", textOf(board.tvBluetoothState))
        assertEquals("蓝牙未开启", textOf(dialog()!!.findViewById(com.zenvavex.base.R.id.base_dialog_tv_CommonTitle)))
        // The 31 s idle is the same span that produced the timeout in the test above. No timeout
        // text here shows that no search countdown was running.
        idle(31000)
        assertFalse(textOf(board.tvConnectState) == "设备搜索超时")
    }

    @Test
    fun glucoseRunsUpToTheRefusedLicenceCheckAndStopsThere() {
        BlePeripherals.register(GlucoseMeter("BDE_WL_0001", "B0:DE:00:00:00:01"))
        val (monitor, menu) = patientMenu()
        click(menu.findViewById(R.id.ll_glucoseMonitor)!!)
        val types = dialog()!!.findViewById<RecyclerView>(com.zenvavex.base.R.id.rlv_ble)!!
        // Row 1 of the type chooser is the fasting entry, and the next screen receives it as the
        // inspect type `LIMOSIS`.
        assertEquals("空腹", textOf(row(types, 1).findViewById(com.zenvavex.base.R.id.base_item_choice)))
        click(row(types, 1))
        val screen = follow(monitor) as BloodGlucoseMonitorActivity
        assertEquals("LIMOSIS", screen.mInspectType)
        waitFor("the meter") { dialog()?.meters?.adapter?.itemCount == 1 }
        click(row(dialog()!!.meters!!, 0))
        // After the meter is chosen, 31 s pass with no outcome. The board still says it is
        // searching, no dialog is open, the screen stays open, and the patient has no stored
        // measure.
        idle(31000)
        val board = screen.mViewBinding.llBloodDigitBoard
        assertEquals("设备搜索中", textOf(board.tvConnectState))
        assertNull(dialog())
        assertFalse(screen.isFinishing)
        assertTrue(p4Measures().isEmpty())
    }

    @Test
    fun bleParseUtilReadsBothFrameForms() {
        // The frame is 15 bytes, all zero except the given index/value pairs. `toByte()` turns 255
        // into -1, and the parser still returning "255" shows it reads the byte as unsigned.
        fun frame(vararg at: Pair<Int, Int>) = ByteArray(15).also { f -> at.forEach { (i, v) -> f[i] = v.toByte() } }
        val bk = BleParseUtil.HexConvertToString(frame(0 to 0xAA, 6 to 200, 8 to 120, 9 to 66)).result
        assertEquals(listOf("200", "120", "66"), listOf(bk.bloodMeasureHigh.value, bk.bloodMeasureLow.value, bk.p.value))
        val aoj = BleParseUtil.AojHexConvertToString(frame(0 to 0x5A, 4 to 118, 5 to 76, 6 to 255)).result
        assertEquals(listOf("118", "76", "255"), listOf(aoj.bloodMeasureHigh.value, aoj.bloodMeasureLow.value, aoj.p.value))
        // Validity depends on the frame length here: 15 bytes pass and 14 bytes fail. The last
        // line shows that a short frame parses to "0" instead of throwing.
        assertTrue(BleParseUtil.isRelaxValid(ByteArray(15)))
        assertFalse(BleParseUtil.isRelaxValid(ByteArray(14)))
        assertEquals("0", BleParseUtil.HexConvertToString(ByteArray(14)).result.bloodMeasureHigh.value)
    }
}
