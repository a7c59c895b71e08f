/*
 * Runs the monitoring centre's patient lookups and checks where each lands. A known patient opens
 * the 24-hour ECG screen, another doctor's patient is signed first, and a person with no record
 * gets the record form in create mode. The scan, assertOpensEcg24 and search helpers hold the
 * shared steps. They open the camera and return its result to the monitor screen, check the
 * started intent's class and extras, and type a keyword then fire the keyboard's search action.
 * Each test logs in by phone number through openMonitor, then checks both the screens and the
 * server data.
 */
package com.zenvavex.bd.ui.files

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.zenvavex.bd.AppHost.back
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.dialog
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.textOf
import com.zenvavex.bd.AppHost.toast
import com.zenvavex.bd.AppHost.type
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.Backend
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.camera.QrCameraActivity
import com.zenvavex.bd.ui.camera.QrManualActivity
import com.zenvavex.bd.ui.ecg.activity.Ecg24Activity
import com.zenvavex.bd.ui.ecg.activity.MonitorMainActivity
import com.zenvavex.bd.ui.files.activity.FilesManagerActivity
import com.zenvavex.bd.ui.files.activity.FilesSearchActivity
import com.zenvavex.bd.ui.monitor.MonitorHost.at
import com.zenvavex.bd.ui.monitor.MonitorHost.confirm
import com.zenvavex.bd.ui.monitor.MonitorHost.openMonitor
import com.zenvavex.bd.ui.monitor.MonitorHost.patientRow
import com.zenvavex.bd.ui.monitor.MonitorHost.returnTo
import com.zenvavex.bd.ui.monitor.MonitorHost.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.devices.BarcodeCamera
import stubs.devices.SystemCamera
import java.io.File

/**
 * Finding a patient from the monitoring centre (as 李市场, whose patient is 周四; 陈一 is 张管理's,
 * 吴五 has no record) by exam barcode, typed exam number, ID-card photo, social-security card photo
 * and the records search, and what follows the lookup.
 */
@RunWith(RobolectricTestRunner::class)
class FindPatientTest {
    @get:Rule
    val backend = Backend()

    private fun scan(screen: MonitorMainActivity, code: String) {
        click(screen.mViewBinding.llEcgMonitorBoard.ivMonitorBoardQr)
        val camera = follow(screen) as QrCameraActivity
        BarcodeCamera.scan(camera, code)
        returnTo(screen, camera)
    }

    private fun assertOpensEcg24(from: Activity, patientUserId: String, name: String) {
        // Only the started intent is checked, not a running Ecg24Activity: its class name and its
        // patientUserId and patientName extras.
        val ecg24 = started(from)
        assertEquals(Ecg24Activity::class.java.name, ecg24.component!!.className)
        assertEquals(patientUserId, ecg24.getStringExtra("patientUserId"))
        assertEquals(name, ecg24.getStringExtra("patientName"))
    }

    private fun search(screen: FilesSearchActivity, keyWord: String) {
        type(screen.mViewBinding.delSearchFiles, keyWord)
        // After typing, the IME search action is sent to the inner EditText, as pressing search on
        // the keyboard would.
        screen.mViewBinding.delSearchFiles.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun scannedBarcodeOfOwnPatientOpensTheEcg24Screen() {
        // This account's patient is P4, and the scanned exam number is that patient's.
        val screen = openMonitor("13800000002")
        scan(screen, "202400000003")
        assertOpensEcg24(screen, "P4", "周四")
        // every tap asks for the camera again and gets its answer
        scan(screen, "202400000003")
        assertOpensEcg24(screen, "P4", "周四")
    }

    @Test
    fun anotherDoctorsPatientIsSignedFirst() {
        val screen = openMonitor("13800000002")
        // This number belongs to P1, whose doctor is another account, so a signing question comes
        // first; confirming moves P1 to U2 on the server.
        scan(screen, "202400000001")
        waitFor("the question") { textOf(dialog()?.findViewById(com.zenvavex.base.R.id.base_dialog_tv_CommonContent)) == "确定要签约该用户吗" }
        confirm()
        assertOpensEcg24(screen, "P1", "陈一")
        assertEquals("U2", backend.server.data().patient("P1").doctorUserId)
    }

    @Test
    fun typedExamNumberWithoutRecordCreatesTheRecordFromTheLookup() {
        val screen = openMonitor("13800000002")
        click(screen.mViewBinding.llEcgMonitorBoard.ivMonitorBoardQr)
        val camera = follow(screen) as QrCameraActivity
        click(camera.mViewBinding.toolbar.tvManualCode)
        val manual = follow(camera) as QrManualActivity
        click(manual.mViewBinding.cmbBuildArchive)
        assertEquals("请输入体检单号", toast())
        // The 11-digit number is refused as malformed; the 12-digit one below is accepted and
        // looked up.
        type(manual.mViewBinding.delInputDeviceSn, "20240000000")
        click(manual.mViewBinding.cmbBuildArchive)
        assertEquals("请填写正确的体检单号", toast())
        type(manual.mViewBinding.delInputDeviceSn, "202400000002")
        click(manual.mViewBinding.cmbBuildArchive)
        // The manual screen finishes at once and the lookup result starts the form from the
        // monitor screen, hence the wait on screen's next started activity.
        assertTrue(manual.isFinishing)

        waitFor("the lookup") { shadowOf(screen).peekNextStartedActivity() != null }
        val form = follow(screen) as FilesManagerActivity
        // Create mode with name and ID number already filled shows the form took them from the
        // lookup, leaving only the phone to enter.
        assertEquals("CREATE", form.intent.getStringExtra("MODE"))
        assertEquals("吴五", form.mViewBinding.etFilesName.text.toString())
        assertEquals("330102199505055678", form.mViewBinding.etFilesIdCard.text.toString())
        form.mViewBinding.etFilesPhone.setText("13900000055")
        click(form.mViewBinding.btnCreateFiles)
        assertOpensEcg24(form, "P5", "吴五")
        assertEquals("建档成功", toast())
        val patient = backend.server.data().patient("P5")
        assertTrue(patient.archived)
        // The new patient P5 must be archived and belong to U2 with the typed phone.
        assertEquals("U2" to "13900000055", patient.doctorUserId to patient.phone)
    }

    @Test
    fun idCardPhotoIsUploadedToOssAndReadByOcr() {
        // card is set before the tap so the captured ID card carries P4's number.
        SystemCamera.card = "330102196504044567"
        val screen = openMonitor("13800000002")
        click(screen.mViewBinding.llEcgMonitorBoard.ivMonitorBoardId)
        returnTo(screen, follow(screen))
        assertOpensEcg24(screen, "P4", "周四")
        // The upload is checked by key prefix only: some object under oss/ocr/ must now exist.
        assertTrue(backend.server.data().objects.keys.any { it.startsWith("oss/ocr/") })
    }

    @Test
    fun socialCardPhotoIsCompressedAndSentForOcr() {
        SystemCamera.card = "330102199505055678"
        val screen = openMonitor("13800000002")
        click(screen.mViewBinding.llEcgMonitorBoard.ivMonitorBoardSocial)
        // The intent started for a result is also the next started activity, and the result from
        // SystemCamera.capture is handed back to the screen for it.
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(request, shadowOf(screen).nextStartedActivity)
        shadowOf(screen).receiveResult(request, SystemCamera.capture(screen, request), null)

        val record = started(screen)
        assertEquals(FilesManagerActivity::class.java.name, record.component!!.className)
        // This ID number has no record, so the form is started with the OCR result carried in the
        // JSON_FLAG extra.
        assertTrue(record.getStringExtra("JSON_FLAG")!!.contains("330102199505055678"))
        val pictures = File(screen.getExternalFilesDir("Pictures")!!.path).listFiles()!!
        val photo = pictures.single { it.name.startsWith("IMG_") }
        // Exactly one IMG_ photo and one luban_ file must be in Pictures, and the luban_ copy must
        // be smaller, which is the compression check.
        assertTrue(pictures.single { it.name.startsWith("luban_") }.length() < photo.length())
    }

    @Test
    fun recordsSearchSignsAnotherDoctorsPatientOrOffersToCreateOne() {
        val screen = openMonitor("13800000002")
        click(screen.mViewBinding.llEcgMonitorBoard.ivMonitorBoardFiles)
        val search = follow(screen) as FilesSearchActivity
        search(search, "")
        assertEquals("请输入搜索内容", toast())
        search(search, "陈")
        waitFor("the result") { search.mAdapter.data.isNotEmpty() }
        val found = row(search.mViewBinding.rlvSwipe, 0)
        assertEquals("家医：张管理", textOf(found.at(R.id.tv_familyDoctorName)))
        // tv_resign on another doctor's patient signs them after the confirm and then opens the
        // 24-hour screen.
        click(found.at(R.id.tv_resign))
        confirm()
        assertOpensEcg24(search, "P1", "陈一")
        assertEquals("签约成功", toast())

        // Going back and opening search again gives a fresh FilesSearchActivity for the no-match
        // case.
        back(screen)
        click(screen.mViewBinding.llEcgMonitorBoard.ivMonitorBoardFiles)
        val again = follow(screen) as FilesSearchActivity
        search(again, "无此人")
        // With no match, the adapter's empty layout holds the create-record entry; ?. keeps the
        // wait from throwing before the empty layout is set.
        waitFor("the offer to create a record") { again.mAdapter.emptyLayout?.findViewById<android.view.View>(R.id.ll_createFiles) != null }
        click(again.mAdapter.emptyLayout!!.at(R.id.ll_createFiles))
        assertEquals("CREATE", started(again).getStringExtra("MODE"))
    }

    @Test
    fun rowAvatarOpensTheRecordToModify() {
        // This account's list holds 陈一, whose row avatar opens the form in modify mode.
        val screen = openMonitor("13800000001")
        click(patientRow(screen, "陈一").at(R.id.iv_patientAvatar))
        val form = follow(screen) as FilesManagerActivity
        waitFor("the record") { form.mViewBinding.etFilesPhone.text.toString() == "13900000001" }
        form.mViewBinding.etFilesPhone.setText("13911111111")
        click(form.mViewBinding.btnCreateFiles)
        waitFor("the change") { form.isFinishing }
        assertEquals("修改档案成功", toast())
        assertEquals("13911111111", backend.server.data().patient("P1").phone)
        back(screen)
        // Row 0 is expected to be this patient, with its phone text refreshed after returning.
        waitFor("the refreshed row") { textOf(row(screen.mViewBinding.rlvSwipe, 0).at(R.id.tv_patientPhone)) == "手机：13911111111" }
    }

    @Test
    fun lookupAndRecordFormShowTheirErrors() {
        val screen = openMonitor("13800000002")
        // A barcode the server does not accept comes back as a toast with its error text.
        scan(screen, "209900000000")
        waitFor("the server's answer") { toast() == "条码无效" }

        click(screen.mViewBinding.llEcgMonitorBoard.ivMonitorBoardFiles)
        val search = follow(screen) as FilesSearchActivity
        search(search, "无此人")
        waitFor("the offer to create a record") { search.mAdapter.emptyLayout?.findViewById<android.view.View>(R.id.ll_createFiles) != null }
        click(search.mAdapter.emptyLayout!!.at(R.id.ll_createFiles))
        val form = follow(search) as FilesManagerActivity
        // The fields are checked in order, name then ID number, one toast per press, before the
        // server is asked.
        click(form.mViewBinding.btnCreateFiles)
        assertEquals("请输入名字", toast())
        form.mViewBinding.etFilesName.setText("陈一")
        click(form.mViewBinding.btnCreateFiles)
        assertEquals("请输入身份证号", toast())
        form.mViewBinding.etFilesIdCard.setText("330102199001011234")
        click(form.mViewBinding.btnCreateFiles)
        waitFor("the server's refusal") { toast() == "该身份证号已建档" }
        // The patient count stays at 6, so the refused create added nothing.
        assertEquals(6, backend.server.data().patients.size)
    }
}
