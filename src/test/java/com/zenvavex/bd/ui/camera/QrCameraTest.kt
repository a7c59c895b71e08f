/*
 * Checks the scanner opened with type MEDICAL_CODE. Each rejected code shows a toast and leaves
 * the activity open. A twelve-digit code finishes it with RESULT_OK and the code in the
 * RESULT_BAR_CORD extra.
 */
package com.zenvavex.bd.ui.camera

import android.app.Activity
import android.content.Intent
import com.zenvavex.bd.AppHost.launch
import com.zenvavex.bd.AppHost.toast
import com.zenvavex.bd.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.devices.BarcodeCamera

/** The scanner's rule for exam codes: 12 digits. */
@RunWith(RobolectricTestRunner::class)
class QrCameraTest {
    @get:Rule
    val backend = Backend()

    /**
     * Goes through AppHost.launch, so Backend's after() destroys the activity.
     */
    private fun scanner(type: String) = launch(QrCameraActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), QrCameraActivity::class.java).putExtra("type", type))

    @Test
    fun examCodeMustBeTwelveDigits() {
        val camera = scanner("MEDICAL_CODE")
        // Ten digits, thirteen digits, and twelve characters ending in a letter; each code is also
        // the assertion message.
        for (code in listOf("2024000001", "2024000000033", "20240000000A")) {
            BarcodeCamera.scan(camera, code)
            assertEquals(code, "条形码无效", toast())
            assertFalse(camera.isFinishing)
        }
        BarcodeCamera.scan(camera, "202400000003")
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        assertEquals("202400000003", shadowOf(camera).resultIntent.getStringExtra(QrCameraActivity.RESULT_BAR_CORD))
    }
}
