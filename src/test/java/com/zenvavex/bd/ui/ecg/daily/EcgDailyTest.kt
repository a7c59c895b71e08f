/*
 * Covers the daily 60-second measurement in two layers. The UI tests register patches, go through
 * the patient menu to the daily screen and pick the idle patch. They then follow connect, measure,
 * upload and report, or stop at a connect timeout or at the analysis notice. dailyScreen and
 * pickIdlePatch give them the same start and must be called in that order. The other tests feed
 * bytes or samples built in code straight into the ECG SDK's frame reader, record pairing, filters
 * and heart-rate counter. The patch registry is cleared after each test so one test's patches are
 * not seen by the next.
 */
package com.zenvavex.bd.ui.ecg.daily

import android.content.Intent
import com.evmelor.sdk.ecg.bean.MessageBean
import com.evmelor.sdk.ecg.ble.MessageFactory
import com.evmelor.sdk.ecg.ble.SaveEcgTask
import com.evmelor.sdk.ecg.ble.filter.DataFilter
import com.evmelor.sdk.ecg.ble.filter.DataFilter_Filter
import com.evmelor.sdk.ecg.ble.filter.FStandardDoit
import com.evmelor.sdk.ecg.ble.filter.HeartDoit
import com.evmelor.sdk.ecg.ble.filter.MedLvbo
import com.evmelor.sdk.ecg.ble.filter.SmoothLvbo
import com.evmelor.sdk.ecg.util.EcgSdk
import com.zenvavex.base.utils.DisplayHelperUtil
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.dialog
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.idle
import com.zenvavex.bd.AppHost.launch
import com.zenvavex.bd.AppHost.login
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.textOf
import com.zenvavex.bd.AppHost.toast
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.Backend
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.ecg.activity.EcgDailyActivity
import com.zenvavex.bd.ui.ecg.activity.EcgDetailActivity
import com.zenvavex.bd.ui.ecg.activity.EcgMonitorUploadActivity
import com.zenvavex.bd.ui.ecg.fragment.EcgScanStateChildFragment
import com.zenvavex.bd.ui.monitor.blood.patientMenu
import com.zenvavex.bd.ui.web.EcgWebActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.devices.EcgPatch
import stubs.devices.EcgPatchRegistry
import java.io.File
import java.util.Locale
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/** The daily 60-second ECG test: patient menu -> 日常监测 -> scan, connect, measure, upload, report. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class EcgDailyTest {
    @get:Rule
    val backend = Backend()

    @After
    fun tearDown() = EcgPatchRegistry.clear()

    /** Two patches nearby (T2024000002 is collecting on the server); the daily screen scanning. */
    private fun dailyScreen(patch: EcgPatch): EcgDailyActivity {
        EcgPatchRegistry.register(patch)
        // T2024000002 is registered too, and the server has it collecting, which gives the counts
        // of one idle and one monitoring that the wait below expects.
        EcgPatchRegistry.register(EcgPatch("C0:FF:EE:00:00:02", "T2024000002"))
        val (monitor, menu) = patientMenu()
        assertEquals("日常监测", textOf(menu.findViewById(R.id.tv_ecgDailyMonitor)))
        click(menu.findViewById(R.id.ll_ecgDailyMonitor)!!)
        val daily = follow(monitor) as EcgDailyActivity
        val tabs = daily.mScanFragment.mViewBinding.tlEcg24Monitor
        // The tab titles carry the counts, so comparing all three texts waits until the scan has
        // sorted both patches: one idle, one monitoring, none awaiting upload.
        waitFor("the patches' states") {
            (0..2).map { tabs.getTabAt(it)!!.text } == listOf("空闲中(1)", "监测中(1)", "待上传(0)")
        }
        return daily
    }

    private fun pickIdlePatch(daily: EcgDailyActivity) {
        // The first EcgScanStateChildFragment is taken as the idle tab, matching the tab order
        // checked in dailyScreen.
        val idleTab = daily.mScanFragment.childFragmentManager.fragments
            .filterIsInstance<EcgScanStateChildFragment>().first()
        val patch = row(idleTab.mViewBinding.rlvSwipe, 0)
        assertEquals("设备号：T2024000006", textOf(patch.findViewById(R.id.tv_deviceSn)))
        click(patch.findViewById(R.id.ll_monitorStateItem)!!)
    }

    @Test
    fun dailyTestScansConnectsMeasuresUploadsAndShowsTheReport() {
        val patch = EcgPatch("C0:FF:EE:00:00:06", "T2024000006")
        val daily = dailyScreen(patch)
        pickIdlePatch(daily)

        val connect = daily.mConnectFragment.mViewBinding
        waitFor("the connection") { textOf(connect.tvEcgMonitorConnectState) == "设备连接成功" }
        assertEquals("T2024000006", textOf(connect.tvEcgMonitorSn))

        val measure = daily.mMonitorFragment.mViewBinding
        // Both the status text and a heart rate of 75 must appear, so the wait ends only once
        // samples are flowing, not merely once the patch is connected.
        waitFor("the measurement") { textOf(measure.tvConnectState) == "监测中" && textOf(daily.mViewBinding.tvHeartRate) == "75" }
        assertEquals("90%", textOf(measure.tvBatteryWarnValue))
        assertEquals("T2024000006", textOf(measure.tvDeviceSn))
        // The timer text must be whole seconds followed by s, for example 12s.
        assertTrue(textOf(measure.tvTimer).matches(Regex("\\d+s")))
        assertFalse(daily.mViewBinding.ivEcgPlaceHolder.isShown)
        // Lead-off is switched on only long enough to see the warning, then set back to false so
        // the rest of the minute runs with leads on.
        patch.setLeadOff(true)
        waitFor("the leads off") { textOf(measure.tvConnectState) == "导联脱落，请贴紧心电仪" }
        assertTrue(daily.mViewBinding.tvEcgOff.isShown)
        patch.setLeadOff(false)

        // The measurement ends by itself after a minute, so the wait is given 60000 and ends when
        // the daily screen is finishing.
        waitFor("the end of the minute", 60000) { daily.isFinishing }
        val upload = follow(daily) as EcgMonitorUploadActivity
        // The file path is taken before the upload screen finishes, so its bytes can later be
        // compared with what the server stored under the record's key.
        val file = File(upload.mEcgBean.filePath)
        waitFor("the report number", 20000) { upload.isFinishing }
        val record = backend.server.data().records.last()
        // A length of 60 and daily true tie the record to this one-minute daily run for patient P4
        // and this patch.
        assertEquals(listOf("P4", "T2024000006", 60, true), listOf(record.patientUserId, record.deviceSn, record.length, record.daily))
        assertArrayEquals(file.readBytes(), backend.server.data().objects[record.fileKey])

        val report = follow(upload) as EcgDetailActivity
        waitFor("the report", 20000) { report.mAdapter.data.isNotEmpty() }
        // trustNumber is 2 here, against 5 when the server keeps analysing and 0 when the report
        // does not exist.
        assertEquals(2, report.trustNumber)
        assertEquals(listOf(75, 75, 75), report.mEcgDetailReportBean.body.data.run { listOf(avg, max, min) })
        click(report.mViewBinding.toolbar.tvCheckEcgDesk)
        val desk = follow(report) as EcgWebActivity
        // The desk link is checked only by its ending, which is built from the record's reportNo.
        assertTrue(desk.intent.getStringExtra("loading_url")!!.endsWith("ecg-${record.reportNo}.html"))
    }

    @Test
    fun theBatteryBarIsSizedWhereTheDecimalSeparatorIsAComma() {
        val locale = Locale.getDefault()
        // The German locale writes the decimal separator as a comma, the case this test is named
        // for. The old default is restored in finally, so later tests are not affected.
        Locale.setDefault(Locale.GERMANY)
        try {
            val daily = dailyScreen(EcgPatch("C0:FF:EE:00:00:06", "T2024000006"))
            pickIdlePatch(daily)
            waitFor("the connection") { textOf(daily.mConnectFragment.mViewBinding.tvEcgMonitorConnectState) == "设备连接成功" }
            val measure = daily.mMonitorFragment.mViewBinding
            waitFor("the battery") { textOf(measure.tvBatteryWarnValue) == "90%" }
            // If dp2px scales by the xhdpi density of 2, then 79 dp is 158 px, and 0.9 of that is
            // 142.2, truncated to 142.
            assertEquals((0.9f * DisplayHelperUtil.dp2px(daily, 79f)).toInt(), measure.ivBatteryWarnValue.layoutParams.width)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun aPatchThatDoesNotAnswerEndsInTheConnectTimeout() {
        val patch = EcgPatch("C0:FF:EE:00:00:06", "T2024000006")
        val daily = dailyScreen(patch)
        // Answering is turned off after the scan has found the patch but before it is picked, so
        // the scan succeeds and only the connection fails.
        patch.setAnswering(false)
        pickIdlePatch(daily)
        val connect = daily.mConnectFragment.mViewBinding
        waitFor("the timeout", 30000) { textOf(connect.tvEcgMonitorConnectState) == "设备连接超时" }
        assertTrue(daily.mConnectFragment.isVisible)
        // No record for P4 may exist, showing nothing was uploaded after the failed connection.
        assertTrue(backend.server.data().records.none { it.patientUserId == "P4" })
    }

    @Test
    fun theReportIsAskedForAgainWhileTheServerIsAnalysingThenANoticeShows() {
        login()
        // With 100 analysis polls the report stays in analysis past the screen's retries. The
        // checks below expect trustNumber 5 and the record's polls at 6, one more than the
        // retries.
        backend.server.setAnalysisPolls(100)
        val record = backend.server.data().records.first { it.daily }
        record.polls = 0
        // report opens the detail screen straight from an Intent with the patient id and report
        // number, without going through a measurement.
        fun report(reportNo: String) = launch(EcgDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EcgDetailActivity::class.java)
                .putExtra(EcgDetailActivity.PATIENT_USER_ID, record.patientUserId)
                .putExtra(EcgDetailActivity.REPORT_NO, reportNo))
        val analysing = report(record.reportNo)
        waitFor("the delay notice", 30000) {
            textOf(dialog()?.findViewById(com.zenvavex.base.R.id.base_dialog_tv_CommonContent)).startsWith("该数据正在分析中")
        }
        assertEquals(5, analysing.trustNumber)
        assertEquals(6, record.polls)
        click(dialog()!!.findViewById(com.zenvavex.base.R.id.base_dialog_tv_CommonConfirm)!!)
        assertTrue(analysing.isFinishing)

        // An unknown report number gets an error toast. After idling 5000 ms trustNumber is still
        // 0, so no retry followed the error.
        val missing = report("RPT-NONE")
        waitFor("the error") { toast() == "报告不存在" }
        idle(5000)
        assertEquals(0, missing.trustNumber)
    }

    @Test
    fun framesAreReadBackFromTwentyBytePiecesAndBadOnesDropped() {
        val sent = MessageBean(35, 7, ByteArray(25) { it.toByte() }, 1).toBytes()
        val factory = MessageFactory()
        fun receive(frame: ByteArray): MessageBean? {
            var read: MessageBean? = null
            // Each byte is passed with its index inside its 20-byte piece, so indexes restart at 0
            // every 20 bytes, for example 0..19 then 0..19 for 40 bytes. Any non-null result from
            // init is kept as the message read.
            frame.toList().chunked(20).forEach { piece -> piece.forEachIndexed { i, b -> factory.init(b, i)?.let { read = it } } }
            return read
        }
        val read = receive(sent)!!
        assertEquals(listOf(35, 7, 1), listOf(read.cmd.toInt(), read.seq, read.state))
        assertArrayEquals(ByteArray(25) { it.toByte() }, read.param)
        // Incrementing byte 12 of a copy corrupts that frame, which must then yield nothing; sent
        // itself stays intact for the last check.
        assertNull(receive(sent.copyOf().also { it[12]++ }))
        // A three-byte input must also yield nothing.
        assertNull(receive(byteArrayOf(1, 2, 3)))
        // The same factory decodes sent again after the two failures, so a rejected frame must not
        // leave it stuck.
        assertEquals(7, receive(sent)!!.seq)
    }

    @Test
    fun aRecordMissingFromAPairCostsOnlyThatPair() {
        val task = SaveEcgTask(10, object : SaveEcgTask.SaveEcgBack { override fun initSave(length: Int) {} })
        // Records arrive with seq 0, 1, 2, 4, 5: seq 3 is missing, so seq 2 has no partner.
        task.iterator = listOf(0, 1, 2, 4, 5).map { MessageBean(34, it, ByteArray(261), 1) }.iterator()
        // The first call pairs 0 and 1; the second skips 2, whose partner 3 is lost, and returns 4
        // and 5.
        assertEquals(listOf(0, 1), task.initEcgMessage()!!.map { it.seq })
        assertEquals(listOf(4, 5), task.initEcgMessage()!!.map { it.seq })
    }

    @Test
    fun filtersOnKnownSamples() {
        // 50 Hz hum at 250 samples a second averages out over 5 samples; the level stays.
        val smooth = SmoothLvbo()
        // 50 Hz sampled 250 times a second repeats every 5 samples, so a 5-sample average covers
        // one full cycle, the sine sums to zero and 1 remains. drop(5) skips the first five
        // outputs.
        val smoothed = (0 until 50).map { smooth.init(1f + sin(2 * PI * 50 * it / 250).toFloat()) }
        assertTrue(smoothed.drop(5).all { abs(it - 1f) < 1e-4 })

        // The median baseline goes, a spike narrower than the window stays (half a window late).
        val median = MedLvbo(100, 10)
        // A baseline of 50 carries a spike of 100 on samples 200 to 202. Output 251 must show the
        // spike, about half of the 100-sample window after it, and output 280 must be back at 0.
        val baselined = (0 until 300).map { median.init(50f + if (it in 200..202) 100f else 0f) }
        assertEquals(100f, baselined[251], 0.01f)
        assertEquals(0f, baselined[280], 0.01f)

        // Counts to 0.01 mV by the patch's standard (400 counts a mV), offset taken off.
        EcgSdk.getInstance().standard = 400
        val standard = FStandardDoit()
        assertEquals(0f, standard.init(600.toShort()), 0.01f)
        assertEquals(100f, standard.init(1000.toShort()), 1f)

        // The display filter centres a constant trace on zero.
        var shown = FloatArray(0)
        DataFilter.getInstance(10).apply {
            setFilter(object : DataFilter_Filter() {
                override fun doit(buffer: FloatArray) {
                    shown = buffer
                }
            })
            // Twenty samples of 30 are written, and for this constant trace the buffer handed to
            // doit must be all zeros.
            write(*FloatArray(20) { 30f })
        }
        assertTrue(shown.all { it == 0f })
    }

    @Test
    fun heartRateComesFromTheRPeaksAndFallsToZeroWithoutBeats() {
        fun heart(bpm: Int, beatSeconds: Int, flatSeconds: Int = 0): Int {
            val doit = HeartDoit()
            // 15000 / bpm is the beat spacing in samples at 250 a second (60 s × 250 = 15000): 250
            // samples at 60 bpm and 125 at 120. Each beat is a 3-sample pulse of 100.
            for (n in 0 until 250 * beatSeconds) doit.init(if (n % (15000 / bpm) < 3) 100f else 0f)
            for (n in 0 until 250 * flatSeconds) doit.init(0f)
            return doit.heart
        }
        assertEquals(60, heart(60, 12))
        assertEquals(120, heart(120, 12))
        // Three flat seconds after the beats must bring the rate back to 0.
        assertEquals(0, heart(60, 12, flatSeconds = 3))
    }
}
