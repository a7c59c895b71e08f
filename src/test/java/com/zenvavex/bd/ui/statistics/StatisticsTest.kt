/*
 * Robolectric tests that log in against the fake server held by the Backend rule, open the
 * statistics screen from the home tile and check its monitoring and distribution tabs against that
 * server's own data. open, siteRow and the popup helpers walk the view tree. pick opens the date
 * popup on the monitoring header, taps a day and waits until the list has reloaded for it. shared
 * catches the chooser that a share starts, finds the exported spreadsheet in the screen's external
 * cache by the URI's last path segment and returns the text of its first worksheet. Tests that
 * need other data change it before calling open.
 */
package com.zenvavex.bd.ui.statistics

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.bd.AppHost.back
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.dialog
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.idle
import com.zenvavex.bd.AppHost.launch
import com.zenvavex.bd.AppHost.login
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.textOf
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.Backend
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.MonitorInspectDataBean
import com.zenvavex.bd.ui.dialog.SpinnerInspectDataPopupDialog
import com.zenvavex.bd.ui.ecg.activity.EcgUsedStateActivity
import com.zenvavex.bd.ui.home.fragment.HomeFragment
import com.zenvavex.bd.ui.statistics.activity.StatisticsActivity
import com.zenvavex.bd.ui.statistics.activity.StatisticsXlsxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendData
import java.io.File
import java.text.SimpleDateFormat
import java.util.zip.ZipInputStream

/** Statistics from the home tile: both tabs, the date popup, the exports, and the devices behind a count. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {
    /**
     * Each test gets its own Backend, so data changed in one test does not reach the next.
     */
    @get:Rule
    val backend = Backend()

    /**
     * A getter rather than a stored value: every read goes back to the server, so a test that
     * clears lists and then reads data sees the cleared lists.
     */
    private val data get() = backend.server.data()

    /** The count cells of a monitoring row: the cell to tap and the text it shows. */
    private val cells = listOf(R.id.ll_monitor to R.id.tv_monitorCount, R.id.ll_monitorUpload to R.id.tv_monitorUpload,
        R.id.ll_monitorToRevert to R.id.tv_monitorToRevert, R.id.ll_monitorRevert to R.id.tv_monitorRevert,
        R.id.ll_monitorToReview to R.id.tv_monitorToReview)

    /**
     * withRows false is for tests whose server has nothing to show; waiting for rows there would
     * run until waitFor gives up.
     */
    private fun open(withRows: Boolean = true): StatisticsActivity {
        val main = login()
        // Lets the main screen settle so its HomeFragment is attached before it is looked up
        // below.
        idle()
        // first throws NoSuchElementException if no HomeFragment is attached, and the tile is
        // clicked through that fragment's binding.
        click((main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).mViewBinding.clStatistics)
        // follow returns the activity the main screen started, which must be the statistics screen
        // or the cast fails.
        val screen = follow(main) as StatisticsActivity
        // The first load of the monitoring tab arrives asynchronously, so tests start only once
        // its adapter holds rows.
        if (withRows) waitFor("the first rows") { screen.monitorFragment.mAdapter.data.isNotEmpty() }
        return screen
    }

    /**
     * Formats a day in the year-month-day pattern with Chinese unit characters, the same text the
     * tab headers show, so a header can be compared with a day from the server.
     */
    private fun date(day: Long) = SimpleDateFormat("yyyy年MM月dd日").format(day)

    /** The site row, first in the nested list of the monitoring tab's first hospital. */
    private fun siteRow(screen: StatisticsActivity): View =
        row(row(screen.monitorFragment.mViewBinding.rlvSwipe, 0).findViewById(R.id.rlv_childMonitoringStatistics)!!, 0)

    /**
     * Takes whatever popup window the application shadow saw last; any other popup type makes the
     * cast throw ClassCastException.
     */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as SpinnerInspectDataPopupDialog<*>

    /**
     * Returns the popup's days in adapter order, so an index into the list is also the row index
     * in the popup's RecyclerView.
     */
    private fun openPopup(header: View): List<Long> {
        click(header)
        waitFor("the date popup") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        // Only the adapter's data is read; an empty popup gives an empty list even while it shows
        // a placeholder row.
        return popup().mAdapter.data.map { (it as MonitorInspectDataBean.Element).inspectionDate }
    }

    private fun pick(screen: StatisticsActivity, day: Long) {
        // If day is not among the popup's days, indexOf gives -1 and the row lookup below fails.
        val days = openPopup(screen.monitorFragment.mViewBinding.tvMonitoringHeaderTitle)
        click(row(popup().rlv_spinner, days.indexOf(day)).findViewById(R.id.tv_inspectDate)!!)
        val tab = screen.monitorFragment
        // Both parts are needed: isFirst turns false only after a load after the first one, and
        // the first row's inspectionTime proves that load was for the picked day and not the one
        // shown before.
        waitFor("the rows of ${date(day)}") { !tab.mPresenter.isFirst && tab.mAdapter.data.firstOrNull()?.inspectionTime == day }
    }

    /** The spreadsheet the screen hands to the share sheet, and the text of its sheet. */
    private fun shared(from: Activity): Pair<Uri, String> {
        // A var, because the waitFor lambda assigns it and the code after the wait reads it.
        var chooser: Intent? = null
        // nextStartedActivity hands each started intent out once, so the poll repeats until the
        // share starts one; that intent is the chooser, which carries the real send intent in
        // EXTRA_INTENT.
        waitFor("the share sheet") { chooser = shadowOf(from).nextStartedActivity; chooser != null }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file is looked up by the URI's last path segment in externalCacheDir, so the export
        // must sit directly in that folder under the name the URI ends with.
        ZipInputStream(File(from.externalCacheDir, uri.lastPathSegment!!).inputStream()).use { zip ->
            while (zip.nextEntry!!.name != "xl/worksheets/sheet1.xml") continue
            // readBytes reads only the current entry, sheet1.xml. If the archive has no such
            // entry, nextEntry returns null and the !! in the loop throws.
            return uri to zip.readBytes().toString(Charsets.UTF_8)
        }
    }

    @Test
    fun monitoringTabShowsTheNewestDayAndTheDayPickedInThePopup() {
        val screen = open()
        val header = screen.monitorFragment.mViewBinding.tvMonitoringHeaderTitle
        // The header starts on the newest day: the start of the day of the latest ecgStartTime
        // among all device states.
        assertEquals(date(BackendData.dayStart(data.states.maxOf { it.ecgStartTime })), textOf(header))
        assertEquals(data.hospitalName("H01"), textOf(row(screen.monitorFragment.mViewBinding.rlvSwipe, 0).findViewById(R.id.tv_monitoringHospitalName)))

        // A record that is neither daily nor audited, so on the picked day the to-review count
        // below is at least one.
        val day = BackendData.dayStart(data.records.first { !it.daily && !it.audited }.uploadTime)
        pick(screen, day)
        assertEquals(date(day), textOf(header))
        val site = siteRow(screen)
        assertEquals("站点监测", textOf(site.findViewById(R.id.tv_monitoringSite)))
        // Every record uploaded that day counts as an upload; only those not yet audited count as
        // waiting for review.
        val uploads = data.records.filter { BackendData.dayStart(it.uploadTime) == day }
        assertEquals(uploads.size.toString(), textOf(site.findViewById(R.id.tv_monitorUpload)))
        assertEquals(uploads.count { !it.audited }.toString(), textOf(site.findViewById(R.id.tv_monitorToReview)))
    }

    @Test
    fun aDayWithoutDataShowsTheEmptyState() {
        // Cleared before open, because both tabs load their first page while the screen opens.
        data.states.clear()
        data.records.clear()
        data.events.clear()
        val screen = open(withRows = false)
        // The empty page's text lives in the base module, so its id comes from that module's R
        // class.
        val emptyText = { fragment: androidx.fragment.app.Fragment -> textOf(fragment.view!!.findViewById<TextView>(com.zenvavex.base.R.id.base_emptyText)) }
        waitFor("the empty monitoring page") { emptyText(screen.monitorFragment) == "暂无监测统计记录" }
        waitFor("the empty distribution page") { emptyText(screen.distributionFragment) == "暂无调拨统计记录" }
        // With no data the swipe list is hidden entirely, not just left empty.
        assertEquals(View.GONE, screen.monitorFragment.mViewBinding.srlSwipe.visibility)

        // With no days the popup's adapter holds nothing, yet its list still draws a single row
        // with the no-data text, checked below.
        assertTrue(openPopup(screen.monitorFragment.mViewBinding.tvMonitoringHeaderTitle).isEmpty())
        val shown = ArrayList<View>()
        row(popup().rlv_spinner, 0).findViewsWithText(shown, "暂无数据", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)
    }

    @Test
    fun aCountOpensItsPatientsAndDevicesWithTotalsAndSharesThem() {
        val screen = open()
        val site = siteRow(screen)
        // The count is read before the tap, to compare with the total on the next screen.
        val count = textOf(site.findViewById(R.id.tv_monitorCount))
        click(site.findViewById(R.id.ll_monitor)!!)
        val used = follow(screen) as EcgUsedStateActivity
        waitFor("the devices") { used.mAdapter.data.isNotEmpty() }
        val list = used.mViewBinding.rlvSwipe
        assertEquals("待上传", textOf(used.mViewBinding.tvToolbarTitle))
        assertEquals(count, textOf(used.mViewBinding.tvInspectTotal))
        // mStartTime holds the start of the day the monitoring tab is showing.
        val day = screen.monitorFragment.mStartTime
        // The devices behind this cell: not deleted, not finished uploading, and started on the
        // shown day.
        val devices = data.states.filter { !it.deleted && it.status != "DEVICE_UPLOADING_FINISH" && BackendData.dayStart(it.ecgStartTime) == day }
        // Compared as sets, so the row order and any repeated serial number do not matter.
        assertEquals(devices.map { "设备号：" + it.deviceSn }.toSet(),
            (0 until list.adapter!!.itemCount).map { textOf(row(list, it).findViewById(R.id.tv_deviceSn)) }.toSet())
        // The people total counts patients, not devices: two devices worn by one patient add one.
        assertEquals(devices.map { it.patientUserId }.distinct().size.toString(), textOf(used.mViewBinding.tvInspectPeopleTotal))

        click(used.mViewBinding.ivShare)
        val sheet = shared(used).second
        // Each serial number only has to appear somewhere in the worksheet XML; its cell and
        // column are not checked.
        devices.forEach { assertTrue(sheet.contains(it.deviceSn)) }
    }

    @Test
    fun aCountScreenRestoredInANewProcessShowsTheSameDevices() {
        val screen = open()
        click(siteRow(screen).findViewById(R.id.ll_monitor)!!)
        val used = follow(screen) as EcgUsedStateActivity
        waitFor("the devices") { used.mAdapter.data.isNotEmpty() }
        // A new process starts with the screen's statics unset.
        listOf("mEcgStateType", "mMonitorBean").forEach { EcgUsedStateActivity::class.java.getField(it).set(null, null) }
        // The restored screen gets only the original intent, so it must rebuild its title and
        // devices from the intent's extras.
        val restored = launch(EcgUsedStateActivity::class.java, used.intent)
        waitFor("the same devices") { restored.mAdapter.data.size == used.mAdapter.data.size }
        assertEquals("待上传", textOf(restored.mViewBinding.tvToolbarTitle))
    }

    @Test
    fun everyCountOpensAsManyRowsAsItSays() {
        val screen = open()
        // The days are collected once and the popup dismissed, because pick opens the popup again
        // for each day.
        for (day in openPopup(screen.monitorFragment.mViewBinding.tvMonitoringHeaderTitle).also { popup().dismiss() }) {
            pick(screen, day)
            for ((cell, figure) in cells) {
                val count = textOf(siteRow(screen).findViewById(figure))
                if (count == "0") continue
                click(siteRow(screen).findViewById(cell)!!)
                val used = follow(screen) as EcgUsedStateActivity
                // The visible totals container is the sign that the rows behind the count have
                // loaded.
                waitFor("the rows behind $count") { used.mViewBinding.llInspectContainer.visibility == View.VISIBLE }
                assertEquals(count, textOf(used.mViewBinding.tvInspectTotal))
                assertEquals(count, used.mAdapter.data.size.toString())
                // Finishing the list screen and going back resumes the statistics screen before
                // the next cell is tapped.
                used.finish()
                back(screen)
            }
        }
    }

    @Test
    fun shareExportsTheShownDayOfEachTab() {
        val screen = open()
        click(screen.mViewBinding.ivShare)
        val (uri, monitoring) = shared(screen)
        // The spreadsheet is shared through the app's FileProvider authority, not as a plain file
        // URI.
        assertEquals("com.zenvavex.bd.fileprovider", uri.authority)
        assertTrue(monitoring.contains(SimpleDateFormat("yyyy-MM-dd").format(screen.monitorFragment.mStartTime)))
        assertTrue(monitoring.contains(data.hospitalName("H01")))

        // The second tab is the distribution tab.
        screen.mViewBinding.tabStatistics.getTabAt(1)!!.select()
        idle(2500)
        waitFor("the distribution rows") { screen.distributionFragment.mAdapter.data.isNotEmpty() }
        click(screen.mViewBinding.ivShare)
        val stock = shared(screen).second
        assertTrue(stock.contains(SimpleDateFormat("yyyy-MM-dd").format(screen.distributionFragment.mStartTime)))
        assertTrue(stock.contains("心电贴"))
        // Two exports leave exactly one file in the external cache, so the second export does not
        // add a second file beside the first.
        assertEquals(1, screen.externalCacheDir!!.listFiles()!!.size)
    }

    @Test
    fun distributionTabShowsStockPerCategoryAndExpandsToItsStaff() {
        val screen = open()
        screen.mViewBinding.tabStatistics.getTabAt(1)!!.select()
        val tab = screen.distributionFragment
        waitFor("the distribution rows") { tab.mAdapter.data.isNotEmpty() }
        val site = tab.mAdapter.data[0]
        // The nested list inside the first hospital row holds one row per stock category.
        val categories = row(tab.mViewBinding.rlvSwipe, 0).findViewById<RecyclerView>(R.id.rlv_childDistributionStatistics)!!
        assertEquals(data.categories.size, categories.adapter!!.itemCount)
        val ecg = row(categories, 0)
        val stock = data.stock(site.hospitalId, BackendData.ECG)
        assertEquals("类目：心电贴", textOf(ecg.findViewById(R.id.tv_distributeCategory)))
        // The stock figure adds the frozen units to the available ones; with number 7 and freeze 3
        // the cell shows 10 and the balance cell shows 7.
        assertEquals((stock.number + stock.freeze).toString(), textOf(ecg.findViewById(R.id.tv_stockCount)))
        assertEquals(stock.number.toString(), textOf(ecg.findViewById(R.id.tv_balanceCount)))

        click(row(tab.mViewBinding.rlvSwipe, 0).findViewById(R.id.ll_expand)!!)
        val hospital = row(tab.mViewBinding.rlvSwipe, 0)
        // After expanding, the flag reads collapse, so the same cell now folds the staff list
        // away.
        assertEquals("收起", textOf(hospital.findViewById(R.id.tv_expandFlag)))
        // The first staff row belongs to the user of the first event at this hospital on the shown
        // day.
        val user = data.events.first { it.hospitalId == site.hospitalId && BackendData.dayStart(it.time) == tab.mStartTime }.userId
        val staff = row(hospital.findViewById(R.id.rlv_childDistributionStatisticsBd)!!, 0)
        assertEquals("BD调拨-" + data.userName(user), textOf(staff.findViewById(R.id.tv_distributeSite)))

        val days = openPopup(tab.mViewBinding.tvDistributionHeaderTitle)
        // The popup offers exactly the distinct event days, with no duplicates and no days without
        // events.
        assertEquals(data.events.map { BackendData.dayStart(it.time) }.toSet(), days.toSet())
        // Taps the last popup row, which the wait below calls the oldest day.
        click(row(popup().rlv_spinner, days.size - 1).findViewById(R.id.tv_inspectDate)!!)
        waitFor("the oldest day") { !tab.mPresenter.isFirst && tab.mAdapter.data.firstOrNull()?.inspectionTime == days.last() }
        assertEquals(date(days.last()), textOf(tab.mViewBinding.tvDistributionHeaderTitle))
    }

    @Test
    fun questionMarkExplainsTheTermsUntilTapped() {
        val screen = open()
        click(screen.mViewBinding.ivQuestion)
        // dialog returns the dialog shown last; the explanation stays open until its confirm
        // button is tapped.
        val explain = dialog()!!
        click(explain.findViewById(R.id.btn_iKnow)!!)
        assertFalse(explain.isShowing)
    }

    @Test
    fun xlsxScreenSharesTheFileItIsGivenAndNothingWithoutOne() {
        val main = login()
        // The content is only a marker: sharing passes the file on without reading it as a
        // spreadsheet.
        val file = File(main.externalCacheDir, "监测-导出.xlsx").apply { writeText("xlsx") }
        StatisticsXlsxActivity.action(main, file.path)
        val screen = follow(main) as StatisticsXlsxActivity
        click(screen.mViewBinding.ivShare)
        val send = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.zenvavex.bd.fileprovider", uri.authority)
        assertEquals(file.name, uri.lastPathSegment)

        // Once the file is gone, tapping share starts no activity at all, so nextStartedActivity
        // stays null.
        file.delete()
        click(screen.mViewBinding.ivShare)
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
