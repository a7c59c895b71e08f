/*
 * Robolectric tests of the screens that host a WebView: the agreement and privacy pages opened
 * from the mine menu, and the waveform page opened from an ECG report. Robolectric loads no pages,
 * so loadPage plays a load by hand through the WebChromeClient the screen registered and checks
 * the progress bar at each step. The PageTitleWebView shadow lets the WebView report a page title
 * during that load; its static pageTitle is cleared after each test. The tests check which URL
 * each screen loaded and what its toolbar title shows.
 */
package com.zenvavex.bd.ui.web

import android.view.View
import android.webkit.WebView
import com.zenvavex.bd.AppHost.back
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.login
import com.zenvavex.bd.AppHost.textOf
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.Backend
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityExplorerBinding
import com.zenvavex.bd.ui.ecg.activity.EcgDetailActivity
import com.zenvavex.bd.ui.mine.MineTest.Companion.menu
import com.zenvavex.bd.ui.mine.MineTest.Companion.openMine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * The host's WebView once the page has come in: its title is the page's own
 * (Robolectric's WebView answers the page's address).
 */
@Implements(WebView::class)
class PageTitleWebView : ShadowWebView() {
    /**
     * Answers pageTitle while a test has set one, and otherwise falls back to the ShadowWebView
     * title.
     */
    @Implementation
    public override fun getTitle(): String? = pageTitle ?: super.getTitle()

    companion object {
        // Static, so one test's title would survive into the next test without the reset in
        // noPage.
        var pageTitle: String? = null
    }
}

/** The agreement and privacy pages from the mine menu, and an ECG report's waveform page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageTitleWebView::class])
class WebScreensTest {
    @get:Rule
    val backend = Backend()

    @After
    fun noPage() {
        PageTitleWebView.pageTitle = null
    }

    /** The host's WebView loads the page: progress, then its title, then done. */
    private fun loadPage(screen: ActivityExplorerBinding, title: String) {
        val web = screen.webExplore
        // The chrome client the screen set on its WebView; its callbacks are called directly below
        // instead of from a real page load.
        val chrome = shadowOf(web).webChromeClient
        chrome.onProgressChanged(web, 40)
        assertEquals(View.VISIBLE, screen.webProgress.visibility)
        assertEquals(40, screen.webProgress.progress)
        // Set before onReceivedTitle, so a screen that reads the WebView's title in that callback
        // gets the page's title and not its address.
        PageTitleWebView.pageTitle = title
        chrome.onReceivedTitle(web, title)
        chrome.onProgressChanged(web, 100)
        // At 100 the progress bar is hidden again.
        assertEquals(View.GONE, screen.webProgress.visibility)
    }

    @Test
    fun agreementAndPrivacyPagesShowTheirLoadAndTitle() {
        val mine = openMine()
        menu(mine, "用户协议")
        val agreementScreen = follow(mine) as ExplorerWebActivity
        val agreement = agreementScreen.mViewBinding
        assertEquals("https://privacy.vendor.example/user.html", shadowOf(agreement.webExplore).lastLoadedUrl)
        loadPage(agreement, "用户服务协议")
        assertEquals("用户服务协议", textOf(agreement.toolbar.findViewById(R.id.tv_title)))
        // Finishing the agreement screen and going back resumes the mine screen before the next
        // menu item is opened.
        agreementScreen.finish()
        back(mine)
        menu(mine, "隐私政策")
        val privacy = (follow(mine) as ExplorerWebActivity).mViewBinding
        assertEquals("https://privacy.vendor.example/index.html", shadowOf(privacy.webExplore).lastLoadedUrl)
    }

    @Test
    fun ecgReportOpensItsWaveformPageUnderTheDetailTitle() {
        val main = login()
        backend.server.setAnalysisPolls(0)
        val record = backend.server.data().records.first()
        EcgDetailActivity.action(main, record.patientUserId, record.reportNo)
        val detail = follow(main) as EcgDetailActivity
        waitFor("the report") { detail.mViewBinding.rlvSwipe.adapter!!.itemCount > 0 }
        click(detail.mViewBinding.toolbar.tvCheckEcgDesk)
        val page = (follow(detail) as EcgWebActivity).mViewBinding
        assertTrue(shadowOf(page.webExplore).lastLoadedUrl.endsWith("ecg-${record.reportNo}.html"))
        loadPage(page, "waveform")
        // This screen keeps its own title even after the page reports one.
        assertEquals("详情", textOf(page.toolbar.findViewById(R.id.tv_title)))
        // The waveform page is shown with the WebView's built-in zoom controls on.
        assertTrue(page.webExplore.settings.builtInZoomControls)
    }
}
