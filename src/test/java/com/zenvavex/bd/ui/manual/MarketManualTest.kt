/*
 * Robolectric UI test that signs in as 13800000002, opens the market manual list from the home
 * screen, pages through it, and reads the first manual on its detail screen. It then checks that
 * the list shows the manual as read after coming back. The detail screen's read button writes a
 * reader to the Backend rule's server. The final assertion compares the reloaded list with that
 * server's data.
 */
package com.zenvavex.bd.ui.manual

import android.view.View
import android.widget.TextView
import com.zenvavex.bd.AppHost.back
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.textOf
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.Backend
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.dispatch.Screens
import com.zenvavex.bd.ui.manual.activity.MarketManualActivity
import com.zenvavex.bd.ui.manual.activity.MarketManualDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The market manual from the home screen's manual tile; coming back reloads its first page. Seeded: twelve manuals, the second read by 张管理. */
@RunWith(RobolectricTestRunner::class)
class MarketManualTest {
    /**
     * JUnit 4 makes a new test class instance for every test method, so each test gets its own
     * Backend rule and its seeded server.
     */
    @get:Rule
    val backend = Backend()

    @Test
    fun readingAManualShowsItsContentAndMarksItReadInTheList() {
        val list = Screens.fromHome("13800000002") { it.ivManual } as MarketManualActivity
        val rows = list.mViewBinding.rlvSwipe
        // Row 1 is the second manual, which is seeded with one reader, so its count already reads
        // 1 before anything is opened.
        assertEquals("阅读次数：1", textOf(row(rows, 1).requireViewById(R.id.tv_manualBrowseNumber)))
        list.mViewBinding.srlSwipe.autoLoadMore()
        // With twelve seeded manuals, the first page holds ten (as the final check shows), so a
        // size of 12 means the second page has arrived.
        waitFor("the second page") { list.mAdapter.data.size == 12 }
        val first = row(rows, 0)
        assertEquals("心电贴佩戴手册", textOf(first.requireViewById(R.id.iv_manualNewsTitle)))
        // The first manual starts with no readers, so its unread marker is visible.
        assertEquals(View.VISIBLE, first.requireViewById<View>(R.id.iv_unread).visibility)
        click(first)
        val detail = follow(list) as MarketManualDetailActivity
        val read = detail.mViewBinding.btnHaveRead
        waitFor("the content") { read.visibility == View.VISIBLE }
        assertTrue(detail.mViewBinding.tvManualContent.text.contains("第一步：核对患者信息。"))
        click(read)
        val label = read.requireViewById<TextView>(com.zenvavex.base.R.id.base_btn_multipleTitle)
        waitFor("the read state") { label.text == "已阅读" }
        // The server records the signed-in user as U2 among the first manual's readers.
        assertTrue("U2" in backend.server.data().manuals[0].readers)
        detail.finish()
        back(list)
        // Coming back reloads the first page, so row 0 is rebound from fresh data and its unread
        // marker is hidden.
        waitFor("the list to show it read") { row(rows, 0).requireViewById<View>(R.id.iv_unread).visibility != View.VISIBLE }
        assertEquals("阅读次数：1", textOf(row(rows, 0).requireViewById(R.id.tv_manualBrowseNumber)))
        // After the reload only the first page of ten is listed again, in the server's order.
        assertEquals(backend.server.data().manuals.take(10).map { it.id }, list.mAdapter.data.map { it.id })
    }
}
