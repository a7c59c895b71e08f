/*
 * UI tests for the monitoring centre, opened as 13800000001 through MonitorHost: the paged patient
 * list with ECG patches and meters, and the Bluetooth and network indicators driven by broadcasts.
 * They also cover switching sites, binding and unbinding meters and the ECG patch from a row's
 * menu, the record tabs with PDF sharing, and the legacy monitor screen. The assertions check both
 * the screens and backend.server.data(), which each binding or unbinding changes. reasons() reads
 * the reason picker dialog that both unbinding tests open.
 */
package com.zenvavex.bd.ui.monitor

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.bd.AppHost.back
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.dialog
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.idle
import com.zenvavex.bd.AppHost.launch
import com.zenvavex.bd.AppHost.login
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.textOf
import com.zenvavex.bd.AppHost.toast
import com.zenvavex.bd.AppHost.type
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.Backend
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.camera.QrCameraActivity
import com.zenvavex.bd.ui.dispatch.Screens.pick
import com.zenvavex.bd.ui.ecg.activity.EcgMonitorMainActivity
import com.zenvavex.bd.ui.ecg.activity.MonitorBindActivity
import com.zenvavex.bd.ui.ecg.activity.UnbindEquipmentActivity
import com.zenvavex.bd.ui.monitor.MonitorHost.at
import com.zenvavex.bd.ui.monitor.MonitorHost.confirm
import com.zenvavex.bd.ui.monitor.MonitorHost.menu
import com.zenvavex.bd.ui.monitor.MonitorHost.openMonitor
import com.zenvavex.bd.ui.monitor.MonitorHost.patientRow
import com.zenvavex.bd.ui.monitor.MonitorHost.returnTo
import com.zenvavex.bd.ui.monitor.MonitorHost.started
import com.zenvavex.bd.ui.monitor.activity.MonitorRecordActivity
import com.zenvavex.bd.ui.monitor.fragment.MonitorBloodGlucoseRecordFragment
import com.zenvavex.bd.ui.monitor.fragment.MonitorBloodPressureRecordFragment
import com.zenvavex.bd.ui.monitor.fragment.MonitorEcgRecordFragment
import com.zenvavex.bd.ui.refer.activity.DiseaseReferencesActivity
import com.zenvavex.bd.ui.web.ExplorerWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.backend.BackendData
import stubs.devices.BarcodeCamera
import java.io.File

/** The monitoring centre (张管理's patients at the first site): list, indicators, site, a row's menu. */
@RunWith(RobolectricTestRunner::class)
class MonitorCentreTest {
    /**
     * JUnit 4 creates a new test class instance for every test method, so each test starts from a
     * newly seeded server.
     */
    @get:Rule
    val backend = Backend()

    /**
     * Needs a dialog to be showing. It returns the tv_method text of each item in its rlv_ble
     * list, in adapter order.
     */
    private fun reasons(): List<String> {
        val list = dialog()!!.requireViewById<RecyclerView>(R.id.rlv_ble)
        return (0 until list.adapter!!.itemCount).map { textOf(row(list, it).at(R.id.tv_method)) }
    }

    @Test
    fun homeTileOpensThePagedSearchableListWithDevicesAndMeters() {
        // Ten archived patients are added at site H01 under doctor U1. With the seeded patients
        // the list totals 13, so the first page shows 10 and loading more brings it to 13.
        for (i in 1..10) backend.server.data().patients.add(BackendData.Patient().apply {
            // The index fills the templates, so patient 1 gets the ID card 330102199001010011 and
            // the phone 13910000001. This keeps every added patient distinct.
            id = "Q$i"; name = "患者$i"; idCard = "33010219900101%03d1".format(i); phone = "1391000%04d".format(i)
            hospitalId = "H01"; address = ""; doctorUserId = "U1"; createUserName = "张管理"; archived = true
            createTime = System.currentTimeMillis()
        })
        val screen = openMonitor("13800000001")
        assertEquals(10, screen.mAdapter.data.size)
        val first = row(screen.mViewBinding.rlvSwipe, 0)
        // The seeded 陈一 is still first even though ten newer patients were added.
        assertEquals("陈一", textOf(first.at(R.id.tv_patientName)))
        assertEquals("监测中", textOf(first.at(R.id.tv_ecgMonitorState)))
        assertEquals("设备号：T2024000002", textOf(first.at(R.id.tv_ecgDeviceNo)))
        // Meters are listed in a nested RecyclerView inside the patient row, and its first row
        // holds 陈一's blood pressure meter.
        assertEquals("设备号：BK2024000000001", textOf(row(first.at(R.id.rl_bloodOrGlucose) as RecyclerView, 0).at(R.id.iv_bloodSn)))
        screen.mViewBinding.srlSwipe.autoLoadMore()
        waitFor("the second page") { screen.mAdapter.data.size == 13 }

        // 刘二 appears only once the second page has loaded.
        val row = patientRow(screen, "刘二")
        assertEquals("待上传", textOf(row.at(R.id.tv_ecgMonitorState)))
        // 刘二's meter is the glucose meter 4YM4MR00001, which the unbinding test later removes.
        assertEquals("设备号：4YM4MR00001", textOf(row(row.at(R.id.rl_bloodOrGlucose) as RecyclerView, 0).at(R.id.iv_bloodSn)))
    }

    @Test
    fun indicatorsFollowBluetoothAndNetworkAndAnotherSiteReloadsTheList() {
        val screen = openMonitor("13800000001")
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's default Bluetooth adapter starts disabled.
        assertEquals("蓝牙未开启", screen.mViewBinding.toolbar.tvBleState.text.toString())
        // The screen updates only when the state-change broadcast arrives, so the shadow's state
        // and the broadcast are both needed.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertEquals("蓝牙已开启", screen.mViewBinding.toolbar.tvBleState.text.toString())
        assertEquals("WiFi", screen.mViewBinding.toolbar.tvWifiState.text.toString())
        // With no active network the indicator falls back to 未知网络.
        network.setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertEquals("未知网络", screen.mViewBinding.toolbar.tvWifiState.text.toString())

        click(screen.mViewBinding.llEcgMonitorBoard.llCurrentSite)
        // Picks the second site in the picker. That site has no patients, so the list reloads to
        // its empty view.
        pick(screen, 1)
        waitFor("the other site's list") { screen.mAdapter.data.isEmpty() && screen.mAdapter.hasEmptyView() }
        assertEquals(UserInfoUtil.hospitalName, screen.mViewBinding.llEcgMonitorBoard.tvCurrentSite.text.toString())
        // The board shows the stored hospital name, which now differs from the first site's name.
        assertTrue(UserInfoUtil.hospitalName.isNotEmpty() && UserInfoUtil.hospitalName != "杭州第一人民医院")
    }

    @Test
    fun bindingAMeterByAScannedSnRefreshesTheList() {
        val screen = openMonitor("13800000001")
        // 刘二 has no blood pressure meter, so this menu entry opens the bind screen for one.
        menu(screen, "刘二", R.id.ll_bindOrUnbindBloodEquipment)
        val bind = follow(screen) as MonitorBindActivity
        assertEquals("血压计", bind.mViewBinding.tvBindMonitorName.text.toString())
        click(bind.mViewBinding.llScanQr)
        val camera = follow(bind) as QrCameraActivity
        BarcodeCamera.scan(camera, "BK2024000000009")
        // The scanned code comes back from the camera screen and fills the SN field.
        returnTo(bind, camera)
        assertEquals("BK2024000000009", bind.mViewBinding.delMonitorSn.editText.text.toString())
        click(bind.mViewBinding.btnBindMonitor)
        waitFor("the binding") { bind.isFinishing }
        assertEquals("绑定设备成功", toast())
        back(screen)
        // The server now holds an active binding of this SN to 刘二's user P2.
        assertTrue(backend.server.data().bindings.any { it.active && it.deviceSn == "BK2024000000009" && it.patientUserId == "P2" })
        waitFor("the refreshed row") { screen.mAdapter.data.single().bloodPressureBindFlag }
    }

    @Test
    fun snLengthRulesOfTheMeters() {
        val screen = openMonitor("13800000001")
        menu(screen, "刘二", R.id.ll_bindOrUnbindBloodEquipment)
        val pressure = follow(screen) as MonitorBindActivity
        click(pressure.mViewBinding.btnBindMonitor)
        assertEquals("设备号不能为空", toast())
        // This SN has 14 characters, one fewer than the 15 of a valid pressure meter SN such as
        // BK2024000000009.
        type(pressure.mViewBinding.delMonitorSn, "BK202400000009")
        click(pressure.mViewBinding.btnBindMonitor)
        assertEquals("设备号无效", toast())
        pressure.finish()
        back(screen)

        menu(screen, "陈一", R.id.ll_bindOrUnbindGlucoseEquipment)
        // the menu that showed 刘二's glucose meter shows none for 陈一
        assertEquals("绑定设备", textOf(ShadowDialog.getLatestDialog().findViewById(R.id.tv_bloodGlucoseMonitorState)))
        val glucose = follow(screen) as MonitorBindActivity
        assertEquals("血糖仪", glucose.mViewBinding.tvBindMonitorName.text.toString())
        // This SN has 12 characters, one more than the 11 of a valid glucose meter SN such as
        // 4YM4MR00002.
        type(glucose.mViewBinding.delMonitorSn, "4YM4MR000020")
        click(glucose.mViewBinding.btnBindMonitor)
        assertEquals("设备号无效", toast())
        click(glucose.mViewBinding.llScanQr)
        val camera = follow(glucose) as QrCameraActivity
        // A pressure meter code is rejected by the glucose scan, and the camera stays open for
        // another try.
        BarcodeCamera.scan(camera, "BK2024000000009")
        assertEquals("条形码无效", toast())
        assertFalse(camera.isFinishing)
        BarcodeCamera.scan(camera, "4YM4MR00002")
        returnTo(glucose, camera)
        click(glucose.mViewBinding.btnBindMonitor)
        waitFor("the binding") { glucose.isFinishing }
        // Exactly one active glucose meter binding exists for 陈一's user P1, and it is the scanned
        // one.
        assertEquals(listOf("4YM4MR00002"), backend.server.data().bindings
            .filter { it.active && it.patientUserId == "P1" && it.equipmentType == "GLUCOSE_METER" }.map { it.deviceSn })
    }

    @Test
    fun unbindingAMeterAsksForTheReasonAndTheSnAgain() {
        val screen = openMonitor("13800000001")
        menu(screen, "刘二", R.id.ll_bindOrUnbindGlucoseEquipment)
        val unbind = follow(screen) as UnbindEquipmentActivity
        // The reason is checked before the SN.
        click(unbind.mViewBinding.tvUnbindEcg)
        assertEquals("请选择解绑原因", toast())
        click(unbind.mViewBinding.deviceTvUnBindReason)
        assertEquals(listOf("用户将设备丢失", "设备无法使用", "设备归还至医院"), reasons())
        click(row(dialog()!!.requireViewById<RecyclerView>(R.id.rlv_ble), 2))
        assertEquals("设备归还至医院", unbind.mViewBinding.deviceTvUnBindReason.text.toString())
        click(unbind.mViewBinding.tvUnbindEcg)
        assertEquals("请输入解绑设备的SN编号", toast())
        // An SN that differs from the bound one is refused.
        type(unbind.mViewBinding.delInputDeviceSn, "4YM4MR00009")
        click(unbind.mViewBinding.tvUnbindEcg)
        assertEquals("设备SN错误", toast())
        type(unbind.mViewBinding.delInputDeviceSn, "")
        // After the field is cleared, the auto-fill button supplies the bound SN, so the unbind
        // gets to its confirmation.
        click(unbind.mViewBinding.tvAutoFull)
        click(unbind.mViewBinding.tvUnbindEcg)
        assertEquals("解除绑定关系后数据无法记录，确定解绑？", textOf(dialog()!!.findViewById(com.zenvavex.base.R.id.base_dialog_tv_CommonContent)))
        confirm()
        waitFor("the unbinding") { unbind.isFinishing }
        back(screen)
        val binding = backend.server.data().bindings.single { it.deviceSn == "4YM4MR00001" }
        assertFalse(binding.active)
        // The third reason, 设备归还至医院, is stored on the server as RETURN.
        assertEquals("RETURN", binding.unbindReason)
        waitFor("the refreshed row") { !screen.mAdapter.data.single().bloodSugarBindFlag }
    }

    @Test
    fun unbindingTheEcgPatchOffersItsReasonsWithTheirStockNotes() {
        val screen = openMonitor("13800000001")
        menu(screen, "陈一", R.id.ll_ecgDailyMonitor)
        val unbind = follow(screen) as UnbindEquipmentActivity
        // For the ECG patch the unbind screen shows the patch's serial number.
        assertEquals("设备序列号：T2024000002", unbind.mViewBinding.deviceTvBindSn.text.toString())
        click(unbind.mViewBinding.deviceTvUnBindReason)
        assertEquals(listOf("数据读取失败（库存+1）", "设备无法使用（库存+1）", "用户设备丢失（丢失+1）",
            "设备已归还，医院未收到（丢失+1）", "设备已归还，医院已收到，BD未收到（丢失+1）"), reasons())
        click(row(dialog()!!.requireViewById<RecyclerView>(R.id.rlv_ble), 2))
        // The third ECG reason counts as a loss, and its note is shown under the reason.
        assertEquals("注：丢失+1", unbind.mViewBinding.deviceTvUnBindReasonNote.text.toString())
        click(unbind.mViewBinding.tvAutoFull)
        click(unbind.mViewBinding.tvUnbindEcg)
        confirm()
        waitFor("the unbinding") { unbind.isFinishing }
        back(screen)
        val state = backend.server.data().states.single { it.deviceSn == "T2024000002" }
        // Unbinding the patch marks its server state as deleted and records the reason as
        // USER_EQUIPMENT_LOST.
        assertTrue(state.deleted)
        assertEquals("USER_EQUIPMENT_LOST", state.unbindReason)
        waitFor("the refreshed row") { screen.mAdapter.data.single().deviceStatus == null }
    }

    @Test
    fun recordsShowTheTabsAndShareAnEcgReportsPdf() {
        val screen = openMonitor("13800000001")
        menu(screen, "孙三", R.id.ll_ecgMonitorRecord)
        val records = follow(screen) as MonitorRecordActivity
        // Each record entry in the menu opens its own tab: ECG is 0, blood pressure 1 and blood
        // glucose 2.
        assertEquals(0, records.mViewBinding.vpContainer.currentItem)
        val ecg = records.supportFragmentManager.fragments.first { it is MonitorEcgRecordFragment } as MonitorEcgRecordFragment
        waitFor("the ECG records") { ecg.mAdapter.data.size == 2 }
        val report = row(ecg.mViewBinding.rlvSwipe, 0)
        assertEquals("T2024000004", textOf(report.at(R.id.tv_monitorEcgSn)))
        click(report.at(R.id.tv_downPdf))
        val chooser = started(records)
        // The app starts a chooser, and the share intent it wraps carries the PDF.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", share.type)
        val pdf = File(records.externalCacheDir, share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!)
        // The file is read as ISO-8859-1 so that every byte maps to one character, and it starts
        // with the PDF header.
        assertTrue(pdf.readText(Charsets.ISO_8859_1).startsWith("%PDF"))

        click(records.mViewBinding.toolbar.findViewById<View>(R.id.tv_explanation)!!)
        assertTrue(textOf(dialog()!!.findViewById(R.id.device_tv_explanation)).contains("心率"))
        click(dialog()!!.findViewById<View>(R.id.device_tv_explanation)!!)
        click(records.mViewBinding.tvLookPact)
        val references = follow(records) as DiseaseReferencesActivity
        click(row(references.mViewBinding.rlvSwipe, 0))
        val web = follow(references) as ExplorerWebActivity
        // The first disease reference opens the web screen with its page passed as the loading_url
        // extra.
        assertEquals("http://www.cds.org.cn/znygs/148.html", web.intent.getStringExtra("loading_url"))

        back(screen)
        menu(screen, "陈一", R.id.ll_bloodMonitorRecord)
        val pressure = follow(screen) as MonitorRecordActivity
        assertEquals(1, pressure.mViewBinding.vpContainer.currentItem)
        val tab = pressure.supportFragmentManager.fragments.first { it is MonitorBloodPressureRecordFragment } as MonitorBloodPressureRecordFragment
        waitFor("the pressure records") { tab.mViewBinding.rlvSwipe.adapter!!.itemCount == 2 }
        // 陈一's latest pressure record shows a systolic value of 135.
        assertEquals("135", textOf(row(tab.mViewBinding.rlvSwipe, 0).at(R.id.tv_bloodShrinkValue)))

        back(screen)
        menu(screen, "刘二", R.id.ll_bloodGlucoseMonitorRecord)
        val glucose = follow(screen) as MonitorRecordActivity
        assertEquals(2, glucose.mViewBinding.vpContainer.currentItem)
        val sugar = glucose.supportFragmentManager.fragments.first { it is MonitorBloodGlucoseRecordFragment } as MonitorBloodGlucoseRecordFragment
        waitFor("the glucose records") { sugar.mViewBinding.rlvSwipe.adapter!!.itemCount == 2 }
        assertEquals("7.8", textOf(row(sugar.mViewBinding.rlvSwipe, 0).at(R.id.tv_glucoseValue)))
    }

    @Test
    fun legacyMonitorScreenStartedDirectlyListsThePatientsAndGoesBack() {
        // Signs in without opening the home tile and starts the legacy screen directly, which
        // still loads the patient list on its own.
        login("13800000001")
        val legacy = launch(EcgMonitorMainActivity::class.java)
        waitFor("the patients") { legacy.mAdapter.data.isNotEmpty() }
        click(legacy.findViewById(R.id.iv_back))
        assertTrue(legacy.isFinishing)
    }
}
