/*
 * Exercises the 24-hour upload screen reached from the home tile, its upload history and the
 * per-patient report list, all against the server data held by the Backend rule. The first two
 * tests pick a patch row and press the upload operation, then wait on the server's records, stored
 * objects and patch state as well as the screen. The third goes from a day group of the history to
 * one uploader's devices, and the last opens the report list directly by patient id. Tests set up
 * ages and analysis counts by changing backend.server.data() before or between screens.
 */
package com.zenvavex.bd.ui.ecg

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.login
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.Backend
import com.zenvavex.bd.AppHost.dialog
import com.zenvavex.bd.AppHost.textOf
import com.zenvavex.bd.AppHost.toast
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.ecg.activity.EcgAutoUploadActivity
import com.zenvavex.bd.ui.ecg.activity.EcgMonitorRecordActivity
import com.zenvavex.bd.ui.ecg.activity.EcgUploadRecordActivity
import com.zenvavex.bd.ui.ecg.activity.EcgUploadRecordDetailActivity
import com.zenvavex.bd.ui.ecg.adapter.EcgAutoUploadAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.devices.EcgPatch
import stubs.devices.EcgPatchRegistry

/** Uploading a patch's 24-hour record from the home screen's upload tile. */
@RunWith(RobolectricTestRunner::class)
class EcgUploadTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun uploadTilePullsThePatchRecordIntoTheBucketAndTheReport() {
        val patch = EcgPatches.recorded("T2024000003", 120, 90)
        // The second patch is registered here, giving the idle row expected at index 1 and, once
        // the uploaded patch leaves the list, at index 0.
        EcgPatchRegistry.register(EcgPatch("C0:FF:EE:00:00:06", "T2024000006"))
        val main = login()
        click(EcgPatches.home(main).clUploadEcg)
        val upload = follow(main) as EcgAutoUploadActivity
        val list = upload.mViewBinding.rlvEcgSwipe
        // The wait is on row 1's idle text, not on row 0, so both patches have their states before
        // row 0's pending-upload label is checked.
        waitFor("the patches with their state") { EcgPatches.text(row(list, 1), R.id.tv_inspectTime) == "设备空闲中" }
        assertEquals("待上传", EcgPatches.text(row(list, 0), R.id.tv_ecgUpdateState))
        click(row(list, 0))
        click(upload.mViewBinding.llEcgTargetView.tvEcgUploadOperation)
        val db = backend.server.data()
        // The upload time must fall within the last 60 seconds, so a record for the same serial
        // that was already on the server cannot end the wait.
        waitFor("the report", 60000) { db.records.any { it.deviceSn == patch.sn && it.uploadTime > System.currentTimeMillis() - 60000 } }
        // Taking last() relies on the new record being appended at the end of the server's list.
        val record = db.records.last()
        assertEquals("P2", record.patientUserId)
        assertTrue(db.objects.containsKey(record.fileKey))
        assertEquals("DEVICE_UPLOADING_FINISH", db.activeState(patch.sn).status)
        waitFor("the finish state") { upload.mViewBinding.llEcgStateWait.root.isShown }
        // the uploaded patch leaves the list, and the idle one's row shows no patient
        assertEquals("设备号：T2024000006", EcgPatches.text(row(list, 0), R.id.tv_deviceSn))
        assertEquals("", EcgPatches.text(row(list, 0), R.id.tv_uploadUserName))
        // Analysis polls are set to 0 before the report list opens, and the last assertion expects
        // the new report's average to be shown already.
        backend.server.setAnalysisPolls(0)
        EcgMonitorRecordActivity.action(upload, "P2")
        val reports = follow(upload) as EcgMonitorRecordActivity
        waitFor("the report in the records") { (reports.mViewBinding.rlvSwipe.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        // The average is parsed from the row text and allowed to be off by 1.0, so 89 or 91 would
        // still pass.
        assertEquals(90.0, EcgPatches.text(row(reports.mViewBinding.rlvSwipe, 0), R.id.tv_averageHeaderRate).toDouble(), 1.0)
    }

    @Test
    fun uploadScreenKeepsTheThreeMinuteAndTimeLimitRulesForCollectingPatchesAndStopsOne() {
        val patch = EcgPatches.recorded("T2024000002", 310)
        val db = backend.server.data()
        // A start one minute ago is under the three-minute minimum, so the first tap must be
        // refused with a toast and the target view must stay hidden.
        db.activeState("T2024000002").ecgStartTime = System.currentTimeMillis() - 60_000
        val main = login()
        click(EcgPatches.home(main).clUploadEcg)
        val upload = follow(main) as EcgAutoUploadActivity
        val patches = (upload.mViewBinding.rlvEcgSwipe.adapter as EcgAutoUploadAdapter).data
        // firstOrNull keeps the wait from throwing while the list is still empty, and canConnect
        // becoming true shows the collecting patch's row is ready.
        waitFor("the collecting patch") { patches.firstOrNull()?.canConnect == true }
        click(row(upload.mViewBinding.rlvEcgSwipe, 0))
        assertEquals("本次测量时间小于3分钟，无法停止，如需强制停止请解绑。", toast())
        assertFalse(upload.mViewBinding.llEcgTargetView.root.isShown)

        // It is the adapter's own item that is aged here, not the server state. One hour is above
        // three minutes but below 16 hours, so the next tap asks for confirmation instead of
        // refusing.
        patches[0].ecgStartTime = System.currentTimeMillis() - 3_600_000
        click(row(upload.mViewBinding.rlvEcgSwipe, 0))
        assertEquals("您的监测时长小于16小时，确定停止采集上传数据吗？", textOf(dialog()!!.findViewById(com.zenvavex.base.R.id.base_dialog_tv_CommonContent)))
        click(dialog()!!.findViewById<View>(com.zenvavex.base.R.id.base_dialog_tv_CommonConfirm)!!)
        assertEquals("设备号：T2024000002", textOf(upload.mViewBinding.llEcgTargetView.tvInspectDeviceSn))
        click(upload.mViewBinding.llEcgTargetView.tvEcgUploadOperation)
        waitFor("the report", 60000) { db.records.any { it.deviceSn == patch.sn } }
        // Once the record exists, the patch object must have stopped recording, which shows the
        // stop reached the device.
        assertFalse(patch.isRecording)
    }

    @Test
    fun uploadRecordsGroupByDayAndOpenOneUploadersDevices() {
        EcgPatches.phone()
        val main = login()
        click(EcgPatches.home(main).clUploadEcg)
        val upload = follow(main) as EcgAutoUploadActivity
        click(upload.mViewBinding.llAutoUploadToolbar.ivUploadRecord)
        val records = follow(upload) as EcgUploadRecordActivity
        val day = row(records.mViewBinding.rlvSwipe, 0)
        assertEquals("上传总数：1", EcgPatches.text(day, R.id.tv_updateCount))
        click(day.findViewById<View>(R.id.iv_expandDetail)!!)
        // The day row is fetched again after the expand tap instead of reusing day, so the nested
        // rlv_child list is read after the expand tap.
        val child = row(row(records.mViewBinding.rlvSwipe, 0).findViewById<RecyclerView>(R.id.rlv_child)!!, 0)
        assertEquals("李市场", EcgPatches.text(child, R.id.tv_uploadUserName))
        click(child)
        val detail = follow(records) as EcgUploadRecordDetailActivity
        val device = row(detail.mViewBinding.rlvSwipe, 0)
        assertEquals("设备号：T2024000001", EcgPatches.text(device, R.id.tv_deviceSn))
        // Only the end of the site text is compared, because it holds more than the report title.
        assertTrue(EcgPatches.text(device, R.id.tv_siteInfo).endsWith("陈一的日常监测报告"))
    }

    @Test
    fun monitorRecordScreenListsThePatientsReportsWhenStarted() {
        val main = login()
        val records = backend.server.data().records
        // The first server record's polls is reset to 0 before the screen starts, and the row
        // checks below expect the first row analysed and the second not.
        val patient = records.first().patientUserId
        records.first().polls = 0
        EcgMonitorRecordActivity.action(main, patient)
        val screen = follow(main) as EcgMonitorRecordActivity
        // The count comes from the server list, so the wait matches however many reports this
        // patient has rather than a fixed number.
        val count = records.count { it.patientUserId == patient }
        waitFor("the reports") { (screen.mViewBinding.rlvSwipe.adapter as BaseQuickAdapter<*, *>).data.size == count }
        // The newer report is analysed and shows its average; the older one is still being analysed and shows none.
        assertTrue(row(screen.mViewBinding.rlvSwipe, 0).findViewById<View>(R.id.tv_averageHeaderRate)!!.isShown)
        assertFalse(row(screen.mViewBinding.rlvSwipe, 1).findViewById<View>(R.id.tv_averageHeaderRate)!!.isShown)
    }
}
