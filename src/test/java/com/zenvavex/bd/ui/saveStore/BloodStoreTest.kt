/*
 * Tests the meter-boxing screen opened from the home tile. One pager page creates, selects and
 * deletes boxes; the other shows the selected box as console text and starts QR scans. `scan`
 * stands in for the camera: it feeds a code to the camera screen and, if that screen finished,
 * hands its result back to the store. The results are checked in the console text, in toasts, and
 * in text files under the app root, one per box plus a shared list.
 */
package com.zenvavex.bd.ui.saveStore

import android.Manifest
import android.app.AlertDialog
import android.view.inputmethod.EditorInfo
import com.google.zxing.Result
import com.zenvavex.base.configs.Constants
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.dialog
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.idle
import com.zenvavex.bd.AppHost.login
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.textOf
import com.zenvavex.bd.AppHost.toast
import com.zenvavex.bd.AppHost.type
import com.zenvavex.bd.Backend
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.camera.QrCameraActivity
import com.zenvavex.bd.ui.home.fragment.HomeFragment
import com.zenvavex.bd.ui.saveStore.activity.BloodStoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Boxing blood pressure meters: boxes on the 操作 tab, their serial numbers on the 详情 tab, by QR scan. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class BloodStoreTest {
    /**
     * JUnit creates a new test instance for each test method, so each test has its own backend.
     */
    @get:Rule
    val backend = Backend()

    /** From the app's start: the home screen's store tile, storage and Bluetooth granted. */
    private fun store(): BloodStoreActivity {
        // These permissions are granted before login and the home tile are reached, so the store
        // screen opens without asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val main = login()
        idle()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        click(home.mViewBinding.tvSaveStore)
        return follow(main) as BloodStoreActivity
    }

    private fun createBox(store: BloodStoreActivity, name: String) {
        // Page 1 of the pager is the box fragment and page 0 is the console fragment. The helpers
        // set the page directly, instead of swiping, before using that fragment's views.
        store.mViewBinding.vpContainer.currentItem = 1
        val operation = store.mBloodMonitorFragment.mViewBinding
        type(operation.delBoxName, name)
        click(operation.cbCreate)
    }

    private fun selectBox(store: BloodStoreActivity, name: String) {
        store.mViewBinding.vpContainer.currentItem = 1
        val boxes = store.mBloodMonitorFragment
        // `indexOfFirst` gives -1 for an unknown name, so the box must already be in the list.
        click(row(boxes.mViewBinding.rlvSwipe, boxes.mAdapter.data.indexOfFirst { it.name == name }).findViewById(R.id.ll_bloodBox)!!)
    }

    /** The console's QR button, the camera held over [code], and the camera's answer back to the store. */
    private fun scan(store: BloodStoreActivity, code: String) {
        store.mViewBinding.vpContainer.currentItem = 0
        click(store.mBloodMonitorListFragment.mViewBinding.ivMonitorBoardQr)
        val camera = follow(store) as QrCameraActivity
        // The request is taken before the camera answers, so the started intent can be paired with
        // the camera's result below.
        val request = shadowOf(store).nextStartedActivityForResult
        camera.onScanResultCallback(Result(code, null, null, null))
        idle()
        // If the camera screen stays open after the code, nothing is passed back to the store.
        if (camera.isFinishing) {
            shadowOf(store).receiveResult(request.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
            idle()
        }
    }

    private fun console(store: BloodStoreActivity) = textOf(store.mBloodMonitorListFragment.mViewBinding.tvBloodMonitorList)

    @Test
    fun aBoxIsCreatedAndFilledByScanningMeterCodes() {
        val store = store()
        createBox(store, "A1")
        assertEquals("创建文件成功", toast())
        assertEquals(listOf("A1"), store.mBloodMonitorFragment.mAdapter.data.map { it.name })
        // The console shows the box header with its count and then one code per line; a new box
        // reads 0 with no lines.
        assertEquals("A1号箱子----总数:0\n", console(store))

        scan(store, "BK2024000000101")
        scan(store, "BK2024000000102")
        assertEquals("A1号箱子----总数:2\nBK2024000000101\nBK2024000000102\n", console(store))
        val root = Constants.getAppRoot(store)
        assertEquals("BK2024000000101\nBK2024000000102\n", File(root, "bloodPressure/A1.txt").readText())
        // Each accepted code is appended both to the box's own file and to the shared list file,
        // in scan order.
        assertEquals("BK2024000000101\nBK2024000000102\n", File(root, "bloodMonitor.txt").readText())

        // a created box is the one selected and filled, whatever the order of the files
        for ((box, code) in listOf("C3" to "BK2024000000103", "B2" to "BK2024000000104", "D4" to "BK2024000000105")) {
            createBox(store, box)
            assertEquals(box, store.mBloodMonitorFragment.mAdapter.data.single { it.select }.name)
            scan(store, code)
            // A count of 1 shows that each newly created box starts empty and received only its
            // own code.
            assertEquals("${box}号箱子----总数:1\n$code\n", console(store))
        }
    }

    @Test
    fun codesAreRefusedWithoutABoxWhenInvalidOrInAnotherBoxUntilThatBoxIsDeleted() {
        val store = store()
        store.mViewBinding.vpContainer.currentItem = 0
        click(store.mBloodMonitorListFragment.mViewBinding.ivMonitorBoardQr)
        // With no box yet, the QR button only shows a toast and starts no activity.
        assertEquals("请选择箱子", toast())
        assertTrue(shadowOf(store).nextStartedActivity == null)

        createBox(store, "A1")
        // This code has 14 characters, one fewer than the accepted codes, and it is refused as
        // invalid.
        scan(store, "BK202400000010")
        assertEquals("条形码无效", toast())
        scan(store, "BK2024000000101")
        createBox(store, "B2")
        selectBox(store, "B2")
        scan(store, "BK2024000000101")
        assertEquals("编号已录入其他箱子", toast())
        // The code already stored in A1 is refused in B2, and B2's count stays 0.
        assertEquals("B2号箱子----总数:0\n", console(store))

        store.mBloodMonitorFragment.mViewBinding.rlvSwipe.let { boxes ->
            click(row(boxes, store.mBloodMonitorFragment.mAdapter.data.indexOfFirst { it.name == "A1" }).findViewById(R.id.iv_delete)!!)
        }
        click((dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        assertEquals(listOf("B2"), store.mBloodMonitorFragment.mAdapter.data.map { it.name })
        // After A1 is deleted through the dialog's positive button, both its list entry and its
        // file are gone, and the same code is then accepted into B2.
        assertFalse(File(Constants.getBloodPressureMonitorDir(store), "A1.txt").exists())
        scan(store, "BK2024000000101")
        assertEquals("B2号箱子----总数:1\nBK2024000000101\n", console(store))
    }

    @Test
    fun aBoxNameWithASlashOrNoneIsRefusedFromTheButtonAndTheKeyboard() {
        val store = store()
        // A name containing a slash gets the same toast as an empty name.
        createBox(store, "A/1")
        assertEquals("请输入箱子名字", toast())
        val name = store.mBloodMonitorFragment.mViewBinding.delBoxName
        for (text in listOf("B/2", "")) {
            type(name, text)
            // The keyboard's go action is a second way to submit, and `idle` lets its handling
            // run. Neither name is accepted, so the list stays empty.
            name.editText.onEditorAction(EditorInfo.IME_ACTION_GO)
            idle()
        }
        assertTrue(store.mBloodMonitorFragment.mAdapter.data.isEmpty())
    }
}
