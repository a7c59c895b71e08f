/*
 * Runs one daily measurement end to end under Robolectric, from a patch in range to the file the
 * measurement writes. First Bluetooth is switched on and a patch is registered. Then
 * UserAndDeviceBiz gets the same address and serial as the user's device, and StaticEcgBiz is
 * started with a callback that records what it reports. The test pumps the main looper until
 * onUpload or onMeasureFail fires, then closes the biz. It checks the connection, the firmware
 * version, the result's length and heart rate, the last heart rates and the size of the written
 * file.
 */
package com.evmelor.sdk.ecg.biz

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import com.evmelor.sdk.ecg.bean.DevBean
import com.evmelor.sdk.ecg.bean.EcgBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.devices.EcgPatch
import stubs.devices.EcgPatchRegistry
import java.io.File
import java.time.Duration

/** The 60-second daily measurement of a patch (the stand-in at 75 bpm), from connecting to its .ecg file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StaticEcgBizTest {

    /**
     * Empties the registry after each test, so a patch registered here is not in range for the
     * next test.
     */
    @After
    fun tearDown() {
        EcgPatchRegistry.clear()
    }

    @Test
    fun dailyMeasurementSavesOneMinuteOfEcg() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        EcgPatchRegistry.register(EcgPatch("C0:FF:EE:00:00:01", "T2024000001"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The user is set up on this activity before its device is saved.
        UserAndDeviceBiz.init(activity, "user1")
        UserAndDeviceBiz.saveDevice(DevBean("C0:FF:EE:00:00:01", "T2024000001"))

        // These five values are written only by the callback below and read by the wait loop and
        // the assertions.
        val heartRates = ArrayList<Int>()
        var firmware: String? = null
        var connected = false
        var result: EcgBean? = null
        var failed = false
        val biz = StaticEcgBiz(activity, object : StaticEcgCallback {
            override fun onConnecting() {}
            override fun onBleIsClosed() {}
            override fun onConnectCountdown(number: Int) {}
            override fun onConnectTimeout() {}
            override fun onConnected() { connected = true }
            override fun onElectricity(electricity: Int) {}
            override fun onNoEcgData(electricity: Int, leadsFail: Int, heartRate: Int, temperature: Int) {
                heartRates.add(heartRate)
            }
            override fun onSendCmdFail(type: Int) {}
            override fun onSeq(seq: Int) {}
            override fun onUpload(ecgBean: EcgBean) { result = ecgBean }
            override fun onEcgData(data: FloatArray?) {}
            override fun onVersion(version: String?) { firmware = version }
            override fun onDataSaving(length: Int, timeText: String?) {}
            override fun onMeasureFail() { failed = true }
        })
        biz.start()
        // At most 800 steps of 100 ms of looper time, which is 80 seconds of app time for a
        // 60-second measurement. The short real sleep lets threads outside the main looper move on
        // between steps.
        for (step in 0 until 800) {
            if (result != null || failed) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(3)
        }
        // Runs whether the loop ended on a result, on a failure or on the step limit.
        biz.close()

        assertTrue(connected)
        assertEquals("1.2.0.3", firmware)
        val bean = result
        // The message carries the failed flag, so a missing result shows whether onMeasureFail
        // fired.
        assertNotNull("no result, failed=$failed", bean)
        assertEquals("60", bean!!.length)
        assertEquals("75", bean.heart)
        // Only the last 20 readings are checked, each within 2 of 75; earlier readings may still
        // be settling.
        assertTrue("heart rates $heartRates", heartRates.takeLast(20).all { it in 73..77 })
        val file = File(bean.filePath!!)
        // 32 + 60 × (15 + 500) = 30932 bytes: a fixed 32 plus 515 for each of the 60 seconds in
        // the result's length.
        assertEquals(32L + 60 * (15 + 500), file.length())
    }
}
