/*
 * Tests the app's update check, which runs when the main screen resumes and from the mine menu,
 * against the latest version set on the Backend server. The app is version 17, so a server version
 * of 18 or 19 is an update. The tests cover these cases: no update, where old downloaded apks are
 * removed; a recommended prompt; the five-minute throttle and an ignored version; a forced prompt
 * that cannot be skipped; and the download and install. completeDownloads() stands in for the
 * system DownloadManager. resume(), fiveMinutesPass() and settle() drive repeated checks from the
 * main screen.
 */
package com.zenvavex.bd.ui.mine

import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.os.Environment
import android.view.KeyEvent
import com.zenvavex.base.configs.Constants
import android.view.View
import com.zenvavex.bd.AppHost.back
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.dialog
import com.zenvavex.bd.AppHost.idle
import com.zenvavex.bd.AppHost.login
import com.zenvavex.bd.AppHost.textOf
import com.zenvavex.bd.AppHost.toast
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.Backend
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.main.activity.MainActivity
import com.zenvavex.bd.ui.mine.MineTest.Companion.home
import com.zenvavex.bd.ui.mine.MineTest.Companion.menu
import com.zenvavex.bd.ui.mine.MineTest.Companion.openMine
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.util.Date

/** The update check (the app is version 17) from the main screen's resume and from the mine menu. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    @get:Rule
    val backend = Backend()
    /**
     * The bytes the server serves as the apk, compared byte for byte with the downloaded file.
     */
    private val apk = "apk of 2.1.3".toByteArray()

    /**
     * Runs before every test, so an answer or ignored version left by an earlier test cannot
     * suppress this test's prompt.
     */
    @Before
    fun noUpdateAnsweredYet() {
        // The app keeps the answered and ignored versions in process memory only
        Constants.IS_CHECK_UPDATE = false
        Constants.IGNORE_VERSION = 0
    }

    @Test
    fun withoutUpdateOldApksAreRemovedAndTheMenuSaysLatest() {
        val app = RuntimeEnvironment.getApplication()
        // The file's name carries version 16, below the app's 17, and it sits where the app's
        // downloads go.
        val old = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "dlq/com.zenvavex.bd16.apk")
        old.parentFile!!.mkdirs()
        old.writeBytes(apk)
        val main = login()
        // Signing in triggers the main screen's check, which finds no newer version and deletes
        // the old apk.
        waitFor("the old apk removed") { !old.exists() }
        val mine = openMine(main)
        menu(mine, "检查更新")
        waitFor("the answer") { toast() == "当前版本已为最新版本" }
        assertNull(dialog())
    }

    @Test
    fun menuOffersARecommendedUpdate() {
        val mine = openMine()
        // Set after openMine, so the check at sign-in saw no update and only the menu's check
        // finds 18; false marks it as not forced.
        backend.server.setLatestVersion(18, "2.1.3", false, apk)
        menu(mine, "检查更新")
        waitFor("the update prompt") { dialog() != null }
        assertEquals("发布版本：2.1.3", textOf(dialog()!!.findViewById(R.id.tv_updateVersion)))
        assertEquals("版本 2.1.3 已发布", textOf(dialog()!!.findViewById(R.id.tv_updateContent)))
    }

    @Test
    fun recommendedUpdateIsAskedAtMostEveryFiveMinutesAndAnIgnoredVersionNotAgain() {
        backend.server.setLatestVersion(18, "2.1.3", false, apk)
        val main = login()
        waitFor("the update prompt") { dialog() != null }
        // Cancelling a recommended prompt ignores version 18.
        click(dialog()!!.findViewById<View>(R.id.tv_updateCancel)!!)
        assertNull(dialog())
        // A forced update is always shown, but a resume within five minutes does not check
        backend.server.setLatestVersion(19, "2.1.4", true, apk)
        // Forced version 19 is on the server, but this resume falls within five minutes of the
        // last check, so no check runs.
        resume(main)
        settle()
        assertNull(dialog())
        backend.server.setLatestVersion(18, "2.1.3", false, apk)
        // Once more than five minutes have passed a check runs, but 18 is the ignored version, so
        // no prompt appears.
        fiveMinutesPass(main)
        resume(main)
        settle()
        assertNull(dialog())
        // Version 19 is newer than the ignored 18, so the next check prompts for it.
        backend.server.setLatestVersion(19, "2.1.4", false, apk)
        fiveMinutesPass(main)
        resume(main)
        waitFor("the newer version's prompt") { dialog() != null }
        assertEquals("发布版本：2.1.4", textOf(dialog()!!.findViewById(R.id.tv_updateVersion)))
    }

    @Test
    fun forcedUpdateCannotBeSkippedAndBackClosesTheApp() {
        backend.server.setLatestVersion(18, "2.1.3", true, apk)
        val main = login()
        waitFor("the update prompt") { dialog() != null }
        val prompt = dialog()!!
        click(prompt.findViewById<View>(R.id.tv_updateCancel)!!)
        // Cancel does nothing on a forced prompt.
        assertTrue(prompt.isShowing)
        // The back key sent to the forced prompt closes the main screen.
        prompt.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun updateDownloadsTheServersApkAndOpensTheInstaller() {
        backend.server.setLatestVersion(18, "2.1.3", true, apk)
        login()
        waitFor("the update prompt") { dialog() != null }
        val prompt: Dialog = dialog()!!
        // Update starts the download. It shows a toast and relabels the button, and the prompt
        // stays open.
        click(prompt.findViewById<View>(R.id.tv_update)!!)
        assertEquals("开始更新", toast())
        assertEquals("正在更新", textOf(prompt.findViewById(R.id.tv_update)))
        assertTrue(prompt.isShowing)
        // Completing the download makes the app start the installer for the file.
        completeDownloads()
        val app = RuntimeEnvironment.getApplication()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The downloaded file is named after version 18 and sits in the same dlq folder that the
        // old apk was removed from.
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "dlq/com.zenvavex.bd18.apk")
        assertArrayEquals(apk, file.readBytes())
        assertTrue(install.data.toString().endsWith(file.name))
    }

    /** Plays Android's DownloadManager: fetches each pending download to its file and announces it done. */
    private fun completeDownloads() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(DownloadManager::class.java)!!
        manager.query(DownloadManager.Query()).use { rows ->
            while (rows.moveToNext()) {
                val id = rows.getLong(rows.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))
                val request = shadowOf(shadowOf(manager).getRequest(id))
                if (request.status == DownloadManager.STATUS_SUCCESSFUL) continue
                // The destination's folder is created first, because the file write does not
                // create parent folders.
                File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(request.uri.toString()).readBytes())
                request.status = DownloadManager.STATUS_SUCCESSFUL
                app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
            }
        }
        idle()
    }

    /** The user opens the mine screen and comes back to the main screen. */
    private fun resume(main: MainActivity) {
        // Opening the mine screen and going back pauses and resumes the main screen, which is the
        // point at which it checks.
        click(home(main).ivGuideToSetting)
        follow(main).finish()
        back(main)
    }

    /** Robolectric's clock does not move the app's Date(), so the last check is set five minutes back. */
    private fun fiveMinutesPass(main: MainActivity) {
        // The private field is set through reflection to 5 × 60000 + 1000 = 301000 ms ago, so the
        // time since the last check is just over five minutes.
        MainActivity::class.java.getDeclaredField("checkUpdateTime").apply { isAccessible = true }
            .set(main, Date(System.currentTimeMillis() - 5 * 60000 - 1000))
    }

    /** Gives a check that may be under way time to answer. */
    private fun settle() {
        // Twenty rounds of 50 ms of looper time plus 50 ms of real sleep give about two seconds.
        // This lets a background request answer and post back. It is used where the expected
        // result is that no dialog appears, so there is nothing for waitFor to wait on.
        repeat(20) {
            idle(50)
            Thread.sleep(50)
        }
    }
}
